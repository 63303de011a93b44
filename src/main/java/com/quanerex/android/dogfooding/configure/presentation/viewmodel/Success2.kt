/*
 * Wraps a successful result of type T as a ViewModelContract value.
 */
package com.quanerex.android.dogfooding.configure.presentation.viewmodel

data class Success<T>(val data: T) : ViewModelContract<T>
