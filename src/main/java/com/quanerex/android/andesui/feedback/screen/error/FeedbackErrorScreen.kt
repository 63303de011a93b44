package com.quanerex.android.andesui.feedback.screen.error

/**
 * An error variant of the feedback screen: what it shows ([getScreenContent]), the error code
 * written under it ([getErrorCode], none when null) and what runs once its view is created
 * ([onViewCreated], such as a view track; nothing when null).
 */
interface FeedbackErrorScreen {

    fun getScreenContent(): FeedbackErrorScreenContent

    fun getErrorCode(): String?

    fun onViewCreated(): (() -> Unit)?
}
