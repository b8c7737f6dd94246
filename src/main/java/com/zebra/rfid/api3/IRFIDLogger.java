/*
 * Wraps a java.util.logging Logger and passes each message on at the given level.
 */
package com.zebra.rfid.api3;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The library's logger, over java.util.logging.
 */
public class IRFIDLogger {
    private final Logger logger;

    private IRFIDLogger(String name) {
        logger = Logger.getLogger(name);
    }

    /**
     * Each call makes a new wrapper, but Logger.getLogger returns the same Logger for a given
     * name, so wrappers with one name share its level and handlers.
     */
    public static IRFIDLogger getLogger(String name) {
        return new IRFIDLogger(name);
    }

    public void log(Level level, String msg) {
        logger.log(level, msg);
    }
}
