package com.quanerex.android.matt.core.services.pms.helper

import android.net.Uri

/**
 * A deeplink that names its tool in matt_tool. The third-party parameters are tracked without their
 * matt_ prefix (InboundTrafficTracker strips it).
 */
class MattToolHelper(uri: Uri) : ToolHelper(uri) {

    override fun getToolParam(): String = "matt_tool"

    override fun getWordParam(): String = "matt_word"

    // GUESS: no caller names them; the click ids InboundTrafficTracker reads to tell the source.
    override fun getThirdPartyParams(): List<String> =
        listOf("matt_source", "matt_campaign", "gclid", "gbraid", "wbraid", "fbclid", "ttclid")
}
