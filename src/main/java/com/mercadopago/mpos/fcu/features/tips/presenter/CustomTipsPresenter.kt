/*
 * Holds the tips-flow tracker for the custom tip screen.
 */
package com.mercadopago.mpos.fcu.features.tips.presenter

import com.mercadopago.mpos.fcu.features.tips.analytics.TipsFlowTracking

class CustomTipsPresenter(
    val mposCustomTipsAnalytics: TipsFlowTracking
)
