package com.quanerex.android.registration.core.view.events;

/**
 * Validation error event for the user data.
 */
public class UserValidationErrorEvent {

    private final String errorMessage;
    /**
     * Boxed Integer, so the code may be null; unboxing getErrorCode() unchecked can throw
     * NullPointerException.
     */
    private final Integer errorCode;

    /**
     * @param errorCode error code.
     */
    public UserValidationErrorEvent(final Integer errorCode) {
        errorMessage = null;
        this.errorCode = errorCode;
    }

    /**
     * @return error code.
     */
    public Integer getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "UserValidationErrorEvent{" +
               "errorMessage='" + errorMessage + '\'' +
               ", errorCode=" + errorCode +
               '}';
    }
}
