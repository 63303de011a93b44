/*
 * Returns the authenticated site id lowercased with the default locale, or an empty string when
 * there is none.
 */
package com.quanerex.android.debit_credit_cards_eng.core

import com.quanerex.android.authentication.AuthenticationFacade
import java.util.Locale

object SiteIdProvider {

    fun getSiteId(): String = AuthenticationFacade.getSiteId()?.lowercase(Locale.getDefault()).orEmpty()
}
