package com.mercadopago.android.px.business.addons

/**
 * The app rater tracker handed to [AppRaterFlowBehaviour]; the behaviour records its events
 * through the app rater's own EventTracker.
 */
class AppRaterTracker
