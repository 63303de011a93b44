/*
 * Turns a deep link into a feedback screen: onCreate reads the "config" query parameter, parses it
 * with Gson into FeedbackScreenConfig, and finishes at once when that fails. A parsed config first
 * sends its track, then drives the Compose content. On redirect, handleAction dispatches the
 * config's action by its type, and the activity then finishes if the content allows closing.
 */
package com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenActionPayload
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenConfig

/**
 * Shows a feedback screen whose configuration arrives as JSON in the "config" query parameter of the intent's data.
 */
internal class FeedbackScreenActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        onBackPressedDispatcher.addCallback(this, FeedbackScreenBackCallback(this))
        val config = parseConfigFromIntent()
        // A missing parameter and malformed JSON both arrive here as null, so no content is set
        // for them.
        if (config == null) {
            finish()
            return
        }

        // Sent only after parsing succeeded, before any content is shown.
        config.track?.send()

        setContent {
            FeedbackScreenThemeContent(
                config = config,
                onRedirect = { allowsClose ->
                    config.action?.let { handleAction(this@FeedbackScreenActivity, it) }

                    if (allowsClose) {
                        finish()
                    }
                },
            )
        }
    }

    private fun parseConfigFromIntent(): FeedbackScreenConfig? {
        // getQueryParameter returns the URL-decoded value, so the JSON must be percent-encoded
        // inside the link.
        val deeplink = intent.data?.getQueryParameter(PARAM_CONFIG)
        if (deeplink != null) {
            try {
                // The naming policy maps camelCase fields to snake_case keys, for example a field
                // fooBar reads the key foo_bar.
                return GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
                    .fromJson(deeplink, object : TypeToken<FeedbackScreenConfig>() {}.type)
            } catch (_: JsonSyntaxException) {
                // Malformed configuration is treated as missing.
            }
        }
        return null
    }

    companion object {
        private const val PARAM_CONFIG = "config"

        private fun handleAction(activity: FeedbackScreenActivity, action: FeedbackScreenActionPayload?) {
            if (action == null) {
                return
            }
            // Any other type, including a null type, falls to the else branch and only finishes
            // the activity.
            when (action.type) {
                "deeplink" -> {
                    if (!action.value.isNullOrEmpty()) {
                        activity.startActivity(SafeIntent(activity, Uri.parse(action.value)))
                    }
                }
                "share_native" -> {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, action.value)
                    activity.startActivity(Intent.createChooser(sendIntent, null))
                }
                "close" -> {
                    // Unlike "deeplink", this branch finishes the activity even when no link value
                    // is given.
                    if (!action.value.isNullOrEmpty()) {
                        activity.startActivity(SafeIntent(activity, Uri.parse(action.value)))
                    }
                    activity.finish()
                }
                else -> {
                    activity.finish()
                }
            }
        }
    }
}
