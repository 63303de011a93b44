/*
 * Implements BuyerQrModel so that tracking is off, with no extra parameters and no screen name
 * reported.
 */
package com.quanerex.android.credits.floxclient.utils

import com.quanerex.android.analytics.BuyerQrModel

class AnalyticsBehaviourConfiguration: BuyerQrModel {

    override fun shouldTrack(): Boolean = false

    override fun getExtraParams(): MutableMap<Int, String>? = null

    override fun getScreenName(): String? = null
}
