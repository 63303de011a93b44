/*
 * Turns crypto money amount brick data into an AndesMoneyAmountCryptoConfig for the view layer.
 * The provide call runs inside composition and maps each raw field through its extension
 * converter. It also resolves nullable flags to concrete booleans and, when present, loads the
 * custom currency icon as an ImageVector.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.providers

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.common.AndesMoneyAmountImageVectorUtils
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesColor
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesCurrency
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesSign
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesSize
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.models.AndesMoneyAmountCryptoConfig
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto.models.AndesMoneyAmountCryptoXBrickData

/**
 * Holds one snapshot of brick data, so a new provider is needed whenever the data changes.
 */
internal class FloxAndesMoneyAmountCryptoContentProvider(
    private val data: AndesMoneyAmountCryptoXBrickData
) : AndesMoneyAmountCryptoContentProvider {
    /**
     * Marked composable because loading the icon as an ImageVector happens during composition.
     */
    @Composable
    override fun provide(): AndesMoneyAmountCryptoConfig {
        // Stays null unless both customCurrencyInfo and its icon are present, so the plain
        // fallback path never loads an icon.
        val cryptoImageVector: ImageVector? = data.customCurrencyInfo?.icon?.let {
            AndesMoneyAmountImageVectorUtils.getImageVectorFromODR(it)
        }
        // A null flag counts as false for showStrikethrough, showLogo and autoscale, while enabled
        // is false only when explicitly false, so a null enabled renders as enabled.
        return AndesMoneyAmountCryptoConfig(
            amount = data.amount,
            currency = data.currency.toAndesCurrency(),
            sign = data.sign.toAndesSign(),
            size = data.size.toAndesSize(),
            color = data.color.toAndesColor(),
            showStrikethrough = data.showStrikethrough == true,
            enabled = data.enabled != false,
            showLogo = data.showLogo == true,
            customCurrencyInfo = data.customCurrencyInfo,
            cryptoImageVector = cryptoImageVector,
            autoscale = data.autoscale == true,
        )
    }
}
