/*
 * One-off UI signals: loading, with a button flag that defaults to false, or a snackbar message;
 * CardResultUi also extends this.
 */
package com.quanerex.android.cardform.presentation.model

sealed class UiEffect {
    data class UiLoading(
        val isLoadingButton: Boolean = false
    ) : UiEffect()

    data class ShowSnackBar(
        val message: String
    ) : UiEffect() {
        override fun toString(): String = "ShowMessageWithSnackBar(message=$message)"
    }
}
