package com.zebra.rfid.api3;

import android.content.Context;

/**
 * Holds the application context that the app hands the library.
 */
public class IReaders {
    private static Context context;

    public IReaders(Context context) {
        IReaders.context = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
