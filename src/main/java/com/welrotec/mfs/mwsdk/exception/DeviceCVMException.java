/*
 * Exception that writes its message to the secure log under a fixed tag when it is constructed,
 * adding the cause's stack trace when a cause is given.
 */
package com.welrotec.mfs.mwsdk.exception;


import util.codec.Diagnostics;
import util.codec.StringTable;
import util.store.SecureLogger;

public class DeviceCVMException extends Exception {

    /**
     * @param detailMessage Detail message
     */
    public DeviceCVMException(String detailMessage) {
        super(detailMessage);
        SecureLogger.error(StringTable.DEVICE_CVM_EXCEPTION_LOG_TAG, detailMessage);
    }

    /**
     * @param detailMessage Detail message
     * @param throwable     Causing exception {@link Throwable}
     */
    public DeviceCVMException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        // Uses the same tag as the one-argument form; the separator keeps the message and the
        // stack trace apart within a single log entry.
        SecureLogger.error(StringTable.DEVICE_CVM_EXCEPTION_LOG_TAG, new StringBuilder(detailMessage).append(StringTable.LOG_SEPARATOR).append(Diagnostics.stackTraceOf(throwable)).toString());
    }
}
