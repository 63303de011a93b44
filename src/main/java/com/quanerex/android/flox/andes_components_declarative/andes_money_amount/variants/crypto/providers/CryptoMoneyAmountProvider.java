/*
 * Supplies the crypto money-amount variant its configuration through one composable call.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.providers;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.models.AndesMoneyAmountCryptoConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CryptoMoneyAmountProvider {

    /**
     * Runs inside composition and must return a non-null config; composer and i are passed the way
     * Compose passes them to any composable.
     */
    @Composable
    @NotNull
    AndesMoneyAmountCryptoConfig provide(@Nullable Composer composer, int i);
}
