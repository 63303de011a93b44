/*
 * Models the home header: profile, search, buttons, pills, an SDUI security widget, a
 * pull-to-refresh action, header components and an NFC button, all optional.
 */
package com.quanerex.android.mp_home.home.data.remote.model.navbar

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel

/**
 * Every property defaults to null, so Kotlin callers can build a header from any subset of
 * sections passed by name.
 */
@Model
data class HeaderResponse(
    val profile: ProfileResponse? = null,
    val search: SearchResponse? = null,
    val buttons: List<ButtonResponse>? = null,
    val pills: List<PillResponse>? = null,
    val securityWidget: FujiSDUIComponentModel? = null,
    val pullToRefreshAction: PullToRefreshActionResponse? = null,
    val components: List<HeaderComponentResponse>? = null,
    val nfcButton: NfcButtonResponse? = null
) {
    /**
     * Nested responses and lists print through their own toString, so the depth of this output
     * follows theirs.
     */
    override fun toString(): String {
        return "HeaderResponse(profile=$profile, search=$search, buttons=$buttons, pills=$pills, securityWidget=$securityWidget, pullToRefreshAction=$pullToRefreshAction, components=$components, nfcButton=$nfcButton)"
    }
}
