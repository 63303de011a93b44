package com.mercadopago.android.cashin.payer.v2.domain.models.datastate

import com.mercadopago.android.cashin.payer.v2.domain.models.map.CardMapComponent
import com.mercadopago.android.cashin.payer.v2.domain.models.map.ErrorCardComponent
import com.mercadopago.android.cashin.payer.v2.payer.domain.models.components.Tracks

/** State of the card shown over the map of places (loading, the card, empty or error). */
interface MapComponentDataState

/** State of the places of the map. */
interface PlacesDataState

/** State of the external agencies home (its redirect). */
interface ExternalAgenciesDataState

/**
 * The data could not be had. [errorCard] is the error card the backend sent, [tracks] the tracks
 * to send with it; both null when the failure came from this side.
 */
data class ErrorDataState(
    val errorCard: ErrorCardComponent? = null,
    val tracks: Tracks? = null
) : MapComponentDataState, ExternalAgenciesDataState

/** The card of the map loaded. */
data class CardComponentDataState(val card: CardMapComponent) : MapComponentDataState

/** No card came back: the screen shows the places error. */
object EmptyDataState : MapComponentDataState

/** The map components could not be loaded. */
object ComponentsError : MapComponentDataState

/** No places came back. */
object PlacesEmptyDataState : PlacesDataState

/** The places could not be loaded. */
object AgenciesError : PlacesDataState

/** The external agencies flow goes on at [redirectUrl]. */
data class DeepLinkRedirectDataState(val redirectUrl: String) : ExternalAgenciesDataState
