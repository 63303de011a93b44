/*
 * Lockout scenarios, each with a fixed text value that toString returns in place of the constant
 * name. For example, LOCKOUT_NO_FACETEC gives lockout_no_facetec.
 */
package com.quanerex.android.security.security_ui;

public enum LockoutScenario {
    APPLOCK_DEFAULT("default"),
    LOCKOUT_NO_FACETEC("lockout_no_facetec"),
    LOCKOUT_FACETEC_FIRST_ATTEMPT("lockout_facetec_first_attempt"),
    LOCKOUT_FACETEC_SECOND_ATTEMPT("lockout_facetec_second_attempt");

    private final String scenario;

    LockoutScenario(String scenario) {
        this.scenario = scenario;
    }

    @Override
    public String toString() {
        return scenario;
    }
}
