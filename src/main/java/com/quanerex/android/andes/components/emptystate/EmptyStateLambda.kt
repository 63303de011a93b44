/*
 * Provides one function object whose behavior is chosen by caseIndex, so a single class can serve
 * as many small lambdas. Each case casts the argument to the type it expects, and a mismatched
 * argument throws ClassCastException. Cases 0 to 24 return Unit and, at most, set one semantics or
 * graphics layer property. Cases 25 to 28 and the else branch turn a Dp into one-sided padding or
 * build a new DpSize.
 */
package com.quanerex.android.andes.components.emptystate

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.modal.ModalDismissReason

/**
 * Shared body of several small semantics, graphics layer, padding and size lambdas,
 * picked by [caseIndex].
 */
class EmptyStateLambda(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The caller must pair each index with the right argument type, because the cast is the only
     * check and it fails at runtime rather than at compile time.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Branches that only cast do nothing beyond checking the argument type, so they leave the
        // receiver unchanged.
        0 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        1 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        // Assigning Role.Button lets accessibility services announce the node as a button.
        2 -> {
            (p1 as SemanticsPropertyReceiver).role = Role.Button
            Unit
        }

        3 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        // Offscreen compositing draws the layer into a separate buffer first, so alpha and
        // blending apply to the whole layer at once.
        4 -> {
            (p1 as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
            Unit
        }

        5 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        6 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        7 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        // testTagsAsResourceId exposes the tag below as a resource id, which lets view-based UI
        // test tools find the node by that tag.
        8 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTagsAsResourceId = true
            receiver.testTag = "AndesFileUploader"
            Unit
        }

        9 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        10 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        11 -> {
            (p1 as SemanticsPropertyReceiver).role = Role.Button
            Unit
        }

        12 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        13 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        14 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        15 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        16 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        // The Boolean argument is cast and then ignored.
        17 -> {
            p1 as Boolean
            Unit
        }

        18 -> {
            (p1 as SemanticsPropertyReceiver).role = Role.Button
            Unit
        }

        19 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        // Marking the node as a container groups its children for accessibility traversal.
        20 -> {
            (p1 as SemanticsPropertyReceiver).isContainer = true
            Unit
        }

        21 -> {
            p1 as Int
            Unit
        }

        22 -> {
            p1 as ModalDismissReason
            Unit
        }

        23 -> {
            p1 as ModalDismissReason
            Unit
        }

        24 -> {
            p1 as SemanticsPropertyReceiver
            Unit
        }

        25 -> {
            // Padding on the top edge only
            PaddingValues(start = 0.dp, top = p1 as Dp, end = 0.dp, bottom = 0.dp)
        }

        // Copies the size unchanged, so 24x48 dp stays 24x48 dp.
        26 -> {
            val size = p1 as DpSize
            DpSize(size.width, size.height)
        }

        // For example, 24x48 dp becomes 48x24 dp.
        27 -> {
            // Width and height swapped
            val size = p1 as DpSize
            DpSize(size.height, size.width)
        }

        // Every index outside 0 to 28, including negative ones, falls through to the else branch
        // below.
        28 -> {
            // Padding on the bottom edge only
            PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp, bottom = p1 as Dp)
        }

        else -> {
            // Padding on the start edge only
            PaddingValues(start = p1 as Dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
        }
    }
}
