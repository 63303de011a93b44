/*
 * Enumerates chart animation choices: none, per-axis or both axes, and spin.
 */
package com.quanerex.android.charts.config;

/**
 * Animation type.
 */
public enum AnimationType {
    NONE, ANIMATE_X, ANIMATE_Y, ANIMATE_XY, SPIN
}
