/*
 * Shared header state reached through the single instance, with per-instance profile setup and
 * loyalty listener fields plus one static loyalty listener.
 */
package com.quanerex.android.navigation.navmenu.bricks.header;

/**
 * Estado del header
 */
public final class HeaderState implements HeaderMarker {

    public static final HeaderState instance = new HeaderState();

    public static LoyaltyUpdateListener delegate;

    public UserProfileSetup userProfileSetup = null;

    public LoyaltyUpdateListener loyaltyDelegate = null;

    private HeaderState() {
    }
}
