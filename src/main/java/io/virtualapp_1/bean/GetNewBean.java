/*
 * Holder of three values: whether a newer version exists, its version name and its download URL.
 * All are set from outside the class.
 */
package io.virtualapp_1.bean;

/**
 * The server's answer to the update check.
 */
public class GetNewBean {

    private boolean hasnew;
    private String vername;
    private String downurl;

    public boolean isHasnew() {
        return hasnew;
    }

    public String getVername() {
        return vername;
    }

    public String getDownurl() {
        return downurl;
    }
}
