/*
 * Immutable bundle of a feedback screen's inputs, where only the screen kind is required and every
 * other part may be null.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.model

import com.quanerex.android.cash_rails.business_component.bottom_sheet.model.BottomSheetPixCrossSellAttrs
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.cash_rails.feedback.model.FeedbackAdditionalInfoAttrs
import com.quanerex.android.cash_rails.feedback.model.FeedbackBody
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackHeaderAttrs
import com.quanerex.android.cash_rails.feedback.model.FeedbackScreenKind
import com.quanerex.android.cash_rails.feedback.model.RatingParams
import com.quanerex.android.cash_rails.feedback.model.SnackbarAttrs

/**
 * As a data class, its equality, hashCode and copy() cover all ten properties, so a caller can
 * build a variant by copying with one field changed. A null list is distinct from an empty list,
 * and nothing here checks that the body, buttons or snackbar lists have entries.
 */
data class FeedbackParamsAttrs(
    val tracks: TrackDomain?,
    val feedbackHeaderAttrs: FeedbackHeaderAttrs?,
    val feedBackType: FeedbackScreenKind,
    val feedbackAdditionalInfoAttrs: FeedbackAdditionalInfoAttrs?,
    val feedbackBody: List<FeedbackBody>?,
    val feedbackButtons: List<FeedbackButton>?,
    val snackbarParams: List<SnackbarAttrs>?,
    val bottomSheetAttrs: BottomSheetPixCrossSellAttrs?,
    val closeButton: FeedbackButton?,
    val ratingParams: RatingParams?,
)
