/*
 * A composable source of AndesBadgeIconConfig, read during composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.provider

import androidx.compose.runtime.Composable

import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.model.AndesBadgeIconConfig

interface AndesBadgeIconContentProvider {

    /**
     * Must run inside composition, since it is composable.
     */
    @Composable
    fun provide(): AndesBadgeIconConfig
}
