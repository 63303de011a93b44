/*
 * Exception that describes an SDK initialization failure through an error code, a message, an
 * optional cause and a map of extra details. These are kept in the class's own fields and are
 * never passed to the Exception superclass, so Throwable.getMessage and getCause return null and
 * callers must use the getters here. Every constructor hands off to the four-argument one, which
 * stores the values and logs the message, the code and the cause's stack trace. Each getter writes
 * a trace entry before it returns its field.
 */
package com.welrotec.mfs.mwsdk.exception;


import com.welrotec.mfs.mwsdk.cdcvm.CdcvmLogger;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKInitializeErrorCode;

import java.util.HashMap;

import util.codec.Diagnostics;
import util.codec.StringTable;
import util.store.SecureLogger;

public class SDKInitializationException extends Exception {

    private String message = "";
    /**
     * The four-argument constructor always overwrites this. The shorter constructors pass a fresh
     * empty map when they have no details; the others pass the caller's map as is, which may be
     * null.
     */
    private HashMap<String, Object> additionalInformation = new HashMap<>();
    private SDKInitializeErrorCode errorCode;
    /**
     * Held apart from Throwable's own cause, which no constructor sets.
     */
    private Throwable causingException;
    // Counters mixed by each getter
    public static int opSeedA = 1;
    public static int opSeedB;

    /**
     * @param errorCode             {@link SDKInitializeErrorCode}
     * @param message               Detail message
     * @param throwable             Causing exception {@link Throwable}
     * @param additionalInformation Additional Information
     */
    public SDKInitializationException(SDKInitializeErrorCode errorCode, String message, Throwable throwable, HashMap<String, Object> additionalInformation) {
        this.errorCode = SDKInitializeErrorCode.INTERNAL_COMPONENT_ERROR;
        this.errorCode = errorCode;
        this.message = message;
        this.causingException = throwable;
        this.additionalInformation = additionalInformation;
        // Logs under a fixed tag at construction. message must be non-null for the StringBuilder
        // constructor, and errorCode is appended in its string form.
        SecureLogger.error(StringTable.SDK_INITIALIZATION_EXCEPTION_LOG_TAG, new StringBuilder(message).append(StringTable.LOG_SEPARATOR).append(errorCode).append(StringTable.LOG_SEPARATOR).append(Diagnostics.stackTraceOf(throwable)).toString());
    }

    /**
     * @param errorCode {@link SDKInitializeErrorCode}
     * @param message   Detail message
     * @param throwable Causing exception {@link Throwable}
     */
    public SDKInitializationException(SDKInitializeErrorCode errorCode, String message, Throwable throwable) {
        // Supplies a new empty raw HashMap for callers that have no extra details.
        this(errorCode, message, throwable, new HashMap());
    }

    /**
     * @param errorCode             {@link SDKInitializeErrorCode}
     * @param message               Detail message
     * @param additionalInformation Additional Information
     */
    public SDKInitializationException(SDKInitializeErrorCode errorCode, String message, HashMap<String, Object> additionalInformation) {
        // Hands off with a null cause and keeps the caller's map as given.
        this(errorCode, message, null, additionalInformation);
    }

    /**
     * @param errorCode {@link SDKInitializeErrorCode}
     * @param message   Detail message
     */
    public SDKInitializationException(SDKInitializeErrorCode errorCode, String message) {
        this(errorCode, message, null, new HashMap());
    }

    /**
     * Returns the same map instance the constructor received, not a copy, so changes made through
     * it are seen by every holder of this exception.
     */
    public HashMap<String, Object> getAdditionalInformation() {
        CdcvmLogger.trace(new StringBuilder().append(StringTable.SDK_INITIALIZATION_EXCEPTION_TRACE_TAG), StringTable.GET_ADDITIONAL_INFORMATION_TRACE, StringTable.TRACE_SUFFIX);
        HashMap<String, Object> information = this.additionalInformation;
        int seed = opSeedB;
        int mixed = ((seed | 31) << 1) - (seed ^ 31);
        opSeedA = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        return information;
    }

    /**
     * Returns the cause passed to the constructor, or null for the constructors that take none.
     */
    public Throwable getCausingException() {
        CdcvmLogger.trace(new StringBuilder().append(StringTable.SDK_INITIALIZATION_EXCEPTION_TRACE_TAG), StringTable.GET_CAUSING_EXCEPTION_TRACE, StringTable.TRACE_SUFFIX);
        Throwable cause = this.causingException;
        opSeedA = (opSeedB + 71) % 128;
        return cause;
    }

    /**
     * Returns the code exactly as it was passed in, which may be null.
     */
    public SDKInitializeErrorCode getErrorCode() {
        CdcvmLogger.trace(new StringBuilder().append(StringTable.SDK_INITIALIZATION_EXCEPTION_TRACE_TAG), StringTable.GET_ERROR_CODE_TRACE, StringTable.TRACE_SUFFIX);
        SDKInitializeErrorCode code = this.errorCode;
        opSeedA = (opSeedB + 37) % 128;
        return code;
    }

    /**
     * Returns the stored message, not Throwable.getMessage, which stays null here.
     */
    public String getErrorMessage() {
        CdcvmLogger.trace(new StringBuilder().append(StringTable.SDK_INITIALIZATION_EXCEPTION_TRACE_TAG), StringTable.GET_ERROR_MESSAGE_TRACE, StringTable.TRACE_SUFFIX);
        String text = this.message;
        int seed = opSeedA;
        int mixed = ((seed | 85) << 1) - (seed ^ 85);
        opSeedB = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return text;
    }
}
