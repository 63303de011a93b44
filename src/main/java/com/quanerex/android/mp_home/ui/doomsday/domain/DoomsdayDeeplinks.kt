/*
 * Resolves a deeplink key to a URI string, choosing the table by the device's default language:
 * Spanish locales read spanishDeeplinks and every other language reads portugueseDeeplinks.
 * getDeeplink reads the locale on each call rather than caching it. Both maps are public and
 * mutable, so entries changed at runtime affect later lookups.
 */
package com.quanerex.android.mp_home.ui.doomsday.domain

import java.util.Locale

object DoomsdayDeeplinks {
    /**
     * Used for every non-Spanish locale, not only Portuguese ones.
     */
    val portugueseDeeplinks = mutableMapOf(
        "mp_home_ui_second_button_deeplink" to "mercadopago://money-out/accounts/pix/home",
        "mp_home_ui_second_button_deeplink" to "mercadopago://webview?url=https%3A%2F%2Fwww.mercadopago.com.br%2Fmoney-inflows%2Fhub%3Ffrom%3Dhome\\u0026webkit-engine=2\\u0026hides_bottom_bar=true\\u0026bar_visibility=gone",
        "mp_home_ui_third_button_deeplink" to "mercadopago://webview?url=https://www.mercadopago.com.br/sp/prepaid/hub?from=mp_home&amp;authentication_mode=required&amp;hides_bottom_bar=true&amp;bar_elevation=none&amp;bar_left_button_style=back&amp;bar_right_button_icon=cdp_faq&amp;bar_right_button_srlabel=ajuda"
    )

    val spanishDeeplinks = mutableMapOf(
        "mp_home_ui_second_button_deeplink" to "mercadopago://money-out/transfers/home?flow_id=home_wallet_main_actions",
        "mp_home_ui_second_button_deeplink" to "mercadopago://cash-rails/map?operation=cashout",
        "mp_home_ui_third_button_deeplink" to "mercadopago://sp-prepaid?init_vertical=cellphone&amp;from=home_mp"
    )

    /**
     * Compares only the language code, so any Spanish region, such as es-AR or es-MX, matches.
     */
    private fun isLanguageSpanish() = Locale.getDefault().language == Locale("es").language

    // Unknown keys resolve to an empty string in both languages.
    fun getDeeplink(deeplink: String): String =
        (if (isLanguageSpanish()) spanishDeeplinks[deeplink] else portugueseDeeplinks[deeplink]) ?: ""
}
