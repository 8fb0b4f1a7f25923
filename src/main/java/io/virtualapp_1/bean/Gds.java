/*
 * Holder of a goods id. Nothing in the class assigns gid, so its value comes from outside.
 */
package io.virtualapp_1.bean;

/**
 * Goods to pay for.
 */
public class Gds {

    private String gid;

    public String getGid() {
        return gid;
    }
}
