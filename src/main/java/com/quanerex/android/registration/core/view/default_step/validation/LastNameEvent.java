package com.quanerex.android.registration.core.view.default_step.validation;

/**
 * Last name changed event.
 */
public class LastNameEvent {

    /**
     * Stored as given, null included; no check or trimming.
     */
    private final String lastName;

    /**
     * @param lastName last name.
     */
    public LastNameEvent(final String lastName) {
        super();
        this.lastName = lastName;
    }

    /**
     * @return last name.
     */
    public String getLastName() {
        return lastName;
    }

    @Override
    public String toString() {
        // Returns the raw last name, so a null one gives null rather than text.
        return lastName;
    }
}
