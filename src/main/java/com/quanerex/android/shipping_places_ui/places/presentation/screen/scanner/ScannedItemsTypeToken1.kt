/*
 * Gson type token for a nullable list of nullable ScannedItem entries.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.google.gson.reflect.TypeToken
import com.quanerex.android.shipping_places_ui.places.presentation.model.ScannedItem

object ScannedItemsTypeToken1 : TypeToken<List<ScannedItem?>?>()
