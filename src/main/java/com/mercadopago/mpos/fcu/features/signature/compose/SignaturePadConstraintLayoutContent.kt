/*
 * Lays out a signature pad inside a given ConstraintLayout scope: a rounded, bordered drawing
 * canvas that fills the parent, an empty TextView pinned to the parent's bottom, and an erase
 * button in the top-end corner. Each finished stroke goes to onSignEnd. onFirstStroke runs before
 * it only when the shared firstMoveFired flag is false and the state has no signature. After
 * declaring all constraints, Content compares helper hash codes and calls onHelpersChanged when
 * they differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mercadopago.mpos.fcu.features.signature.compose

import android.view.View
import android.widget.TextView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.o0
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.button.AndesButton2
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.features.signature.state.SignatureState

/**
 * firstMoveFired is shared with resetFirstMove, which sets it back to false so the next stroke
 * counts as a first stroke again.
 */
internal class SignaturePadConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: SignatureState.ReadySignatureState,
    private val onFirstStroke: () -> Unit,
    private val onSignEnd: (Any) -> Unit,
    private val margin: Float,
    private val onEraseClicked: () -> Unit,
    private val firstMoveFired: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        // Read before reset so the check at the end can tell whether this composition declared
        // different helpers.
        val previousHelpers = scope.helpersHashCode
        // Clears the scope before the references and constraints are declared again for this
        // composition.
        scope.reset()
        with(scope) {
            val (padRef, guideRef, eraseRef) = createRefs()
            val padModifier = Modifier
                .clip(
                    RoundedCornerShape(AndesTheme.dimensions.corners.large)
                )
                .border(
                    width = AndesTheme.dimensions.borders.thin,
                    color = AndesTheme.colors.border.primary,
                    shape = RoundedCornerShape(AndesTheme.dimensions.corners.large)
                )
                .constrainAs(padRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
            // For example, the first stroke on an empty pad sets the flag and calls onFirstStroke.
            // Later strokes skip that call until the flag is reset, but every stroke still reaches
            // onSignEnd.
            SignatureCanvas(
                state.canvasKey,
                padModifier,
                { strokes: Any ->
                    if (!firstMoveFired.value && !state.hasSignature) {
                        firstMoveFired.value = true
                        onFirstStroke()
                    }
                    onSignEnd(strokes)
                }
            )
            // Shown only while there is no signature. Once hasSignature is true it becomes GONE
            // and takes no space.
            AndroidView(
                factory = { context -> TextView(context) },
                modifier = o0.c(Modifier, 1.0f).constrainAs(guideRef) {
                    bottom.linkTo(parent.bottom)
                },
                update = { view ->
                    view.visibility = if (state.hasSignature) View.GONE else View.VISIBLE
                }
            )
            // The margin value is applied in dp from both the parent's top and its end.
            val eraseModifier = Modifier.constrainAs(eraseRef) {
                top.linkTo(parent.top, margin.dp)
                end.linkTo(parent.end, margin.dp)
            }
            val hierarchy = AndesButtonHierarchy2.secondary
            val eraseText = I1.b(currentComposer, R.string.mpos_signature_erase_button)
            // Enabled only when a signature exists and the state is editable, so an empty or
            // locked pad cannot be erased.
            AndesButton2(
                onClick = onEraseClicked,
                text = eraseText,
                modifier = eraseModifier,
                hierarchy = hierarchy,
                enabled = state.hasSignature && state.isEditable
            ) { }
        }
        // A change in the declared helpers requires the layout to be measured again
        if (scope.helpersHashCode != previousHelpers) {
            onHelpersChanged()
        }
    }
}
