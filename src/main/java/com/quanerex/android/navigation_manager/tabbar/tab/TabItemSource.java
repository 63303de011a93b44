/*
 * Gives callers a tab's configuration together with the event subscriber that goes with it.
 */
package com.quanerex.android.navigation_manager.tabbar.tab;

import com.quanerex.android.data_dispatcher.core.EventListener2;
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration;

public interface TabItemSource {
    TabBarItemConfiguration getConfig();
    
    EventListener2 getSubscriber();
}
