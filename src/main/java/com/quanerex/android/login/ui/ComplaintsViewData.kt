package com.quanerex.android.login.ui

import android.content.Context
import com.quanerex.android.andesui.list.utils.AndesListDelegate
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.api.data.DeepLinkResource

/**
 * The support complaints a challenge offers (the "complaint" links of its support data, only
 * those with a known ComplaintCode), ready to be shown as the card list of a challenge screen.
 */
data class ComplaintsViewData(
    val factory: SupportComplaintsFactory,
    val context: Context,
    val complaints: List<DeepLinkResource>,
    val challenge: ChallengeResponseResource
) {
    /** The list delegate with one row per complaint. */
    fun createDelegate(): AndesListDelegate = factory.createDelegate(this)
}
