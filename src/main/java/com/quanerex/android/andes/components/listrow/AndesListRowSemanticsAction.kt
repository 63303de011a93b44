package com.quanerex.android.andes.components.listrow

import android.widget.ImageView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription
import com.google.android.gms.internal.mlkit_vision_face.c5

/**
 * Row action selected by [mode]: modes 0 and 1 set the semantics state description to [label]
 * when [showLabel] is set; any other mode loads [label] into the given [ImageView].
 */
class AndesListRowSemanticsAction(
    val showLabel: Boolean,
    val label: String,
    val mode: Int,
) : (Any?) -> Any? {

    /**
     * Arguments come in the reverse order of the primary constructor, and mode is fixed at 2,
     * which selects the ImageView branch.
     */
    constructor(label: String, showLabel: Boolean) : this(showLabel, label, 2)

    override fun invoke(target: Any?): Any? {
        // Modes 0 and 1 need a SemanticsPropertyReceiver target; any other mode needs an
        // ImageView. A mismatched or null target throws ClassCastException.
        when (mode) {
            0 -> {
                val receiver = target as SemanticsPropertyReceiver
                // With showLabel false, the state description is set to an empty string rather
                // than left unset.
                receiver.stateDescription = buildString {
                    if (showLabel) append(label)
                }
            }
            1 -> {
                val receiver = target as SemanticsPropertyReceiver
                receiver.stateDescription = buildString {
                    if (showLabel) append(label)
                }
            }
            else -> {
                val imageView = target as ImageView
                c5.f(imageView.context, label, imageView, null, null, showLabel, 24)
            }
        }
        return Unit
    }
}
