/*
 * Contract for supplying the dot badge configuration during composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.model.AndesBadgeDotConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BadgeDotModelProvider {
    /**
     * Takes the current Composer and the caller's changed flags, and must return a non-null
     * AndesBadgeDotConfig.
     */
    @Composable
    @NotNull
    AndesBadgeDotConfig provide(@Nullable Composer composer, int i2);
}
