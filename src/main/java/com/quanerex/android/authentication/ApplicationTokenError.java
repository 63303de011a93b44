package com.quanerex.android.authentication;

import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * Enumerated value of possible errors for an application token request process
 */

@Model
public enum ApplicationTokenError {

    /**
     * CONNECTION_ERROR covers non-200 responses and networking exceptions; UNKNOWN_ERROR covers
     * the rest.
     */
    CONNECTION_ERROR, UNKNOWN_ERROR,
}
