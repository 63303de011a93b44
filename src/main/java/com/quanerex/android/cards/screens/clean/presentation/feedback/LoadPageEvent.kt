/*
 * Event value holding a screen id, typed as a FeedbackContract.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback

import com.quanerex.android.acquisition.commons.clean.presentation.FeedbackContract

data class LoadPageEvent(
    val screenId: String
) : FeedbackContract
