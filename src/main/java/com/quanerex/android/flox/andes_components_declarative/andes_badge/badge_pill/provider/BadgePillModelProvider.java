/*
 * Contract for supplying the pill badge configuration during composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.model.AndesBadgePillConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BadgePillModelProvider {
    /**
     * Takes the current Composer and the caller's changed flags, and must return a non-null
     * AndesBadgePillConfig.
     */
    @Composable
    @NotNull
    AndesBadgePillConfig provide(@Nullable Composer composer, int i2);
}
