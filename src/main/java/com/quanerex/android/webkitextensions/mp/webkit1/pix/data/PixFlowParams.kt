/*
 * Supplies fixed launch parameters for the Pix web flow: parseParams ignores its input, even null,
 * and always returns the same five entries, with only the title read from string resources through
 * the given context.
 */
package com.quanerex.android.webkitextensions.mp.webkit1.pix.data

import android.content.Context
import com.quanerex.android.webkitextensions.mp.R
import com.quanerex.android.webkitextensions.mp.webkit1.base.WebkitMpParamsParser

class PixFlowParams(private val context: Context) : WebkitMpParamsParser {

    override fun parseParams(params: String?): Map<String, String> {
        return mapOf(
            "back_action" to "back",
            "loading_mode" to "none",
            "url" to "https://www.payments.example/pix-flows",
            "use_web_title" to false.toString(),
            "title" to context.getString(R.string.title_activity_pix_legacy)
        )
    }

    companion object
}
