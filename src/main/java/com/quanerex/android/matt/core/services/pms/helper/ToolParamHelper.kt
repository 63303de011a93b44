package com.quanerex.android.matt.core.services.pms.helper

import android.net.Uri

/**
 * A deeplink that names its tool in the plain tool parameter.
 */
class ToolParamHelper(uri: Uri) : ToolHelper(uri) {

    override fun getToolParam(): String = "tool"

    override fun getWordParam(): String = "word"

    // GUESS: no caller names them; the click ids InboundTrafficTracker reads to tell the source.
    override fun getThirdPartyParams(): List<String> =
        listOf("gclid", "gbraid", "wbraid", "fbclid", "ttclid")
}
