package com.quanerex.android.security.security_ui.reauth.presentation.state

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.fuji.fintechicons.FactorFacialRecognition
import com.quanerex.android.fuji.fintechicons.FintechIcons

/**
 * Data class that represents the screen configuration in UI
 * @param titleResId Resource ID of the title of the screen
 * @param descriptionResId Resource ID of the description of the screen
 * @param ctaResId Resource ID of the call to action of the screen
 * @param mainIcon Icon of the screen
 */
internal data class ScreenConfigState(
    @StringRes val titleResId: Int = 0,
    @StringRes val descriptionResId: Int = 0,
    @StringRes val ctaResId: Int = 0,
    val mainIcon: ImageVector = FintechIcons.FactorFacialRecognition,
)
