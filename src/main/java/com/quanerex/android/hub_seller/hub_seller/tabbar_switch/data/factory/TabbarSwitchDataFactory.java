/*
 * Holds the single shared instance in INSTANCE; the constructor is private to stop others.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.factory;

public final class TabbarSwitchDataFactory {
    public static final TabbarSwitchDataFactory INSTANCE = new TabbarSwitchDataFactory();
    private TabbarSwitchDataFactory(){

    }
}
