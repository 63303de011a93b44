/*
 * Exposes one shared instance through INSTANCE; the private constructor prevents others.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.tracks;

public final class TabbarSwitchTracks {

    public static final TabbarSwitchTracks INSTANCE = new TabbarSwitchTracks();

    private TabbarSwitchTracks(){

    }
}
