/*
 * Carries one tracked event as an optional message, code, parameter map and cause, all of them
 * nullable.
 */
package com.quanerex.android.nfcpayments.core.card.tracker

class TrackingEvent(val message : String?, val code : Int?,val params : HashMap<String,Any>?, val cause: Throwable?) {

    companion object
}
