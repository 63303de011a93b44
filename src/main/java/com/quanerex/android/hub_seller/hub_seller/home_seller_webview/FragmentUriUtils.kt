package com.quanerex.android.hub_seller.hub_seller.home_seller_webview

import android.net.Uri
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.melidata.utils.DeeplinkParser

/**
 * Parses the deeplink taken from the fragment arguments or, failing that, from the
 * activity intent; returns an empty string when there is none or on any error.
 */
fun AbstractFragment.getFragmentUri(): String {
    var uri = ""
    try {
        val arguments = this.arguments
        // args_uri wins; the intent is read only without it. requireActivity throws when detached,
        // which the catch turns into an empty result.
        val argUri = (
            arguments?.getParcelable<Uri>("args_uri") ?: requireActivity().intent.data
            )
        argUri?.let {
            uri = DeeplinkParser.parse(it) ?: ""
        }
    } catch (e: Exception) {
    }
    return uri
}
