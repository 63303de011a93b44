/*
 * Fills the given Intent in place with a feedback result's primary text, secondary text and
 * action, and returns that same Intent; only the first label of each type counts.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import android.content.Intent
import com.quanerex.android.shipping_places_ui.places.domain.model.FeedbackResult
import com.quanerex.android.shipping_places_ui.places.domain.model.Label

internal class FeedbackErrorIntentAction(
    private val validationResult: FeedbackResult
) : (Intent) -> Intent {
    override fun invoke(intent: Intent): Intent = intent.apply {
        val primaryText = try {
            // With no matching label, including an empty list, first throws
            // NoSuchElementException, which the catch turns into empty text.
            validationResult.labels.first { it.type == Label.Type.PRIMARY }.text
        } catch (e: NoSuchElementException) {
            ""
        }
        putExtra("primary_text", primaryText)

        val secondaryText = try {
            validationResult.labels.first { it.type == Label.Type.SECONDARY }.text
        } catch (e: NoSuchElementException) {
            ""
        }
        putExtra("secondary_text", secondaryText)

        putExtra("main_action", validationResult.action)
    }
}
