/*
 * Handles deep links delivered to an already running end-step webview. A link whose last path
 * segment is "close" must carry a callback query parameter. Its value is parsed as a URI, wrapped
 * in SafeIntent and opened with a fade, after an overlay layout is inflated into the page
 * container, and this activity then finishes. Any other link reloads the page through the webkit
 * fragment. A missing callback or missing intent data is reported and passed to handleWebkitError
 * with a category of its own.
 */
package com.quanerex.android.accountrelationships.underage.ui.webview

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.internal.mlkit_vision_common.u3
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.AccountRelationshipsAnimations
import com.quanerex.android.accountrelationships.LayoutIds
import com.quanerex.android.accountrelationships.underage.ui.UAGenericEndStepWVActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.page.ViewIdResources

@StabilityInferred(parameters = 1)
class UARequiredValidationWVActivity : UAGenericEndStepWVActivity() {

    companion object {
        private const val CALLBACK_QUERY_PARAM_KEY = "callback"
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val deepLinkUri = intent?.data
        // Null data yields false here, but that case never reaches this check because the outer
        // fallback below handles it.
        val isClosing = deepLinkUri?.lastPathSegment == "close"

        deepLinkUri?.let {
            if (isClosing) {
                val callbackBase64 = deepLinkUri
                    .getQueryParameter(CALLBACK_QUERY_PARAM_KEY)
                // Only a value that nonEmptyOrNull passes through reaches the launch branch; a
                // null result goes to the error branch.
                val callbackEncoded = callbackBase64?.let { nonEmptyOrNull(it) }

                callbackEncoded?.let {
                    val safeIntent = SafeIntent(
                        this,
                        Uri.parse(it),
                    )

                    val options = ActivityOptions
                        .makeCustomAnimation(
                            this,
                            AccountRelationshipsAnimations
                                .accountrelationships_web_loading_fade_in,
                            AccountRelationshipsAnimations
                                .accountrelationships_web_loading_fade_out,
                        )
                    // The listener layout is added to the webkit page container before the launch,
                    // so it is on screen while the fade runs and this activity finishes.
                    val shadowLayout = findViewById<ViewGroup>(ViewIdResources.webkit_page_container)

                    shadowLayout.addView(
                        layoutInflater.inflate(
                            LayoutIds.accountrelationships_ua_validation_listener_activity,
                            null,
                        ),
                    )
                    // The callback URI is launched first and this screen then finishes, so going
                    // back does not return to it.
                    startActivity(safeIntent, options.toBundle())
                    finish()
                } ?: kotlin.run {
                    reportARError(
                        "Account Relationships: UARequiredValidationWVActivity " +
                            "called without callback param.",
                    )
                    // Uses a different category from the null-data path below, so the two failures
                    // can be told apart; only this one includes the received deep link.
                    handleWebkitError(
                        exception = Throwable(
                            message = "Account Relationships: UARequiredValidationWVActivity " +
                                "called without callback param.",
                        ),
                        errorMessage = "Deeplink received: $deepLinkUri",
                        category = "22",
                    )
                }
            } else {
                // For any non-close link only the current webview is reloaded, and the new link's
                // path and query are not read here.
                webkitFragment.value.validateAndLoadUrl()
            }
        } ?: kotlin.run {
            reportARError(
                "Account Relationships: UARequiredValidationWVActivity " +
                    "called with NULL intent or data.",
            )
            handleWebkitError(
                exception = Throwable(
                    message = "Account Relationships: UARequiredValidationWVActivity " +
                        "called with NULL intent or data.",
                ),
                category = "21",
            )
        }
    }
}
