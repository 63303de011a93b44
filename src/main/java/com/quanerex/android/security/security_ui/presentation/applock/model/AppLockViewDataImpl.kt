package com.quanerex.android.security.security_ui.presentation.applock.model

import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.security.security_ui.presentation.applock.interfaces.AppLockOption
import com.quanerex.android.security.security_ui.presentation.applock.interfaces.HelpButtonViewData
import com.quanerex.android.security.security_ui.presentation.model.ResourceIdentifier

/**
 * Composite App Lock ViewData implementation.
 */
internal data class AppLockViewDataImpl(
    val mainCTAText: CharSequence,
    val titleText: CharSequence,
    val illustrationResource: ResourceIdentifier,
    val illustrationIcon: ImageVector,
    val secondaryCta: AppLockSecondaryCtaViewData,
    val helpButtonViewData: HelpButtonViewData,
    val footerVisibility: Int,
    val overrideBackButtonBehavior: Boolean
) : AppLockOption
