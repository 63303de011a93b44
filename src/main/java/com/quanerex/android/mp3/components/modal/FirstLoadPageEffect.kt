/*
 * Reports the current page to onPageChanged while the modal is visible, skipping the first call
 * after each opening.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class FirstLoadPageEffect (
    private val properties: FujiModalProperties,
    private val isFirstLoad: MutableState<Boolean>,
    private val currentPage: State<Int>
) {
    suspend operator fun invoke() {
        with (properties) {
            if (visible) {
                if (isFirstLoad.value) {
                    isFirstLoad.value = false
                } else {
                    onPageChanged?.invoke(currentPage.value)
                }
            } else {
                // Hiding resets the flag, so the reopened modal's first page is not reported.
                isFirstLoad.value = true
            }
        }
    }
}
