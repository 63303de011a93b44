/*
 * Declares a composable source of AndesModalSlotConfig for the slot modal, resolved during
 * composition with the passed composer and change flags.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.provider;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.AndesModalSlotConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SlotProvider {

    @Composable
    @NotNull
    AndesModalSlotConfig provide(@Nullable Composer $composer, int $changed);
}
