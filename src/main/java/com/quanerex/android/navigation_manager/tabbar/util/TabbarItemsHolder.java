/*
 * Singleton whose only state is a public, reassignable static collection that starts as Kotlin's
 * shared empty read-only list.
 */
package com.quanerex.android.navigation_manager.tabbar.util;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class TabbarItemsHolder {
    public static final TabbarItemsHolder INSTANCE = new TabbarItemsHolder();
    public static Collection emptyItems = (Collection) CollectionsKt.emptyList();

    private TabbarItemsHolder() {
    }
}
