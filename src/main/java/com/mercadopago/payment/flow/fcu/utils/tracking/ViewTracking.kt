package com.mercadopago.payment.flow.fcu.utils.tracking

/**
 * The view track as the catalog and FTU screens import it by name: sends the tracker's path and
 * event data as a view (MposTracker.trackView).
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun MposTracker.trackView() = trackView(null)
