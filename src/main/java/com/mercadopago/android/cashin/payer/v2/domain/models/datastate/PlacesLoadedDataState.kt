package com.mercadopago.android.cashin.payer.v2.domain.models.datastate

import com.mercadopago.android.cashin.payer.v2.domain.models.components.PlaceMapPoint

/** The places of the map loaded. */
data class PlacesLoadedDataState(val places: List<PlaceMapPoint>) : PlacesDataState
