/*
 * Keeps a shared section-visibility flag in step with whether targetIndex is among the visible
 * item indices, using alreadyNotified so the hidden state is written only once per exit.
 */
package com.quanerex.android.mp.banking.presentation.ui

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp.banking.animation.helper.BankingAnimationHelper
import kotlinx.coroutines.flow.FlowCollector

class VisibilityCollector(
    private val targetIndex: Int,
    private val alreadyNotified: MutableState<Boolean>
) : FlowCollector<List<Int>> {
    override suspend fun emit(value: List<Int>) {
        val sectionIndex = targetIndex
        val isVisible = sectionIndex in value
        when {
            // Example with targetIndex 2: [0,1,2] sets true, [3,4] sets false and marks notified,
            // [4,5] writes nothing.
            !isVisible && !alreadyNotified.value -> {
                BankingAnimationHelper.isSectionVisible.value = false
                alreadyNotified.value = true
            }

            isVisible -> {
                BankingAnimationHelper.isSectionVisible.value = true
                alreadyNotified.value = false
            }
        }
    }
}
