package com.quanerex.android.instore.commons.validations;

/**
 * Validates if user input text is valid.
 */
@SuppressWarnings("javadoc")
public interface Validator {

    /**
     * Takes the raw user text and returns whether it passes.
     */
    boolean isValid(String inputText);
}
