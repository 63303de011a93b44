/*
 * Turns the declarative brick data for a masked money amount into an AndesMoneyAmountMaskConfig.
 * The component enums are converted by the toAndes extensions, and null flags get defaults. An
 * optional brick id becomes a composable that draws that brick. The provider and the config's
 * toggle lambda share the same mutable data object, so a toggle changes what the next provide call
 * reads.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.providers

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesColor
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesCountry
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesCurrency
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesFormat
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesHierarchy
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesMaskSize
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.extensions.toAndesSign
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.models.AndesMoneyAmountMaskConfig
import com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.mask.models.AndesMoneyAmountMaskXBrickData
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * The data object is mutated by onMaskedToggle and then posted through brick. The flox instance
 * both renders the trailing brick and performs the masked event.
 */
internal class FloxAndesMoneyAmountMaskContentProvider(
    private val data: AndesMoneyAmountMaskXBrickData,
    private val flox: Flox,
    private val brick: FloxBrick<AndesMoneyAmountMaskXBrickData>,
    private val brickDeclarativeProvider: BrickDeclarativeProvider
) : MaskMoneyAmountProvider {

    // Renders the referenced brick as trailing content, if an id is given.
    @Composable
    private fun resolveTrailingContent(brickId: String?): (@Composable () -> Unit)? =
        if (brickId != null) {
            {
                // RenderContent runs only when the consumer invokes the lambda inside its own
                // composition, not while provide is building the config.
                RenderContent(
                    brickId,
                    flox,
                    brickDeclarativeProvider
                )
            }
        } else {
            // Returning null rather than an empty lambda lets the consumer tell that there is no
            // trailing content.
            null
        }

    /**
     * The config copies masked when it is built, so after a toggle the flipped value shows only in
     * a config from a later provide call. For example, a null masked flag gives false here, and
     * the first toggle stores !(null ?: false) = true.
     */
    @Composable
    override fun provide(): AndesMoneyAmountMaskConfig {
        // Resolved before the config is built, so a missing rightContentBrickId leaves
        // trailingContent null.
        val trailingContent = resolveTrailingContent(data.rightContentBrickId)
        // An absent enabled flag means true (null != false), while masked, strikethrough and the
        // display flags fall back to false. Each masked toggle flips masked in the brick data,
        // posts it (as the crypto mask provider does) and then performs the on_masked event.
        return AndesMoneyAmountMaskConfig(
            amount = data.amount,
            currency = data.currency.toAndesCurrency(),
            country = data.country.toAndesCountry(),
            sign = data.sign.toAndesSign(),
            size = data.size.toAndesMaskSize(),
            hierarchy = data.hierarchy.toAndesHierarchy(),
            format = data.format.toAndesFormat(),
            color = data.color.toAndesColor(),
            masked = data.masked ?: false,
            enabled = data.enabled != false,
            strikethrough = data.strikethrough ?: false,
            suffix = data.suffix,
            accessibilitySuffix = data.accessibilitySuffix,
            showZerosDecimal = data.showZerosDecimal ?: false,
            showDecimals = data.showDecimals ?: false,
            autoscale = data.autoscale ?: false,
            isAnimated = data.isAnimated ?: false,
            customCurrencyInfo = data.customCurrencyInfo,
            trailingContent = trailingContent,
            onMaskedToggle = {
                data.masked = !(data.masked ?: false)
                brick.postData(data)
                data.onMasked?.let { flox.performEvent(it) }
            }
        )
    }
}
