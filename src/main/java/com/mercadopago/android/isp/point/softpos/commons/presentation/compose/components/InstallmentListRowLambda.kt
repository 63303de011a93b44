/*
 * Renders the inside of one installment row. It opens a row node and, inside it, a column node,
 * then emits in order: the installment label with its amount, an optional you-receive line, an
 * optional promo tag, and the financing cost amount. Null amounts are shown as zero. The
 * you-receive line needs showYouReceive and an entry in youReceiveAmounts. The promo tag needs the
 * installment number to fall inside one of the promoTags ranges. The locale and the formatted
 * amount are cached with the read, compare-with-Composer.Empty and store pattern.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.foundation.layout.k0
import androidx.compose.foundation.layout.o0
import androidx.compose.foundation.layout.u
import androidx.compose.runtime.Composer
import androidx.compose.runtime.L0
import androidx.compose.runtime.q
import androidx.compose.runtime.u0
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.B
import androidx.compose.ui.node.`ComposeUiNode$Companion`

import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.moneyamount.P
import com.quanerex.android.andes.components.moneyamount.U
import com.mercadopago.android.isp.point.softpos.commons.fees.domain.model.InstallmentFeeRange
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.model.InstallmentModel
import com.mercadopago.android.isp.point.softpos.commons.presentation.extension.localeOf
import com.mercadopago.android.isp.point.softpos.v2.R

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

internal class InstallmentListRowLambda(
    private val item: InstallmentModel,
    private val currency: com.quanerex.android.andes.components.commons.currency.a,
    private val country: com.quanerex.android.andes.components.commons.country.a,
    private val showYouReceive: Boolean,
    private val youReceiveAmounts: Map<Int, BigDecimal>,
    private val promoTags: List<InstallmentFeeRange>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The test (changed and 3) == 2 means bit 1 set and bit 0 clear, as with changed 2 or 6;
        // only then can the early return happen. changed 3 always draws.
        if ((changed and 3) == 2) {
            val skipComposer = composer as androidx.compose.runtime.g
            if (skipComposer.K()) {
                skipComposer.Z()
                return
            }
        }
        // The fill fraction 1.0f is the same value the item lambda uses for the list row itself.
        val modifier = o0.e(Modifier, 1.0f)
        val horizontal = androidx.compose.foundation.layout.f.h
        val vertical = androidx.compose.ui.b.k
        val composerImpl = composer as androidx.compose.runtime.g

        // Row node: amount column, optional promo tag and financing cost
        composerImpl.g0(693286680)
        val rowMeasurePolicy = k0.a(horizontal, vertical, composerImpl)
        composerImpl.g0(-1323940314)
        val currentCompositeKeyHash = composerImpl.Q
        val currentLocals = composerImpl.q()
        val createNode = `ComposeUiNode$Companion`.b
        val rowContent = B.c(modifier)
        // validApplier is computed once and reused to guard the creation of the column node below
        // as well.
        val validApplier = composerImpl.b is androidx.compose.runtime.d
        if (!validApplier) {
            q.x()
        }
        composerImpl.j0()
        // When P is true the node is created with createNode; otherwise the other branch runs. The
        // same flag also forces the key-hash update below.
        if (composerImpl.P) {
            composerImpl.p(createNode)
        } else {
            composerImpl.u0()
        }
        val setMeasurePolicy = `ComposeUiNode$Companion`.f
        L0.b(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        val setLocals = `ComposeUiNode$Companion`.e
        L0.b(composerImpl, currentLocals, setLocals)
        val setCompositeKeyHash = `ComposeUiNode$Companion`.h
        // The key-hash setter runs when P is true or when the value read from the composer differs
        // from currentCompositeKeyHash, so an unchanged hash on a later pass skips it.
        if (composerImpl.P || composerImpl.U() != currentCompositeKeyHash) {
            androidx.camera.core.processing.util.e.w(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
        }
        androidx.camera.core.processing.util.e.x(0, rowContent, u0.a(composerImpl), composerImpl, 2058660585)

        // Column node inside the row
        composerImpl.g0(-483455358)
        // The column uses its own arrangement and alignment and a plain Modifier, not the
        // fill-width modifier given to the row.
        val columnMeasurePolicy = u.a(androidx.compose.foundation.layout.f.d, androidx.compose.ui.b.n, composerImpl)
        composerImpl.g0(-1323940314)
        val currentCompositeKeyHash2 = composerImpl.Q
        val currentLocals2 = composerImpl.q()
        val columnContent = B.c(Modifier)
        if (!validApplier) {
            q.x()
        }
        composerImpl.j0()
        if (composerImpl.P) {
            composerImpl.p(createNode)
        } else {
            composerImpl.u0()
        }
        L0.b(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        L0.b(composerImpl, currentLocals2, setLocals)
        if (composerImpl.P || composerImpl.U() != currentCompositeKeyHash2) {
            androidx.camera.core.processing.util.e.w(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, setCompositeKeyHash)
        }
        androidx.camera.core.processing.util.e.x(0, columnContent, u0.a(composerImpl), composerImpl, 2058660585)

        val amount = item.amount
        // A null amount is shown as zero. toPlainString avoids exponent form: 1E+3 becomes "1000",
        // and 150.50 stays "150.50".
        val amountText = (amount ?: BigDecimal.ZERO).toPlainString()
        // The label is derived from item.installment and the literal "x".
        val installmentText = androidx.compose.material.icons.filled.b.w(item.installment, "x")
        val trailingStyle = com.quanerex.android.andes.components.theme.a.h(composerImpl).b.d.c
        val amountSize = P.b.b(composerImpl)
        // This is a positional call: label and amount text first, currency and country next, then
        // the style and size read just above; the remaining arguments are the literal values
        // shown.
        LabeledMoneyAmount(
            installmentText,
            amountText,
            null,
            currency,
            country,
            trailingStyle,
            amountSize,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            true,
            0,
            composerImpl,
            0,
            196608,
            98180
        )
        composerImpl.g0(-647370644)
        // Both the flag and an entry for item.installment in youReceiveAmounts are needed. A true
        // flag with no entry draws nothing extra for this row.
        if (showYouReceive) {
            val youReceiveAmount = youReceiveAmounts[item.installment]
            if (youReceiveAmount != null) {
                composerImpl.g0(-803747326)
                val changedLocale = composerImpl.i(country)
                var rememberedLocale = composerImpl.U()
                // The Locale is recomputed when the country check returns true, or on first use
                // while the value read is Composer.Empty; otherwise the stored Locale is reused.
                if (!changedLocale) {
                    if (rememberedLocale === Composer.Empty) {
                        rememberedLocale = localeOf(country)
                        composerImpl.r0(rememberedLocale)
                    }
                } else {
                    rememberedLocale = localeOf(country)
                    composerImpl.r0(rememberedLocale)
                }
                val locale = rememberedLocale as Locale
                composerImpl.x(false)
                composerImpl.g0(-803744038)
                // or evaluates both checks on every pass. The formatted text is rebuilt when
                // either the amount or the locale check returns true.
                val changedAmountOrLocale = composerImpl.i(youReceiveAmount) or composerImpl.i(locale)
                var currencyAmount = composerImpl.U()
                if (!changedAmountOrLocale) {
                    if (currencyAmount === Composer.Empty) {
                        // getCurrencyInstance applies the locale's currency symbol and grouping,
                        // so the same BigDecimal can print differently per country. For example,
                        // 1234.5 in Locale.US gives "$1,234.50".
                        currencyAmount = NumberFormat.getCurrencyInstance(locale).format(youReceiveAmount)
                        composerImpl.r0(currencyAmount)
                    }
                } else {
                    currencyAmount = NumberFormat.getCurrencyInstance(locale).format(youReceiveAmount)
                    composerImpl.r0(currencyAmount)
                }
                val formattedAmount = currencyAmount as String
                composerImpl.x(false)
                // The resource text and the formatted amount are joined with a single space.
                val receiveText =
                    I1.b(composerImpl, R.string.ttp_installments_you_receive) + " " + formattedAmount
                com.quanerex.android.andes.components.text.g.a(
                    receiveText,
                    null,
                    com.quanerex.android.andes.components.text.h.b(
                        com.quanerex.android.andes.components.theme.a.h(composerImpl).a.c.b,
                        null,
                        com.quanerex.android.andes.components.theme.a.b(composerImpl).k.b,
                        0L,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        32765
                    ),
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    null,
                    composerImpl,
                    0,
                    0,
                    65530
                )
            }
        }
        composerImpl.x(false)
        composerImpl.g0(-647341118)
        var hasPromoTag = false
        // An empty promoTags skips the loop. Otherwise the first range with minInstallment <=
        // installment <= maxInstallment sets the flag and stops the search. Both bounds are
        // inclusive: installment 6 matches a range 3..6, while 7 does not.
        if (promoTags.isNotEmpty()) {
            for (installmentFeeRange in promoTags) {
                if (item.installment >= installmentFeeRange.minInstallment && item.installment <= installmentFeeRange.maxInstallment) {
                    hasPromoTag = true
                    break
                }
            }
        }
        // On a match, the same theme-based call used around the list row is made first, then
        // PromoTag is drawn with the R.string.ttp_installments_novo text.
        if (hasPromoTag) {
            androidx.compose.foundation.layout.P.e(
                composerImpl,
                o0.g(Modifier, com.quanerex.android.andes.components.theme.a.g(composerImpl).b.c)
            )
            PromoTag(I1.b(composerImpl, R.string.ttp_installments_novo), null, null, composerImpl, 0, 6)
        }
        androidx.camera.core.processing.util.e.B(composerImpl, false, false, true, false)
        composerImpl.x(false)
        val amountFinancingCost = item.amountFinancingCost
        // A null financing cost shows as "0", the same as a null amount above.
        val priceText = (amountFinancingCost ?: BigDecimal.ZERO).toPlainString()
        val priceSize = P.b.b(composerImpl)
        // The cost text is passed first, with the same currency and country as the label amount
        // and the size read just before.
        U.a(
            priceText,
            null,
            currency,
            country,
            null,
            null,
            priceSize,
            0,
            null,
            false,
            false,
            false,
            null,
            null,
            false,
            true,
            null,
            false,
            composerImpl,
            0,
            196608,
            229298
        )
        androidx.camera.core.processing.util.e.B(composerImpl, false, true, false, false)
    }
}
