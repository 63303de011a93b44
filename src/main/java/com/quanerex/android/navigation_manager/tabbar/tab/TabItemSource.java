package com.quanerex.android.navigation_manager.tabbar.tab;

import com.quanerex.android.data_dispatcher.core.EventListener2;

/**
 * A tab whose badge is fed by the data dispatcher: its subscriber. Implementations are tab items
 * (BaseTabItemView), which carry the tab's configuration themselves (config).
 */
public interface TabItemSource {

    EventListener2 getSubscriber();
}
