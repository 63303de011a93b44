/*
 * Gathers the header, track, body, buttons, snackbar, bottom sheet and icon mappers together with
 * a TrackMapper as private constructor dependencies, with no methods of its own.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

/**
 * Parameter names do not match their types, so feedbackHeaderMapper, for example, is a
 * FeedbackTextMapper; the declared type decides what gets injected.
 */
class FeedbackMapper(
    private val feedbackHeaderMapper: FeedbackTextMapper,
    private val feedbackTypeMapper: FeedbackTrackMapper,
    private val feedbackBodyMapper: FeedbackBodyMapper,
    private val feedbackButtonsMapper: FeedbackButtonsMapper,
    private val feedbackSnackbarMapper: FeedbackSnackbarMapper,
    private val feedbackBottomSheetMapper: FeedbackBottomSheetMapper,
    private val feedbackAdditionalInfoMapper: FeedbackIconMapper,
    private val tracksMapper: TrackMapper,
)
