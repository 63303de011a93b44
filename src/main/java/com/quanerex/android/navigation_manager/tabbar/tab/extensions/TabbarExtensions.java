/*
 * Returns the tab bar height in whole pixels, taking the MP3 height resource when that style
 * applies and the standard one otherwise.
 */
package com.quanerex.android.navigation_manager.tabbar.tab.extensions;

import com.quanerex.android.navigation_manager.tabbar.R$dimen;
import com.quanerex.android.navigation_manager.tabbar.tab.TabbarUI;

public abstract class TabbarExtensions {
    public static final int getTabbarHeight(TabbarUI $this$getTabbarHeight) {
        // getDimension gives a float in pixels, and the cast truncates it, so 56.75 becomes 56.
        return (int)($this$getTabbarHeight.getShouldApplyMp3Style$tabbar_mercadopagoRelease() ? $this$getTabbarHeight.getResources().getDimension(R$dimen.navigation_manager_tabbar_mp3_height) : $this$getTabbarHeight.getResources().getDimension(R$dimen.navigation_manager_tabbar_height));
    }
}
