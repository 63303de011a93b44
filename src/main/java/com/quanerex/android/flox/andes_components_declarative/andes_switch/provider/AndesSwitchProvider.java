/*
 * Contract for a composable source of AndesSwitchConfig: provide runs during composition with the
 * current Composer and an int argument, and must return a non-null config.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_switch.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_switch.model.AndesSwitchConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AndesSwitchProvider {
    @Composable
    @NotNull
    AndesSwitchConfig provide(@Nullable Composer composer, int i);
}
