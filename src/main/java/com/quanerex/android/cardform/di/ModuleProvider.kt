/*
 * Supplies the current ViewModelModule from the shared container as a zero-argument function.
 * Calling it before initialize throws a NullPointerException from the !! read.
 */
package com.quanerex.android.cardform.di

import com.quanerex.android.cardform.di.module.ViewModelModule

internal object ModuleProvider : () -> ViewModelModule {
    override fun invoke(): ViewModelModule = CardFormContainer.instance.viewModule!!
}
