/*
 * Composes the body of the signature layout inside a ConstraintLayoutScope. It builds three
 * children: a rounded, bordered signing area that fills the parent, a clean button in the
 * bottom-end corner, and, when enabled, a signature animation stretched over the whole layout. The
 * scope is reset before new references are created. Its helper hash is read before and after the
 * pass, so onHelpersChanged runs only when this pass produced different constraints. Each
 * startReplaceableGroup must be matched by an endReplaceableGroup in the same order, because the
 * composer tracks groups by position.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.sign

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.o0
import androidx.compose.foundation.shape.i
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.mercadopago.android.isp.point.softpos.v2.CalculatorStrings

internal class SignatureComponentContent(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val signActionsBuilder: (SignActions) -> Unit,
    private val clearSignatureTrigger: Int,
    private val onClickCleanSign: () -> Unit,
    private val isCleanButtonEnabled: Boolean,
    private val showSignAnimation: Boolean
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        @Suppress("NAME_SHADOWING")
        val composer = composer!!
        // Nothing changed since the last composition: skip this group
        if ((changed and 11) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        with(scope) {
            // This is read before reset so the final comparison covers the constraints built in
            // this pass.
            val helpersHashCode1 = helpersHashCode
            // Clears the references and constraints from the previous pass so the createRefs call
            // below starts fresh and does not accumulate children.
            reset()
            composer.startReplaceableGroup(2073344359)
            val (clean_sign_area, buttons) = createRefs()
            val margin = AndesTheme.dimens(composer).spacing.margin
            CleanSignArea(
                o0.c(
                    Modifier
                        .clip(i.b(AndesTheme.shapes(composer).corners.radius))
                        .border(
                            AndesTheme.shapes(composer).borders.width,
                            AndesTheme.colors(composer).border.color,
                            i.b(AndesTheme.shapes(composer).corners.radius)
                        ),
                    1.0f
                ).constrainAs(clean_sign_area, SignatureFillConstraints),
                signActionsBuilder,
                false,
                clearSignatureTrigger,
                composer,
                0,
                4
            )

            // The button constraints are remembered for as long as the margin stays the same
            composer.startReplaceableGroup(66911125)
            val marginChanged = composer.changed(margin.value)
            var bottomConstraint = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet, as on first composition. In that case,
            // or when the margin changed, a new constraint is built and stored. Otherwise the
            // stored instance is reused, so constrainAs receives the same object across
            // recompositions.
            if (marginChanged || bottomConstraint === Composer.Empty) {
                bottomConstraint = SignatureBottomConstraint(margin)
                composer.updateRememberedValue(bottomConstraint)
            }
            @Suppress("UNCHECKED_CAST")
            val bottomConstraintBlock = bottomConstraint as (ConstrainScope) -> Unit
            composer.endReplaceableGroup()
            val modifier = Modifier.constrainAs(buttons, bottomConstraintBlock)

            val buttonStyle = AndesButtonStyle.current(composer)
            val text = I1.b(composer, CalculatorStrings.ttp_signature_clean_signature_button)
            AndesButton(
                onClickCleanSign,
                text,
                modifier,
                null,
                buttonStyle,
                null,
                0,
                isCleanButtonEnabled,
                null,
                `ComposableSingletons$SignatureComponentKt`.cleanButtonContent,
                composer,
                805306368,
                360
            )

            // Keeping the optional animation in its own group means toggling showSignAnimation
            // does not shift the slots of the content around it.
            composer.startReplaceableGroup(66928731)
            if (showSignAnimation) {
                CanvasAnimation(
                    CanvasResource.Odr("ttp_signature_animation"),
                    o0.c(Modifier, 1.0f).constrainAs(createRef(), FillParentConstraints),
                    true,
                    0.0f,
                    null,
                    composer,
                    384,
                    24
                )
            }
            composer.endReplaceableGroup()
            // Closes the outer group opened before createRefs. It must come after the inner
            // group's end so the groups nest correctly.
            composer.endReplaceableGroup()

            val helpersHashCode2 = helpersHashCode
            // Unequal hashes mean this pass changed the constraint helpers, and the owner is
            // notified through the callback.
            if (helpersHashCode1 != helpersHashCode2) {
                onHelpersChanged()
            }
        }
    }
}
