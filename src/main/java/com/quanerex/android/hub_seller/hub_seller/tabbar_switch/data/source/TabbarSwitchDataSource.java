/*
 * Declares an empty contract with no methods to implement.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.data.source;

public interface TabbarSwitchDataSource {

}
