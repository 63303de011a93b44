/*
 * Holds fixed styling constants for the acquisition card, set once in a static initializer and
 * reached through one shared instance because the constructor is private.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.mapper;

import androidx.compose.ui.graphics.Color;

import com.quanerex.android.mp3.components.cross.FujiRadiusToken;

public final class AcquisitionCardStyle {

    public static final AcquisitionCardStyle Instance = new AcquisitionCardStyle();

    /**
     * Stored as the packed long form of a Compose Color; this and the border color both receive
     * the same transparent value.
     */
    public static final long transparentColor;
    public static final long transparentBorderColor;
    public static final FujiRadiusToken radius;

    static {
        Color.Companion companion = Color.Companion;
        transparentColor = companion.getTransparent_0d7_KjU();
        transparentBorderColor = companion.getTransparent_0d7_KjU();
        radius = FujiRadiusToken.RADIUS_600;
    }

    private AcquisitionCardStyle() {
    }
}
