/*
 * Exception that carries an integer error code with its message and optional cause, and writes the
 * message, code and cause's stack trace to the secure log when it is constructed. Every
 * constructor hands off to the three-argument one, which uses -1 as the code when the caller gives
 * none.
 */
package com.welrotec.mfs.mwsdk.exception;


import util.codec.Diagnostics;
import util.codec.StringTable;
import util.store.SecureLogger;

public class CPSKeyStoreException extends Exception {

    private static final long serialVersionUID = -4851424658708213010L;
    /**
     * Set once in the constructor; -1 marks an instance created without an explicit code.
     */
    private final int errorCode;

    public int getmErrorCode() {
        return errorCode;
    }

    public CPSKeyStoreException() {
        this(-1, "", null);
    }

    public CPSKeyStoreException(String detailMessage) {
        this(-1, detailMessage, null);
    }

    public CPSKeyStoreException(String detailMessage, Throwable throwable) {
        this(-1, detailMessage, throwable);
    }

    public CPSKeyStoreException(int errorCode, String detailMessage) {
        this(errorCode, detailMessage, null);
    }

    public CPSKeyStoreException(int errorCode, String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.errorCode = errorCode;
        // Logging runs at construction, so each instance is logged even if it is never thrown.
        // detailMessage must be non-null, because StringBuilder's String constructor rejects null.
        SecureLogger.error(StringTable.CPS_KEY_STORE_EXCEPTION_LOG_TAG, new StringBuilder(detailMessage).append(StringTable.LOG_SEPARATOR).append(errorCode).append(StringTable.LOG_SEPARATOR).append(Diagnostics.stackTraceOf(throwable)).toString());
    }
}
