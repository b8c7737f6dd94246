package com.zebra.rfid.api3;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the device the library runs on.
 */
class API3Utils {
    /**
     * True on a device with the RFID host service installed.
     */
    static boolean isDeviceRFID() throws InvalidUsageException {
        Context context = IReaders.getContext();
        if (context == null) {
            throw new InvalidUsageException("No application context: hand it to IReaders first");
        }
        try {
            context.getPackageManager().getPackageInfo("com.zebra.rfidhost", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
