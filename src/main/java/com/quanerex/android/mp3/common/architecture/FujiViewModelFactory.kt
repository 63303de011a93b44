/*
 * Creates view models for ViewModelProvider from a creator lambda and checks that the result
 * matches the requested class.
 */
package com.quanerex.android.mp3.common.architecture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FujiViewModelFactory<VM : FujiViewModel<*, *, *>>(
    private val creator: () -> VM
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The model is built before the check, so a class mismatch still constructs it and then
        // throws.
        val model = creator()
        @Suppress("UNCHECKED_CAST")
        return if (modelClass.isAssignableFrom(model.javaClass)) {
            model as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
