package com.zyao89.view.zloading;

/**
 * Stand-in for ZLoading's animation types, a library that no registry here serves.
 */
public enum Z_TYPE {
    /**
     * ZLoading has many animation types; this stub keeps only this one.
     */
    STAR_LOADING
}
