/*
 * Supplies the Application instance held by MapDomainProvider when invoked.
 */
package com.quanerex.android.cashout.presentation.di

import android.app.Application

internal object ApplicationProvider : () -> Application {
    override fun invoke(): Application = MapDomainProvider.application
}
