/*
 * Supplies the body of the breakdown's AnimatedVisibility as a Function3 object that holds the fee
 * items and the card type state. When the section is visible, it lays out a spacer modifier sized
 * by the theme gap, then the list of breakdown rows.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose.breakdown

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.P
import androidx.compose.foundation.layout.o0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.model.FeeBreakdownModel
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.state.CardTypeState

/**
 * Content of the breakdown's `AnimatedVisibility`: a gap sized by the theme's spacing, followed by
 * [FeeBreakdownList].
 */
internal class FeeBreakdownCollapsableContent(
    private val items: List<FeeBreakdownModel>,
    private val state: CardTypeState,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The gap is read from AndesTheme.dimensions on every call, so the spacing follows
        // whichever theme is active.
        P.e(composer, o0.g(Modifier, AndesTheme.dimensions(composer).spacing.gap))
        // A changed value of 0 tells FeeBreakdownList nothing about its arguments, so it must
        // compare items and state itself.
        FeeBreakdownList(items, state, composer, 0)
    }
}
