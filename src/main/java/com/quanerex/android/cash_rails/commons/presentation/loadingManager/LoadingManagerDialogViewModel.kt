package com.quanerex.android.cash_rails.commons.presentation.loadingManager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * ViewModel used to handle the visibility of the [LoadingManagerDialogFragment].
 *
 * This ViewModel is responsible for controlling whether the loading dialog should be shown
 * or dismissed. It exposes a [MutableLiveData] to notify observers of visibility changes.
 */
class LoadingManagerDialogViewModel : ViewModel() {
    /**
     * Has no initial value, so observers receive nothing until the first show or hide call.
     */
    val showLoadingManagerDialog = MutableLiveData<Boolean>()

    fun showLoadingManager() {
        // Setting value must happen on the main thread.
        showLoadingManagerDialog.value = true
    }

    fun hideLoadingManager() {
        showLoadingManagerDialog.value = false
    }
}
