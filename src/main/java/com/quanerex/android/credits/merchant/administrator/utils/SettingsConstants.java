/*
 * Holds constants for a settings screen, with a single shared instance and a private constructor.
 * It has two nested enums: footer orientations, each carrying a fixed rotation value, and three
 * status levels for a loan.
 */
package com.quanerex.android.credits.merchant.administrator.utils;

public final class SettingsConstants {

    public static final SettingsConstants INSTANCE = new SettingsConstants();

    public enum ExpandableFooterOrientation {
        /**
         * UP carries 180 and DOWN carries 0, so the two orientations are half a turn apart.
         */
        UP(180f),
        DOWN(0f);

        private final float rotation;

        ExpandableFooterOrientation(final float rotation) {
            this.rotation = rotation;
        }

        public final float getRotation() { return rotation; }
    }

    public enum SplLoanStatus {
        SUCCESS, NEUTRAL, ERROR
    }

    private SettingsConstants() {}
}
