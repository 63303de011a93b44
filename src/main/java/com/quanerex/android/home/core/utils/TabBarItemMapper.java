/*
 * Converts tab bar configurations into DTOs carrying id, deeplink and title, in the collection's
 * iteration order.
 */
package com.quanerex.android.home.core.utils;

import com.quanerex.android.home.core.model.TabBarItemDTO;
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class TabBarItemMapper {

    public static final TabBarItemMapper instance = new TabBarItemMapper();

    private TabBarItemMapper() {
    }

    public static ArrayList toTabBarItemDTOs(Collection configurations) {
        Iterable items;
        items = (Iterable) configurations;
        // collectionSizeOrDefault yields the collection's own size here, so the list is presized
        // to the input count.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

        ((Iterable<TabBarItemConfiguration>) items).forEach(configuration -> {
            // Elements are cast to TabBarItemConfiguration, so an element of any other type throws
            // ClassCastException.
            destination.add(new TabBarItemDTO(configuration.getId(), configuration.getDeeplink(), configuration.getTitle()));
        });

        // Returns a copy of the mapped list; an empty input gives an empty list.
        return new ArrayList(destination);
    }
}
