/*
 * Singleton LinkValidationResult whose superclass constructor receives null; use INSTANCE, since
 * the constructor is private.
 */
package com.quanerex.android.cross_app_links.core.domain.validator;

public final class NoValidation extends LinkValidationResult {
    public static final NoValidation INSTANCE = new NoValidation();

    private NoValidation() {
        super(null);
    }
}
