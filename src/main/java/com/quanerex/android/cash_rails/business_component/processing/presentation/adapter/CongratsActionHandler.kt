/*
 * Static helpers for the congrats screen live in the companion object with @JvmStatic, so Java
 * callers reach them on the class itself. trackButtonClick writes an actions_type entry, picks a
 * path from the feature id and hands off to sendTrackEvent, which checks the status before sending
 * through MeliDataTracker. buildFeedbackModel and finishWithDeeplink stand alone. None of these
 * helpers can read the constructor's activity, container or params fields.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.adapter

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.FeatureId
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.Status
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.feedback.model.FeedbackHeaderAttrs
import com.quanerex.android.cash_rails.feedback.model.FeedbackScreenKind
import com.quanerex.android.melidata.MeliDataTracker
import java.util.LinkedHashMap

/**
 * Handles congrats screen actions: deeplink navigation, analytics tracking and feedback model
 * building.
 */
class CongratsActionHandler(
    @JvmField val activity: Activity,
    @JvmField val container: ConstraintLayout,
    @JvmField val params: Map<String, String>? = null
) {

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Navigates via deeplink and finishes [activity].
         * Falls back to the home deeplink if [deepLink] is null.
         */
        @JvmStatic
        fun finishWithDeeplink(activity: Activity, deepLink: String?) {
            val deepLinkToOpen = deepLink ?: "exampleapp://home"
            activity.openDeepLink(deepLinkToOpen)
            // Finishing right after the deeplink is launched removes this activity, so backing out
            // of the target screen does not return here.
            activity.finish()
        }

        /**
         * Sends congrats button analytics event.
         */
        @JvmStatic
        fun trackButtonClick(
            status: Status,
            featureId: FeatureId,
            actionType: String?,
            params: MutableMap<String, String>?
        ) {
            // A caller-supplied map is mutated in place. The null fallback is a LinkedHashMap,
            // which is a HashMap subclass, so it passes the cast in sendTrackEvent.
            val data = params ?: LinkedHashMap()
            // Both branches set actions_type the same way, with a null actionType becoming "home".
            // Only the path differs: REDBANC goes to the redbanc path and every other FeatureId
            // goes to the tecban path.
            when (featureId) {
                FeatureId.REDBANC -> {
                    data["actions_type"] = actionType ?: "home"
                    sendTrackEvent("/cashout/redbanc/congrats/button", status, data)
                }
                else -> {
                    data["actions_type"] = actionType ?: "home"
                    sendTrackEvent("/cashout/tecban/congrats/button", status, data)
                }
            }
        }

        /**
         * Maps raw title/subtitle + [kind] into a [FeedbackHeaderAttrs] ready for UI.
         * When neither title nor subtitle is given, an icon matching [kind] is used instead.
         */
        @JvmStatic
        fun buildFeedbackModel(
            title: String?,
            subtitle: String?,
            kind: FeedbackScreenKind
        ): FeedbackHeaderAttrs =
            if (title.isNullOrEmpty() && subtitle.isNullOrEmpty()) {
                // Here the fourth positional argument carries an icon resource name chosen from
                // kind, for example PrimaryKind gives the success ATM icon. Any kind not listed
                // gets null.
                FeedbackHeaderAttrs(
                    null,
                    null,
                    null,
                    when {
                        kind == FeedbackScreenKind.PrimaryKind -> "cash_feedbackscreen_success_atm_icon"
                        kind == FeedbackScreenKind.QuinaryKind -> "cash_feedbackscreen_warning_atm_icon"
                        kind == FeedbackScreenKind.TertiaryKind -> "cash_feedbackscreen_error_atm_icon"
                        kind == FeedbackScreenKind.SecondaryKind -> "cash_feedbackscreen_error_qr_icon"
                        else -> null
                    },
                    null
                )
            } else {
                // This branch is taken when either text is non-empty, so one of title or subtitle
                // may still be null or empty when passed through.
                FeedbackHeaderAttrs(
                    null,
                    null,
                    null,
                    title,
                    subtitle
                )
            }

        @JvmStatic
        fun sendTrackEvent(
            path: String,
            status: Status,
            params: Map<String, String>?
        ) {
            // The status only gates sending and is never added to the data. A Status outside the
            // five listed sends no event.
            when (status) {
                Status.SUCCESS,
                Status.REJECTED,
                Status.PENDING,
                Status.ERROR_QR,
                Status.WARNING -> {
                    // The cast requires params to be a HashMap at runtime; the LinkedHashMap from
                    // trackButtonClick qualifies.
                    val data = params as HashMap<String, String>
                    MeliDataTracker.trackEvent(path)
                        .apply {
                            withData(data)
                        }.send()
                }
            }
        }
    }
}
