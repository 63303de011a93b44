/*
 * Declares an analytics class implementing AnalyticsContract, with an empty companion object.
 */
package com.quanerex.android.mp_home.home.analytics

class HomeAnalytics : AnalyticsContract {

    companion object Companion
}
