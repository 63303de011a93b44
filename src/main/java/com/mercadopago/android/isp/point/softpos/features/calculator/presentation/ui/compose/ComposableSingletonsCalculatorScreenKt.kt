/*
 * Holds three composable lambdas that serve as button content on the calculator screen: two draw a
 * single outlined icon and one draws the continue label. Each lambda takes a scope receiver, the
 * composer and the changed flags, and checks whether it may skip before it emits anything. Because
 * they are fields of an object, each lambda is built once and the same instance is reused on every
 * recomposition instead of being recreated per call.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.ui.compose

import androidx.compose.foundation.layout.l0
import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.icon.IconComposables
import com.quanerex.android.andes.components.text.TextComposables
import com.quanerex.android.andes.icons.catalog.OutlinedIcons
import com.quanerex.android.andes.icons.outlined.IconButtonIcon
import com.quanerex.android.andes.icons.outlined.SecondIconButtonIcon
import com.mercadopago.android.isp.point.softpos.v2.CalculatorStrings

/**
 * Shared composable lambdas used as content of the calculator screen buttons.
 */
object `ComposableSingletons$CalculatorScreenKt` {

    // Content of the first AndesIconButton: a single outlined icon.
    @JvmField
    val iconButtonContent: ComposableLambda = composableLambdaInstance(-1384729128, false) { _: l0, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            // Nothing forces a redraw and the composer may skip, so the group is closed and the
            // icon drawn last time stays in place.
            composer.skipToGroupEnd()
        } else {
            IconComposables.icon(IconButtonIcon.get((null as OutlinedIcons).icons), null, null, null, 0.0f, 0L, 0L, null, composer, 48, 508)
        }
    }

    // Content of the second AndesIconButton: a single outlined icon.
    @JvmField
    val secondIconButtonContent: ComposableLambda = composableLambdaInstance(-24258889, false) { _: l0, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Same skip-or-draw pattern as the first lambda, differing only in the icon it draws.
            IconComposables.icon(SecondIconButtonIcon.get((null as OutlinedIcons).icons), null, null, null, 0.0f, 0L, 0L, null, composer, 48, 508)
        }
    }

    // Content of the AndesButton: the "continue" label.
    @JvmField
    val continueButtonContent: ComposableLambda = composableLambdaInstance(-1346305678, false) { _: p, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            // Same skip check as the icon lambdas, though the unused scope receiver here is of
            // type p rather than l0.
            composer.skipToGroupEnd()
        } else {
            TextComposables.text(I1.b(composer, CalculatorStrings.ttp_calculator_continue), null, null, 0L, 0L, null, 0L, null, 0, 0L, null, null, null, null, null, composer, 0, 0, 65534)
        }
    }
}
