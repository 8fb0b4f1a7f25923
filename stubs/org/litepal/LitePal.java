package org.litepal;

import android.content.Context;

import org.litepal.crud.DataSupport;

/**
 * Stand-in for LitePal, which no registry here serves: it reads the rows of the data file
 * assets/litepal.json, an object of class simple names to arrays of rows.
 */
public class LitePal {

    public static void initialize(Context context) {
        DataSupport.context = context.getApplicationContext();
    }
}
