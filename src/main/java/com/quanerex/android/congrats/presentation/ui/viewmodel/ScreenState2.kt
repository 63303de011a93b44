/*
 * Default, ticking and finished screen states, each overriding toString to give a short name, with
 * OnTick also including its message.
 */
package com.quanerex.android.congrats.presentation.ui.viewmodel

sealed class ScreenState2 {
    data object DefaultState : ScreenState2() {
        override fun toString() = "Default"
    }

    data class OnTickState(val message: String) : ScreenState2() {
        override fun toString() = "OnTick(message=$message)"
    }

    data object FinishState : ScreenState2() {
        override fun toString() = "Finish"
    }
}
