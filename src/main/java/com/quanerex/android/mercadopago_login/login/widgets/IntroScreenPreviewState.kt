/*
 * Holds the inputs for previewing intro screens: a name, the screens, a loading flag, and three
 * layout margins with default values.
 */
package com.quanerex.android.mercadopago_login.login.widgets

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel

internal data class IntroScreenPreviewState(
    val name: String,
    val screens: List<ScreenModel>,
    val isLoading: Boolean = false,
    val containerHeadingBottomMargin: Int = 120,
    val loginBottomMargin: Int = 8,
    val stepperTopMargin: Int = 75,
)
