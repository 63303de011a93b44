/*
 * Builds the card type screen's top bar inside a composition. It reads the amount and country from
 * the state, turns the amount into a local currency string, and passes the title, the back and
 * help callbacks, their texts and their icons to NavigationTopBar. The formatted amount and both
 * callbacks are kept in the composer's remembered slots, each inside its own replace group, so
 * they are rebuilt only when their keys change. Both callbacks send a CardTypeIntent through
 * onDispatchIntent.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.backIcon
import com.quanerex.android.andes.icons.outlined.helpIcon
import com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components.NavigationTopBar
import com.mercadopago.android.isp.point.softpos.commons.presentation.extension.toLocale
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.intent.CardTypeIntent
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState2
import com.mercadopago.android.isp.point.softpos.v2.R
import java.math.BigDecimal
import java.math.BigInteger
import java.text.NumberFormat

/** Top bar of the card type screen: title with the formatted amount, back and help actions. */
internal class CardTypeScreenBody(
    private val state: CardTypeState2,
    private val onDispatchIntent: (CardTypeIntent) -> Unit,
) : (p, Composer, Int) -> Unit {

    override fun invoke(scope: p, composer: Composer, changed: Int) {
        // When the masked flag bits equal 16 and the composer reports it may skip, nothing is read
        // or emitted and the existing group is reused as is.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only a state carrying a non-empty amount gets a title
        val cardTypeState = (state as? CardTypeState)?.takeIf { it.amount.length > 0 }
        var title: String? = null
        composer.startReplaceGroup(1130289939)
        if (cardTypeState != null) {
            composer.startReplaceGroup(1933092932)
            val country = cardTypeState.country
            val amount = cardTypeState.amount
            // Uses or rather than || so both changed calls always run; each records its key in the
            // composer, and skipping one would shift the slots read after it.
            val keysChanged = composer.changed(country) or composer.changed(amount)
            var formattedAmount: Any? = composer.rememberedValue()
            if (keysChanged || formattedAmount === Composer.Empty) {
                val value = amount.toBigDecimalOrNull()
                formattedAmount = if (value != null) {
                    val currencyInstance = NumberFormat.getCurrencyInstance(country.toLocale())
                    // The normalized value only picks the decimal count: zero gets scale 0, and
                    // anything else loses trailing zeros. For example, 12.50 gives 12.5 (scale 1,
                    // two decimals) and 1000 gives 1E+3 (scale -3, no decimals).
                    val normalized = if (value.signum() == 0) {
                        BigDecimal(BigInteger.ZERO, 0)
                    } else {
                        value.stripTrailingZeros()
                    }
                    // Show decimals only when the amount has a fractional part
                    currencyInstance.minimumFractionDigits = if (normalized.scale() > 0) 2 else 0
                    currencyInstance.maximumFractionDigits = 2
                    // The original value is formatted, not the normalized one; with at most two
                    // decimals, 3.456 is rounded by NumberFormat's default half-even mode to 3.46.
                    currencyInstance.format(value)
                } else {
                    // A non-numeric amount is remembered as null, so it is not parsed again until
                    // country or amount changes, and no title is set.
                    null
                }
                composer.updateRememberedValue(formattedAmount)
            }
            val formatted = formattedAmount as String?
            composer.endReplaceGroup()
            composer.startReplaceGroup(1130319119)
            if (formatted != null) {
                title = I1.a(R.string.ttp_card_type_title, arrayOf<Any>(formatted), composer)
            }
            composer.endReplaceGroup()
        }
        // Closed in both branches so the group opened before the null check stays balanced.
        composer.endReplaceGroup()

        composer.startReplaceGroup(1130323005)
        // The back lambda is rebuilt only when onDispatchIntent changes, so NavigationTopBar gets
        // the same instance across recompositions.
        val backChanged = composer.changed(onDispatchIntent)
        var onBack: Any? = composer.rememberedValue()
        if (backChanged || onBack === Composer.Empty) {
            onBack = { onDispatchIntent(CardTypeIntent.Back) }
            composer.updateRememberedValue(onBack)
        }
        @Suppress("UNCHECKED_CAST")
        val backAction = onBack as () -> Unit
        composer.endReplaceGroup()

        val backText = I1.b(composer, com.quanerex.android.andesui.R.string.andes_bottomsheet_back_chevron_text_back)
        val icons = AndesIcons.Outlined
        val backIcon = icons.backIcon

        composer.startReplaceGroup(1130332862)
        val helpChanged = composer.changed(onDispatchIntent)
        var onHelp: Any? = composer.rememberedValue()
        // Kept in its own group and slot, apart from the back callback, so each remembered lambda
        // is read from its own position.
        if (helpChanged || onHelp === Composer.Empty) {
            onHelp = { onDispatchIntent(CardTypeIntent.Help) }
            composer.updateRememberedValue(onHelp)
        }
        @Suppress("UNCHECKED_CAST")
        val helpAction = onHelp as () -> Unit
        composer.endReplaceGroup()

        // title is null when the state is not a CardTypeState or its amount is empty or not a
        // number.
        NavigationTopBar(
            null,
            title,
            backAction,
            backText,
            backIcon,
            helpAction,
            I1.b(composer, R.string.ttp_card_type_help),
            icons.helpIcon,
            composer,
            0,
            1,
        )
    }
}
