/*
 * Holds map settings for the locations screen: search and error actions, an optional initial
 * position, and a zoom level that defaults to 16.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.dto.MapShape

data class LocationData(
    var onClickSearch: Action? = null,
    var onGenericError: Action? = null,
    var zoomLevel: Float = 16f,
    var mapInitialPosition: MapShape? = null
)
