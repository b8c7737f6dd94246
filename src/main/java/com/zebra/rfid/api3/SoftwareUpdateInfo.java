package com.zebra.rfid.api3;

/**
 * A firmware update: the image file's path and the host it comes from.
 */
public class SoftwareUpdateInfo {
    private final String path;
    private final String hostName;

    public SoftwareUpdateInfo(String path, String hostName, String userName, boolean retainConfig) {
        this.path = path;
        this.hostName = hostName;
    }

    public String getPath() {
        return path;
    }

    public String getHostName() {
        return hostName;
    }
}
