/*
 * Wraps an IntroScreenModel as an IntroScreenState value, compared and copied by its model.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.state

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel

data class NavigateToNext(
    val introScreenModel: IntroScreenModel
) : IntroScreenState
