/*
 * Contract for supplying the icon badge configuration during composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.model.AndesBadgeIconConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BadgeIconModelProvider {
    /**
     * Takes the current Composer and the caller's changed flags, and must return a non-null
     * AndesBadgeIconConfig.
     */
    @Composable
    @NotNull
    AndesBadgeIconConfig provide(@Nullable Composer composer, int i2);
}
