/*
 * Loads the visible tab bar items as a JSON string from a shared TabBarItemProvider and turns it
 * into a list with Gson; a failing source becomes empty input.
 */
package com.quanerex.android.navigation_manager.tabbar.provider;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.Result;
import kotlin.ResultKt;

public final class TabBarItemsJsonReader {
    public static final TabBarItemsJsonReader INSTANCE = new TabBarItemsJsonReader();
    public static final TabBarItemProvider jsonSource = new TabBarItemProvider();

    private TabBarItemsJsonReader() {
    }

    // Falls back to an empty list when the source fails or the JSON cannot be parsed.
    public static ArrayList readTabBarItems() {
        Object result;

        try {
            result = jsonSource.loadVisibleItems();
        } catch (Throwable error) {
            // Wrapping the error as a Kotlin Result failure lets the next step handle thrown
            // errors and failed results alike.
            result = ResultKt.createFailure(error);
        }

        String json = (String) (result instanceof Result.Failure ? null : result);
        ArrayList items;

        try {
            Type type = (new TabBarItemStringListType()).getType();
            // The naming policy matches snake_case JSON keys such as tab_title to camelCase fields
            // like tabTitle.
            items = (ArrayList) (new GsonBuilder()).setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create().fromJson(json == null ? "" : json, type);
            // Gson yields null for empty input, as when the source failed and "" was parsed.
            if (items == null) {
                items = new ArrayList<>();
            }
        } catch (JsonParseException e) {
            items = new ArrayList<>();
        }

        return items;
    }
}
