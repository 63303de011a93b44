/*
 * Packs many unrelated one-argument lambdas into one class, with the constructor integer choosing
 * which body invoke runs. Values 0 to 7 cast the argument to DependencyResolver and call the
 * account manager module providers. The other values act on Compose receivers: they hide semantics
 * or mark a heading, read an account id, draw a scanner glow, or dim a layer. The argument must
 * have the type the chosen case casts to, or invoke throws ClassCastException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.dto.AccountManagerV2Response
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.dynamicMask.MediumGap
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.dynamicMask.ScannerMaskColor
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.dynamicMask.SmallGap

/**
 * Shared function whose body is selected by [switching_field].
 */
class ModuleSwitchFunction(val switching_field: Int) : Function1<Any?, Any?> {

    /**
     * The opt-in is required because invisibleToUser is an experimental Compose semantics API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(obj: Any?): Any? {
        // Any unlisted value, including negatives, falls to the else branch and is treated as a
        // semantics receiver.
        return when (switching_field) {
            0 -> AccountManagerServiceModule.resolveDynamicDataService(obj as DependencyResolver)
            1 -> AccountManagerUseCasesModule.provideDeleteAccountUseCase(obj as DependencyResolver)
            2 -> AccountManagerUseCasesModule.provideGetAccountImageUseCase(obj as DependencyResolver)
            3 -> AccountManagerUseCasesModule.provideGetAccountsUseCase(obj as DependencyResolver)
            4 -> AccountManagerUseCasesModule.provideGetNameProfileUseCase(obj as DependencyResolver)
            5 -> AccountManagerUseCasesModule.provideGetProfileImageUseCase(obj as DependencyResolver)
            6 -> AccountManagerUseCasesModule.provideAccountManagerUseCases(obj as DependencyResolver)
            7 -> AccountManagerViewModelModule.createDispatcher(obj as DependencyResolver)
            8 -> Unit
            9 -> {
                (obj as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            10 -> {
                (obj as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            11 -> {
                (obj as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            12 -> {
                (obj as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            13 -> Unit
            // This case returns data; the remaining non-provider cases all return Unit.
            14 -> (obj as AccountManagerV2Response.Account).id
            15 -> Unit
            16 -> Unit
            17 -> Unit
            18 -> {
                (obj as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            19 -> Unit
            20 -> Unit
            21 -> {
                (obj as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            22 -> Unit
            23 -> {
                (obj as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            24 -> Unit
            25 -> {
                (obj as SemanticsPropertyReceiver).heading()
                Unit
            }
            26 -> Unit
            27 -> {
                // Fading glow drawn as concentric rounded-rect strokes around the mask
                val drawScope = obj as DrawScope
                val maskColor = ScannerMaskColor
                val cornerRadiusPx = with(drawScope) { SmallGap.toPx() }
                val glowWidthPx = with(drawScope) { MediumGap.toPx() }
                // Rings run from outermost to innermost. At i = 12 the spread equals the full glow
                // width and alpha is 0.2 × 1/13 ≈ 0.015. At i = 1 the spread is one twelfth of
                // that width and alpha is 0.2 × 12/13 ≈ 0.185. The stronger inner strokes are
                // therefore painted last, over the faint outer ones.
                for (i in 12 downTo 1) {
                    val step = i.toFloat()
                    val spread = glowWidthPx / 12.0f * step
                    val color = maskColor.copy(alpha = (1.0f - step / 13.0f) * 0.2f)
                    val negativeSpread = -spread
                    // Moving the origin out by the spread and growing the size by twice it keeps
                    // each ring centred on the drawn bounds.
                    val topLeft = Offset(negativeSpread, negativeSpread)
                    val width = drawScope.size.width
                    val doubleSpread = 2 * spread
                    // The radius grows with the spread so the rings stay concentric. Each stroke
                    // is a third of the glow width, wider than the one-twelfth spacing, so
                    // neighbouring rings overlap.
                    drawScope.drawRoundRect(
                        color = color,
                        topLeft = topLeft,
                        size = Size(width + doubleSpread, drawScope.size.height + doubleSpread),
                        cornerRadius = CornerRadius(cornerRadiusPx + spread),
                        style = Stroke(width = glowWidthPx / 3.0f)
                    )
                }
                Unit
            }
            28 -> {
                (obj as GraphicsLayerScope).alpha = 0.4f
                Unit
            }
            else -> {
                (obj as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
        }
    }
}
