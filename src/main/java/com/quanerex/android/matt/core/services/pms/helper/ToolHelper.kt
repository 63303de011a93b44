package com.quanerex.android.matt.core.services.pms.helper

import android.net.Uri

/**
 * Names the query parameters a campaign deeplink carries its tool in: the tool id, the search word
 * and the third-party click data. MattToolHelper reads the matt_ prefixed ones, ToolParamHelper the
 * plain ones.
 */
abstract class ToolHelper(@JvmField val uri: Uri) {

    abstract fun getToolParam(): String

    abstract fun getWordParam(): String

    abstract fun getThirdPartyParams(): List<String>
}
