/*
 * Lists the three icon kinds a feedback message can show.
 */
package com.quanerex.android.livenessdetection.shared.presentation.feedback.model

internal enum class LDFeedbackIconType {
  CAUTION,
  NEGATIVE,
  POSITIVE
}
