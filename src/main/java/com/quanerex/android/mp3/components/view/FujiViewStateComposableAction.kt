package com.quanerex.android.mp3.components.view

import androidx.compose.runtime.Composable

/**
 * Type definition to handle updates on a [FujiView]
 */
sealed class FujiViewStateComposableAction {

    /**
     * Will change the [FujiView] to [FujiViewState.Custom] type with a custom [FujiViewState.Custom.content]
     */
    data class Replace(val content: @Composable () -> Unit) : FujiViewStateComposableAction()

    /**
     * Will change the [FujiView] to [FujiViewState.Loading] type
     */
    object AsLoading : FujiViewStateComposableAction()

    internal companion object {
        /**
         * Builds a new Replace on each call. Equality compares the lambda instance.
         */
        @Composable
        fun replace(content: @Composable () -> Unit): FujiViewStateComposableAction = Replace(content)

        /**
         * Always returns the same AsLoading object.
         */
        @Composable
        fun asLoading(): FujiViewStateComposableAction = AsLoading
    }
}
