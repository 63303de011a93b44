package com.quanerex.android.cardscomponents.flox.events.tracking.tracker

/**
 * Contains the basic structure for melidata tracking with flox;
 *
 * @param path the path to track
 * @param referral associated referral
 * @param params [Map] containing the received tracking parameters
 */
abstract class PathTracker(val path: String, val referral: String?, val params: Map<String, Any>?) {

    /**
     * Empty companion lets extension functions be declared on PathTracker.Companion.
     */
    companion object
}
