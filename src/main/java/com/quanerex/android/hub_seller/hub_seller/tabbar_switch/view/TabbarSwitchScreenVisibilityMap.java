/*
 * Fills, once at class load, an int table indexed by the tab bar switch ScreenVisibility ordinals:
 * CONTENT 1, LOADING 2, ERROR 3.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.view;

import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.utils.ScreenVisibility;

public abstract class TabbarSwitchScreenVisibilityMap {
	// Maps each ScreenVisibility ordinal to its switch case index.
	public static final int[] $SwitchMap$com$mercadolibre$android$hub_seller$hub_seller$tabbar_switch$utils$ScreenVisibility;

	static {
		int[] is = new int[ScreenVisibility.values().length];
		// Each store is guarded alone; a constant missing at run time leaves slot 0, which no case
		// number uses.
		try {
			is[ScreenVisibility.CONTENT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[ScreenVisibility.LOADING.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[ScreenVisibility.ERROR.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$mercadolibre$android$hub_seller$hub_seller$tabbar_switch$utils$ScreenVisibility = is;
	}
}
