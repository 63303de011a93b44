/*
 * Shows a full-screen dialog asking the user to confirm leaving, with a title, a description and a
 * row of two equal-width actions that call onLeave and onCancel. Every text is fetched through
 * StringProvider with a context read once before the dialog opens, and every colour, spacing and
 * corner radius is read from theme accessors through currentComposer. The dialog does not request
 * dismissal on back press or outside taps, so the two actions are how the user responds.
 */
package com.quanerex.android.facevalidation.obfuscated.leavemodal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.B
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.android.gms.internal.mlkit_vision_barcode.R1
import com.quanerex.android.andes.components.button.b
import com.quanerex.android.andes.components.button.l
import com.quanerex.android.andes.components.text.g
import com.quanerex.android.andes.components.theme.a
import com.quanerex.android.facevalidation.R
import com.quanerex.android.facevalidation.obfuscated.resources.StringProvider

/**
 * Neither callback closes the dialog by itself: it stays on screen for as long as the caller keeps
 * this composable in composition, so the caller must remove it from onLeave or onCancel.
 */
@Composable
fun renderLeaveModal(
    onLeave: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit = {}
) {
    // Resolved outside the dialog so the texts use the hosting context
    val context = LocalContext.current
    // With usePlatformDefaultWidth false the dialog window spans the full width, so the backdrop
    // can cover the screen and the card's width is set by its own horizontal padding.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Box draws its children in order, so the backdrop is painted first and the card sits on
        // top of it.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterEnd) {
            // Backdrop covering the whole screen
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(a.b(currentComposer).a.a, RectangleShape)
            )
            // Card holding the texts and the buttons
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = a.g(currentComposer).a.i)
                    .background(a.b(currentComposer).j.a.a, RoundedCornerShape(a.a(currentComposer).a.f))
                    .padding(a.g(currentComposer).a.h),
                contentAlignment = Alignment.Center
            ) {
                // In the card's modifier, the horizontal padding comes before the background so
                // the card is inset from the screen edges, and the padding after the background
                // keeps this column clear of the rounded border.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Shared by the title and description calls so both use the same alignment;
                    // the action label calls pass 0 in that position instead.
                    val textAlign = androidx.compose.ui.text.style.g.g
                    // Title call; it differs from the description call in passing R1.c(20) and B.V
                    // where the description passes R1.c(16) and null, and in taking no modifier.
                    g.a(
                        StringProvider.getString(context, R.string.facevalidation_leave_modal_title_andesX),
                        null, null, 0L, R1.c(20), B.V, 0L, null, textAlign, 0L, null, null, null, null, null,
                        currentComposer, 221184, 0, 64974
                    )
                    // The same theme spacing above and below separates the description from the
                    // title and, together with the row's own top padding, from the actions.
                    g.a(
                        StringProvider.getString(context, R.string.facevalidation_leave_modal_description_andesX),
                        Modifier.padding(top = a.g(currentComposer).a.g, bottom = a.g(currentComposer).a.g),
                        null, 0L, R1.c(16), null, 0L, null, textAlign, 0L, null, null, null, null, null,
                        currentComposer, 24576, 0, 65004
                    )
                    // Both children take weight(1f), so they share the width left after the gap
                    // equally; for a 300-unit row with a 16-unit gap, each gets 142.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = a.g(currentComposer).a.g),
                        horizontalArrangement = Arrangement.spacedBy(a.g(currentComposer).b.g),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Leave action: receives onLeave and b.a.a(currentComposer), and builds
                        // its label in a composable lambda that reads the context captured above.
                        l.a(
                            onLeave,
                            Modifier.weight(1f),
                            0.0f, null, null,
                            b.a.a(currentComposer),
                            false, null, 0, false, null, null, null,
                            composableLambda(currentComposer, 1623707613, true) { _: androidx.compose.foundation.layout.p, composer: Composer, changed: Int ->
                                if ((changed and 0x11) == 16 && composer.skipping) {
                                    // When the changed check passes and the composer is skipping,
                                    // the label group is left as it was, so the string is not
                                    // fetched again.
                                    composer.skipToGroupEnd()
                                } else {
                                    g.a(
                                        StringProvider.getString(context, R.string.facevalidation_leave_modal_leave_andesX),
                                        null, null, 0L, 0L, null, 0L, null, 0, 0L, null, null, null, null, null,
                                        composer, 0, 0, 65534
                                    )
                                }
                            },
                            currentComposer, 0, 3072, 8156
                        )
                        // Cancel action: matches the leave call except for onCancel,
                        // b.a.c(currentComposer), its label string and a distinct lambda key,
                        // which lets Compose track the two labels separately.
                        l.a(
                            onCancel,
                            Modifier.weight(1f),
                            0.0f, null, null,
                            b.a.c(currentComposer),
                            false, null, 0, false, null, null, null,
                            composableLambda(currentComposer, 1326621318, true) { _: androidx.compose.foundation.layout.p, composer: Composer, changed: Int ->
                                if ((changed and 0x11) == 16 && composer.skipping) {
                                    // Same skip path as the leave label.
                                    composer.skipToGroupEnd()
                                } else {
                                    g.a(
                                        StringProvider.getString(context, R.string.facevalidation_leave_modal_cancel_andesX),
                                        null, null, 0L, 0L, null, 0L, null, 0, 0L, null, null, null, null, null,
                                        composer, 0, 0, 65534
                                    )
                                }
                            },
                            currentComposer, 0, 3072, 8156
                        )
                    }
                }
            }
        }
    }
}
