/*
 * Keeps the Android Context that GetCountriesUseCaseImpl reads its country resource arrays from.
 */
package com.quanerex.android.mercadopago_login.login.siteselection.data.repositories

import android.content.Context

class SiteSelectionRepositoryImpl(
    val context: Context
) : SiteSelectionRepository {
}
