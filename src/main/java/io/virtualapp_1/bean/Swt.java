/*
 * Read-only row of a code string and a double value. val1 stays 0 and code stays null unless
 * filled from outside.
 */
package io.virtualapp_1.bean;

/**
 * A switch row: code S0930001 holds the trial length in minutes in val1.
 */
public class Swt {

    private String code;
    private double val1;

    public String getCode() {
        return code;
    }

    public double getVal1() {
        return val1;
    }
}
