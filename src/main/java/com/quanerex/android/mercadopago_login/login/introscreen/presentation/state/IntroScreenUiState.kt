package com.quanerex.android.mercadopago_login.login.introscreen.presentation.state

import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel
import com.quanerex.android.mercadopago_login.login.utils.Resolution

/**
 * Represents the immutable UI state for the Intro screen.
 */
data class IntroScreenUiState(
        val screens: List<ScreenModel> = emptyList(),
        val isLoading: Boolean = false,
        val currentScreenIndex: Int = 0,
        val isUserLogged: Boolean = false,
        val deviceSiteId: SiteId? = null,
        val showSpinner: Boolean = false,
        val resolution: Resolution = Resolution.MDPI,
        val isImagesLoaded: Boolean = false
)
