/*
 * Immutable event that carries one changed name value; it only holds the string given to its
 * constructor and hands it back.
 */
package com.quanerex.android.registration.core.view.default_step.validation;

/**
 * Name changed event.
 */
public class NameEvent {

    private final String name;

    /**
     * @param name name.
     */
    public NameEvent(final String name) {
        super();
        this.name = name;
    }

    /**
     * @return name.
     */
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // The bare name is returned, so a null name gives a null string.
        return name;
    }
}
