/*
 * ViewModel factory that builds a CongratsViewModel with its no-argument constructor when asked
 * for exactly that class, and throws ClassNotFoundException for any other class.
 */
package com.quanerex.android.cash_rails.report.presentation.congrats.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cash_rails.report.presentation.congrats.CongratsViewModel

internal class CongratsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>) = when (modelClass) {
        CongratsViewModel::class.java -> CongratsViewModel() as T
        else -> throw ClassNotFoundException("You should register your ViewModel here so as to create it")
    }
}
