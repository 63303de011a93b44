/*
 * Supplies the mask money-amount variant its configuration through one composable call.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.providers;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.models.AndesMoneyAmountMaskConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MaskMoneyAmountProvider {

    /**
     * Called inside composition and must return a non-null config; composer and i follow the usual
     * Compose calling convention.
     */
    @Composable
    @NotNull
    AndesMoneyAmountMaskConfig provide(@Nullable Composer composer, int i);
}
