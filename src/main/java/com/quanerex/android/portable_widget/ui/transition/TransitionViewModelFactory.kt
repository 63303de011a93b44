/*
 * Lets a ViewModelProvider build PortableWidgetTransitionViewModel with a constructor argument,
 * the TransitionScreen this factory was given.
 */
package com.quanerex.android.portable_widget.ui.transition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.quanerex.android.portable_widget.dtos.TransitionScreen

@Suppress("UNCHECKED_CAST")
internal class TransitionViewModelFactory(private val transitionScreen: TransitionScreen) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws IllegalArgumentException. The Suppress annotation
        // covers the unchecked cast to T.
        if (modelClass.isAssignableFrom(PortableWidgetTransitionViewModel::class.java)) {
            return PortableWidgetTransitionViewModel(transitionScreen) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
