package com.quanerex.android.mp3.components.button;

/**
 * Constants run from SMALL to LARGE in declaration order; FULL is described by width instead.
 */
public enum FujiButtonSize {
    /**
     * A small size button.
     */
    SMALL,
    /**
     * A medium size button.
     */
    MEDIUM,
    /**
     * A large size button.
     */
    LARGE,
    /**
     * Full width button.
     */
    FULL
}
