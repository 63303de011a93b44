/*
 * Captures the generic type List<ScannedItem?>? so Gson can handle such lists.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.google.gson.reflect.TypeToken
import com.quanerex.android.shipping_places_ui.places.presentation.model.ScannedItem

object ScannedItemsTypeToken2 : TypeToken<List<ScannedItem?>?>()
