/*
 * Gson type token describing ArrayList<String> for generic list deserialization.
 */
package com.quanerex.android.navigation_manager.tabbar.provider

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class TabBarItemStringListType : TypeToken<ArrayList<String>>()
