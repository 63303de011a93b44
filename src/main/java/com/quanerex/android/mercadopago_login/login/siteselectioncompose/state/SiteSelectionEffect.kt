/*
 * One-off actions the view model sends through its effects channel instead of keeping them in
 * state: open the intro screen with its model, move on with the chosen country, or show a toast
 * text.
 */
package com.quanerex.android.mercadopago_login.login.siteselectioncompose.state

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mercadopago_login.login.siteselection.domain.models.CountryModel

sealed class SiteSelectionEffect {

    data class NavigateToIntro(val introScreenModel: IntroScreenModel) : SiteSelectionEffect()

    data class LoadNextScreen(val country: CountryModel) : SiteSelectionEffect()

    data class ShowToast(val message: String) : SiteSelectionEffect()
}
