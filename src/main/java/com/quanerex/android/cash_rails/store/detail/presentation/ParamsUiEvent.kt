/*
 * Bundles the store-detail launch values with three callbacks, so a single object can carry both
 * inputs and reporting hooks through the screen events. All data fields are nullable.
 */
package com.quanerex.android.cash_rails.store.detail.presentation

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

data class ParamsUiEvent(
    val operation: String?,
    val storeId: String?,
    val brand: String?,
    val features: List<String>?,
    val latLng: LatLng?,
    val listener: (String, TrackAttrs) -> Unit,
    val openMapListener: (String, String, TrackAttrs) -> Unit,
    val listenerAction: (List<CustomActionBase>, TrackAttrs) -> Unit
)
