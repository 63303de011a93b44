package com.mercadopago.android.cardslist.commons.core.utils.tracking

import android.content.Context
import com.quanerex.android.analytics.GATracker
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.melidata.MeliDataTracker

/**
 * The card list's tracks: Google Analytics screens and events (by site, for the logged user) and
 * Melidata views and events.
 */

/**
 * A Google Analytics screen hit for [path], with [dimensions] as custom dimensions (index to value).
 */
fun Context.trackScreen(path: String, dimensions: Map<Int, String>? = null) {
    GATracker.trackScreen(
        AuthenticationFacade.getSiteId(),
        path,
        dimensions,
        AuthenticationFacade.getUserId(),
        null,
        this
    )
}

/**
 * A Google Analytics event of [category] with [action] (and an optional [label]).
 */
fun Context.trackAnalyticsEvent(action: String, category: String, label: String? = null) {
    GATracker.trackEvent(
        AuthenticationFacade.getSiteId(),
        action,
        category,
        label,
        null,
        AuthenticationFacade.getUserId(),
        this
    )
}

/**
 * A Melidata view track of [path] carrying [data].
 */
fun trackView(path: String, data: Map<String, Any?>? = null) {
    MeliDataTracker.trackView(path)
        .withData(data)
        .send()
}

/**
 * A Melidata event track of [path] carrying [data].
 */
fun trackEvent(path: String, data: Map<String, Any?>? = null) {
    MeliDataTracker.trackEvent(path)
        .withData(data)
        .send()
}
