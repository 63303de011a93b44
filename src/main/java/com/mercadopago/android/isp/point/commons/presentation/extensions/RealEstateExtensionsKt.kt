/*
 * Adds a real-estate view to a congrats container. The view is keyed by the tracking screen's id
 * and has no elevation.
 */
package com.mercadopago.android.isp.point.commons.presentation.extensions

import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView
import com.mercadopago.android.isp.point.commons.utils.helpers.TrackingScreen
import com.mercadopago.android.point_ui.components.congratsview.CongratsContainerView
import com.mercadopago.payment.flow.fcu.DimenResources

fun CongratsContainerView.addRealEstateView(realEstates: TrackingScreen) {
    RealEstatesView(context).apply {
        setRealEstateId(realEstates.screenId)
        elevation = 0f
        val noMargin = DimenResources.no_margin
        // Passes the no_margin dimension for all four spacing arguments.
        addContentView(this, noMargin, noMargin, noMargin, noMargin)
    }
}
