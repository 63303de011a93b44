/*
 * Draws one entry of the installment list for a given index. It reads the installment at that
 * index, places the same theme-based call before and after a list row, and passes that row a
 * selected state, two callbacks and content built by InstallmentListRowLambda. Both callbacks send
 * the same item to onSelectInstallment. Each callback is read from the composer and rebuilt only
 * when the checks on onSelectInstallment or item return true, or when the value read is still
 * Composer.Empty.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components

import androidx.compose.foundation.layout.P
import androidx.compose.foundation.layout.o0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.quanerex.android.andes.components.listrow.S
import com.quanerex.android.andes.components.listrow.z
import com.mercadopago.android.isp.point.softpos.commons.fees.domain.model.InstallmentFeeRange
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.model.InstallmentModel

import java.math.BigDecimal

internal class InstallmentListItemLambda(
    private val installments: List<InstallmentModel>,
    private val selectedInstallment: Int?,
    private val onSelectInstallment: Function1<InstallmentModel, Unit>,
    private val currency: com.quanerex.android.andes.components.commons.currency.a,
    private val country: com.quanerex.android.andes.components.commons.country.a,
    private val showYouReceive: Boolean,
    private val youReceiveAmounts: Map<Int, BigDecimal>,
    private val promoTags: List<InstallmentFeeRange>
) : Function4<androidx.compose.foundation.lazy.b, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: androidx.compose.foundation.lazy.b, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When neither bit of 0x30 is set in changed, one of them is filled in from a check on
        // index: 32 if it returns true, otherwise 16.
        if ((changed and 0x30) == 0) {
            dirty = changed or (if ((composer as androidx.compose.runtime.g).g(index)) 32 else 16)
        }

        // The early return is possible only when dirty has 0x80 and 0x10 set and 0x01 clear. For
        // example, changed 0x80 with a false index check gives 0x90 = 144, while a dirty value
        // carrying 32 instead of 16 never matches.
        if ((dirty and 0x91) == 144) {
            val skipComposer = composer as androidx.compose.runtime.g
            if (skipComposer.K()) {
                skipComposer.Z()
                return
            }
        }

        // index must lie within installments; a value past the end throws
        // IndexOutOfBoundsException.
        val item = installments[index]
        P.e(composer, o0.g(Modifier, com.quanerex.android.andes.components.theme.a.g(composer).b.c))
        val fillModifier = o0.e(Modifier, 1.0f)
        val rowState = z.a.a(composer)
        // A null selectedInstallment leaves every row unselected; otherwise each row whose
        // installment number equals it is marked.
        val currentSelected = selectedInstallment != null && selectedInstallment == item.installment
        val composerImpl = composer as androidx.compose.runtime.g
        composerImpl.g0(-490810233)
        // or is not short-circuiting, so both checks run on every pass even when the first one
        // already returns true.
        val changedSelect = composerImpl.i(onSelectInstallment) or composerImpl.k(item)
        var onSelectLambda = composerImpl.U()
        if (changedSelect || onSelectLambda === Composer.Empty) {
            onSelectLambda = InstallmentListSelectLambda1(onSelectInstallment, item)
            composerImpl.r0(onSelectLambda)
        }
        composerImpl.x(false)
        // The click callback repeats the same read, compare and store pattern under its own group
        // key, so the two lambdas are cached separately.
        composerImpl.g0(-490820153)
        val changedOnClick = composerImpl.i(onSelectInstallment) or composerImpl.k(item)
        var onClickLambda = composerImpl.U()
        if (changedOnClick || onClickLambda === Composer.Empty) {
            onClickLambda = InstallmentListSelectLambda2(onSelectInstallment, item)
            composerImpl.r0(onClickLambda)
        }
        composerImpl.x(false)
        // onSelectLambda is the second argument and onClickLambda the fourth. The row content is
        // the InstallmentListRowLambda wrapped under key -1668822298, built from this item and the
        // shared display data.
        S.a(
            currentSelected,
            onSelectLambda as Function0<Unit>,
            fillModifier,
            onClickLambda as Function0<Unit>,
            null,
            rowState,
            null,
            null,
            null,
            false,
            true,
            androidx.compose.runtime.internal.b.b(
                composerImpl,
                -1668822298,
                InstallmentListRowLambda(item, currency, country, showYouReceive, youReceiveAmounts, promoTags)
            ),
            composerImpl,
            384,
            54,
            976
        )
        // This repeats the call made before the row with the same theme value, so the row has the
        // same treatment on both sides.
        P.e(composerImpl, o0.g(Modifier, com.quanerex.android.andes.components.theme.a.g(composerImpl).b.c))
    }
}
