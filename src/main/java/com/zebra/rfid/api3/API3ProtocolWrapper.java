/*
 * Keeps one static ProtocolAbstract and forwards each transport notification to it, dropping
 * notifications while none is set.
 */
package com.zebra.rfid.api3;

/**
 * Passes notifications from a transport to the protocol registered with it.
 */
class API3ProtocolWrapper {
    private static ProtocolAbstract protocol;

    static synchronized void setProtocol(ProtocolAbstract registered) {
        protocol = registered;
    }

    static void NotificationsFromTransport(String message, String readerName) {
        ProtocolAbstract target;
        // Only the read of the field is locked; the callback runs outside the lock, so a slow
        // protocol doesn't hold up setProtocol.
        synchronized (API3ProtocolWrapper.class) {
            target = protocol;
        }
        if (target != null) {
            // The arguments go out in the opposite order from how they came in: reader name first,
            // then message.
            target.NotificationsFromTransport(readerName, message);
        }
    }
}
