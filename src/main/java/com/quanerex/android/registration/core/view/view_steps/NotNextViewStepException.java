package com.quanerex.android.registration.core.view.view_steps;

/**
 * To be thrown when a next view step is not found.
 */
public class NotNextViewStepException extends RuntimeException {

    /**
     * Fixed so serialized instances stay compatible; only the default constructor exists, so no
     * message or cause is carried.
     */
    private static final long serialVersionUID = -8839371738441104577L;
}
