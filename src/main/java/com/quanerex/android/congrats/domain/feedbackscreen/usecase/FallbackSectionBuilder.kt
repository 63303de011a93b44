/*
 * Wraps a fallback's feedback message, plus an optional button, into a single section row.
 */
package com.quanerex.android.congrats.domain.feedbackscreen.usecase

import com.quanerex.android.congrats.integration.utils.resource.StringLookup
import com.quanerex.android.congrats.model.fallback.FallbackModel
import com.quanerex.android.congrats.model.row.buttoninfo.ButtonInfoRow
import com.quanerex.android.congrats.model.row.message.MessageRow
import com.quanerex.android.congrats.model.row.section.SectionRow

class FallbackSectionBuilder(private val stringLookup: StringLookup) {

    /**
     * The message from the model's transaction info wins, and the string resource is only looked
     * up when it is null. A null button is dropped by listOfNotNull, so the section has one or two
     * rows.
     */
    fun buildFeedbackSection(model: FallbackModel, feedbackMessageResId: Int, mpGuideectButton: ButtonInfoRow?): SectionRow = SectionRow(
        rows = listOfNotNull(
            MessageRow(
                text = model.transactionInfo.feedbackMessage
                    ?: stringLookup.getString(feedbackMessageResId)
            ),
            mpGuideectButton
        )
    )
}
