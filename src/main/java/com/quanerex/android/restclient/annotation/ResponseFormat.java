package com.quanerex.android.restclient.annotation;

/**
 * How the body of a response is read.
 */
public enum ResponseFormat {
    /** As JSON, by the default converter. */
    JSON,
    /** By the converter the service adds itself. */
    CUSTOM
}
