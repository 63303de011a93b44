/*
 * Keeps a weak context reference and two nullable dependency slots that are assigned from outside;
 * utils stays null until presentation dependencies are set.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.di

import android.content.Context
import java.lang.ref.WeakReference

class DependencyContainer(context: Context) {
    val contextRef = WeakReference(context)
    var dataModule: SweepingAccountsDataModule? = null
    var presentationDependencies: PresentationDependencies? = null

    internal val utils get() = presentationDependencies?.utils

}
