/*
 * Gives Gson the Map<String, String> type that SetLocalStorageNativeAction parses into.
 */
package com.quanerex.android.meliplaces_ui.webkit.nativeaction.localstorage

import com.google.gson.reflect.TypeToken

class MeliplacesSetLocalStorageMapTypeToken : TypeToken<Map<String, String>>() {}
