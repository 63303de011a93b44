/*
 * Holds a FeedbackLinkMapper and a FeedbackButtonMapper as private constructor dependencies.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper

class FeedbackSnackbarMapper(
    private val andesSnackbarTypeMapper: FeedbackLinkMapper,
    private val andesSnackbarDurationMapper: FeedbackButtonMapper,
)
