/*
 * Builds a SiteSelectionDi and, only on first access, asks it for a view-model factory for the
 * given context and optional siteId.
 */
package com.quanerex.android.mercadopago_login.login.siteselectioncompose.di

import android.content.Context
import com.quanerex.android.mercadopago_login.login.siteselection.di.SiteSelectionDi

public class SiteSelectionComposeDi(
    private val context: Context,
    private val siteId: String? = null
) {

    private val siteSelectionDi = SiteSelectionDi()

    private val siteSelectionDependencies by lazy {
        siteSelectionDi.provideViewModelFactory(context, siteId)
    }

}
