/*
 * Holds a single public mutable flag, enabled, initialised to true.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain;

public final class PixLimitsCalculatorState {
    public boolean enabled = true;
}
