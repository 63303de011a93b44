/*
 * Holds one-shot effects; Exit alone tells the screen to leave.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation

internal sealed class ProcessingUiEffect {
    object Exit : ProcessingUiEffect()
}
