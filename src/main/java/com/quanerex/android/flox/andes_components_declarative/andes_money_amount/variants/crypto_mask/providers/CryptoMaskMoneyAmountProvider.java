/*
 * Supplies the crypto-mask money-amount variant its configuration through one composable call, so
 * callers never build it themselves.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.providers;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.models.AndesMoneyAmountCryptoMaskConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CryptoMaskMoneyAmountProvider {

    /**
     * Called during composition and must return a non-null config; composer and i follow the
     * Compose calling convention.
     */
    @Composable
    @NotNull
    AndesMoneyAmountCryptoMaskConfig provide(@Nullable Composer composer, int i);
}
