/*
 * Carries an SDK error as a checked exception whose message starts with the error message of a
 * TPCSDKExceptionType, optionally followed by an error code or extra text. The type and an
 * optional request id can be read back through the getters. The int-code constructors also hand
 * the code to the type through setErrorCode before storing it. Two static counters are shared by
 * all instances and updated by the accessors.
 */
package com.galtador.tpcsdk.manager.exception;

/**
 * A {@link TPCSDKException} represents an error raised by the SDK.
 * The {@link TPCSDKExceptionType} will help you to determine how the error occurred.
 */
public class TPCSDKException extends Exception {
    // Counters advanced on every accessor call
    public static int savedState;
    public static int stateCursor = 1;

    /**
     * Set by every constructor and never reassigned; type must be non-null because each
     * constructor reads its message first.
     */
    private TPCSDKExceptionType exceptionType;
    /**
     * Stays null unless one of the three constructors taking a requestId is used.
     */
    private String requestId = null;

    public TPCSDKException(TPCSDKExceptionType type){
        super(type.getErrorMsg());
        this.exceptionType = type;
    }

    public TPCSDKException(TPCSDKExceptionType type, String requestId){
        super(type.getErrorMsg());
        this.exceptionType = type;
        this.requestId = requestId;
    }

    public TPCSDKException(TPCSDKExceptionType type, Throwable cause) {
        super(type.getErrorMsg(), cause);
        exceptionType = type;
    }

    public TPCSDKException(TPCSDKExceptionType type, Throwable cause, String requestId) {
        super(type.getErrorMsg(), cause);
        exceptionType = type;
        this.requestId = requestId;
    }

    public TPCSDKException(TPCSDKExceptionType type, int errorCode, Throwable cause) {
        // With an error code of 404 the message becomes the type's message followed by " Error
        // Code:404".
        super(type.getErrorMsg() + " Error Code:" + errorCode, cause);
        type.setErrorCode(errorCode);
        exceptionType = type;
    }

    public TPCSDKException(TPCSDKExceptionType type, int errorCode) {
        super(type.getErrorMsg() + " Error Code:" + errorCode);
        type.setErrorCode(errorCode);
        exceptionType = type;
    }

    public TPCSDKException(TPCSDKExceptionType type, StringBuilder message) {
        // No separator is inserted, so the builder's text is appended directly to the type's
        // message; the builder must be non-null since toString is called on it.
        super(type.getErrorMsg() + message.toString());
        exceptionType = type;
    }

    public TPCSDKException(TPCSDKExceptionType type, int errorCode, String requestId) {
        super(type.getErrorMsg() + " Error Code:" + errorCode);
        type.setErrorCode(errorCode);
        exceptionType = type;
        this.requestId = requestId;
    }

    public TPCSDKExceptionType getExceptionType(){
        // Reads savedState and writes stateCursor, while getRequestId does the reverse, so the two
        // accessors feed each other's counter; savedState 0 gives next 101 and stateCursor 101.
        int next = savedState + 101;
        stateCursor = next % 128;
        if (next % 2 == 0) throw null;
        return this.exceptionType;
    }

    // Retrieves the request id
    public String getRequestId(){
        // With stateCursor 1, next is 110 and savedState becomes 110.
        int next = stateCursor + 109;
        savedState = next % 128;
        if (next % 2 != 0) throw null;
        return this.requestId;
    }
}
