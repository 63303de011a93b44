package com.quanerex.android.login.challenges.domain.validator;

/**
 * Reports whether a single input string passes a check.
 */
public interface InputValidator {

    boolean isValid(String input);
}
