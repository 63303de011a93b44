package com.quanerex.android.cardscomponents.flox.events.tracking.tracker

/**
 * Contains the basic structure for screen tracking with flox;
 *
 * @param view the name of the view to track
 * @param referral associated referral
 * @param params [Map] containing the received tracking parameters
 */
abstract class ViewTracker(val view: String, val referral: String? = null, val params: Map<String, Any>? = null) {

    /**
     * Empty companion lets extensions be called as ViewTracker.name() without an instance.
     */
    companion object
}
