/*
 * Declares a composable source of AndesMessageConfig, so callers can obtain the message
 * configuration from within a composition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_message;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MessageColorProvider {

    @Composable
    @NotNull
    AndesMessageConfig provide(@Nullable Composer $composer, int $changed);
}
