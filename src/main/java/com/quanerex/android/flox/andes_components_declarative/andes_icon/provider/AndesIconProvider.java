/*
 * Declares one composable hook that returns a non-null AndesIconConfig, taking the current
 * Composer and a changed-flag bitmask on each call.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_icon.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_icon.model.AndesIconConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AndesIconProvider {
    @Composable
    @NotNull
    AndesIconConfig provide(@Nullable Composer $composer, int $changed);
}
