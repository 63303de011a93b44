/*
 * Events the router screen sends to the view model; both cases start the same router fetch.
 */
package com.mercadopago.android.moneyin.v2.debin.router

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

sealed class RouterUiEvent : PresentationEvent {

    object RouteUiEvent :
        RouterUiEvent()

    object RetryUiEvent :
        RouterUiEvent()
}
