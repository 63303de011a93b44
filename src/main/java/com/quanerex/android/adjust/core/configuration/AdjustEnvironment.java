/*
 * Lists two environments, each with a lowercase label: PRODUCTION.getName() returns "production",
 * while name() returns "PRODUCTION".
 */
package com.quanerex.android.adjust.core.configuration;

public enum AdjustEnvironment {
    SANDBOX("sandbox"),
    PRODUCTION("production");

    private final String name;

    AdjustEnvironment(String str) {
        this.name = str;
    }

    public String getName() {
        return this.name;
    }
}
