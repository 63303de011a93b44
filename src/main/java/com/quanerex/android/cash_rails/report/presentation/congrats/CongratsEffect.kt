/*
 * One-shot effects; FinishEffect makes the congrats fragment close its host activity.
 */
package com.quanerex.android.cash_rails.report.presentation.congrats

sealed class CongratsEffect {

    object FinishEffect : CongratsEffect()
}
