/*
 * Gives Gson the full generic type of a list of string-keyed maps.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.data.datasources.local

import com.google.gson.reflect.TypeToken

class DisplayedItemsTypeToken : TypeToken<List<HashMap<String, Any>>>()
