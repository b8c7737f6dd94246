// Stand-in for the RFID host service's callback interface (an AIDL interface on the device):
// the host calls postHostEvent for each event it has for the client.
package com.zebra.rfidhost;

public interface IRFIDHostCallBack {
    void postHostEvent(int event, String data);

    abstract class Stub implements IRFIDHostCallBack {
    }
}
