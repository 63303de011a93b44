package com.quanerex.android.security.security_ui.applock.presentation.state

import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.fuji.fintechicons.FintechIconsSingleton
import com.quanerex.android.fuji.fintechicons.factorPattern

/**
 * Domain configuration for AppLock content.
 *
 * Contains: icon, title, button text, and Facetec visibility.
 */
data class AppLockConfig(
    val mainIcon: ImageVector = FintechIconsSingleton.factorPattern,
    val title: CharSequence = "",
    val primaryButton: CharSequence = "",
    val showFacetecButton: Boolean = false
)
