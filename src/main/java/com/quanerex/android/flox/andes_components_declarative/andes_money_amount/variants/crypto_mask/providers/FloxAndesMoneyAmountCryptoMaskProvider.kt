/*
 * Turns the crypto-mask brick data into an AndesMoneyAmountCryptoMaskConfig. It fills each
 * nullable flag with a fixed default and picks which ODR image becomes the crypto icon. The
 * provider keeps the brick's data object and the brick itself. The mask toggle changes that same
 * data object and posts it back through the brick, so the masked state lives in the brick data and
 * not in composable state.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.providers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.common.AndesMoneyAmountImageVectorUtils
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesColor
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesHierarchy
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesMaskSize
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesSign
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.models.AndesMoneyAmountCryptoMaskConfig
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.crypto_mask.models.AndesMoneyAmountCryptoMaskXBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

@Suppress("detekt.UnusedPrivateProperty")
class FloxAndesMoneyAmountCryptoMaskProvider(
    private val data: AndesMoneyAmountCryptoMaskXBrickData,
    private val flox: Flox,
    private val brick: FloxBrick<AndesMoneyAmountCryptoMaskXBrickData>,
) : CryptoMaskMoneyAmountProvider {

    /**
     * Null flags fall back to false for strikethrough, logo, autoscale and masked, and to true for
     * enabled. Hierarchy is always whatever toAndesHierarchy gives for null, whatever the data
     * holds.
     */
    @Composable
    override fun provide(): AndesMoneyAmountCryptoMaskConfig = with(data) {
        // Prefer the custom currency icon; fall back to the crypto logo.
        val cryptoImageVector = customCurrencyInfo?.icon?.let { AndesMoneyAmountImageVectorUtils.getImageVectorFromODR(it) }
            ?: data.cryptoLogo?.let { AndesMoneyAmountImageVectorUtils.getImageVectorFromODR(it) }

        // The toggle lambda is remembered with the provider instance as its key, so a new lambda
        // is built whenever a different provider object reaches this composition.
        AndesMoneyAmountCryptoMaskConfig(
            amount = amount,
            sign = sign.toAndesSign(),
            size = size.toAndesMaskSize(),
            color = color.toAndesColor(),
            hierarchy = null.toAndesHierarchy(),
            showStrikethrough = showStrikethrough ?: false,
            enabled = enabled ?: true,
            showLogo = showLogo ?: false,
            customCurrencyInfo = customCurrencyInfo,
            cryptoImageVector = cryptoImageVector,
            autoscale = autoscale ?: false,
            masked = masked ?: false,
            onMaskedToggle = remember(this@FloxAndesMoneyAmountCryptoMaskProvider) {
                {
                    // Null counts as unmasked, so the first toggle on data with masked = null sets
                    // it to true, and the next sets it back to false.
                    data.masked = !(data.masked ?: false)
                    // The same mutated object goes back to the brick, so the new masked value
                    // reaches later data states instead of staying in this provider only.
                    brick.postData(data)
                }
            },
        )
    }
}
