package com.quanerex.android.charts;

/**
 * Determina de qué eje nos referimos: horizontal (X) o vertical (Y).
 */
public enum Axis {
    /**
     * There are only two axes, so code that switches on Axis needs no other case.
     */
    X,
    Y
}
