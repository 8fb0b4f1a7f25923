/*
 * Read-only holder of two strings. Nothing in the class assigns txt or num, so they stay null
 * until filled from outside.
 */
package io.virtualapp_1.bean;

/**
 * Contact: txt names the channel, num is the number.
 */
public class Contract {

    private String txt;
    private String num;

    public String getTxt() {
        return txt;
    }

    public String getNum() {
        return num;
    }
}
