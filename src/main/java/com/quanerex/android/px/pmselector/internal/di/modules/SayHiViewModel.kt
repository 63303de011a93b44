/*
 * ViewModel holding a SayHiUseCase; sayHi returns a constant string.
 */
package com.quanerex.android.px.pmselector.internal.di.modules

import androidx.lifecycle.ViewModel

class SayHiViewModel(
    val useCase: SayHiUseCase
) : ViewModel() {
    fun sayHi(): String {
        return "Hello from Injector"
    }
}
