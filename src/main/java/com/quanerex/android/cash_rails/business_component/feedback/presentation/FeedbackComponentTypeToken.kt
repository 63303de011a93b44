/*
 * Gives Gson a reusable type descriptor for feedback component API models.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation

import com.google.gson.reflect.TypeToken
import com.quanerex.android.cash_rails.business_component.feedback.data.model.FeedbackComponentApiModel

/**
 * Subclassing keeps the generic type argument readable at runtime.
 */
internal class FeedbackComponentTypeToken : TypeToken<FeedbackComponentApiModel>()
