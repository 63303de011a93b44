/*
 * Declares a composable source of AndesModalEventualConfig for the eventual modal, built during
 * composition from the given composer and change flags.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual.AndesModalEventualConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventualProvider {

    @Composable
    @NotNull
    AndesModalEventualConfig provide(@Nullable Composer $composer, int $changed);
}
