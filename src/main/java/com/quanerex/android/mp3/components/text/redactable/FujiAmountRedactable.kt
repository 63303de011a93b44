package com.quanerex.android.mp3.components.text.redactable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app-wide redaction of money amounts: one state for every screen, so hiding the balance in
 * one place hides it everywhere. FujiView provides it when no other redactable is in scope.
 */
object FujiAmountRedactable : FujiRedactable {

    private val redacted = MutableStateFlow(false)

    override val isRedacted: StateFlow<Boolean> = redacted.asStateFlow()

    override fun setRedacted(redacted: Boolean) {
        this.redacted.value = redacted
    }
}
