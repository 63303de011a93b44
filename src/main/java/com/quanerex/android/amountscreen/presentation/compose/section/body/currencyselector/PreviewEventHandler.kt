/*
 * Implements one single-argument function type whose integer `kind` chooses a fixed behaviour.
 * `invoke` first casts its argument to the type that branch expects. It then either ignores the
 * argument, sets semantics properties on a `SemanticsPropertyReceiver`, fills a `DrawScope` with
 * the overlay colour, or returns a constant. The return type is `Any`, so the same class can stand
 * in for callbacks returning `Unit`, `Boolean` or `Int`; callers cast the instance to the specific
 * function type. An argument of the wrong type for the chosen kind throws `ClassCastException` at
 * the cast.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.body.currencyselector

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Shared single-argument callback; [kind] selects which behaviour runs
 * (no-op event dispatchers, semantics setters, sheet value checks, drawing).
 */
class PreviewEventHandler(val kind: Int) : (Any?) -> Any {
    /**
     * The opt-in is required because `testTagsAsResourceId`, which some branches set, is an
     * experimental Compose UI API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(o: Any?): Any {
        // Any kind outside 0..28, including negative values, falls to `else`, which expects a
        // semantics receiver and sets nothing.
        return when (kind) {
            // Kinds 0, 1, 3, 4, 5 and 6 only check that the argument is an `AmountScreenEvent` and
            // then return `Unit`, so the event is dropped. A null argument fails this cast.
            0 -> {
                o as AmountScreenEvent
                Unit
            }
            1 -> {
                o as AmountScreenEvent
                Unit
            }
            // This branch expects a non-null `Boolean`, so a null argument throws even though it
            // is otherwise ignored.
            2 -> {
                o as Boolean
                Unit
            }
            3 -> {
                o as AmountScreenEvent
                Unit
            }
            4 -> {
                o as AmountScreenEvent
                Unit
            }
            5 -> {
                o as AmountScreenEvent
                Unit
            }
            6 -> {
                o as AmountScreenEvent
                Unit
            }
            // This sets a fixed content description, which replaces whatever the semantics block
            // would otherwise expose.
            7 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = "MCO Regulation Info"
                Unit
            }
            // Kinds 8, 9, 10, 22, 26 and 28 accept a semantics receiver but leave it unchanged.
            8 -> {
                o as SemanticsPropertyReceiver
                Unit
            }
            9 -> {
                o as SemanticsPropertyReceiver
                Unit
            }
            10 -> {
                o as SemanticsPropertyReceiver
                Unit
            }
            // This sets the editable text to an empty `AnnotatedString`, so the node reports no
            // text content.
            11 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.editableText = AnnotatedString("")
                Unit
            }
            // Kinds 12 and 13 take a text layout result and discard it, so no layout data is used.
            12 -> {
                o as TextLayoutResult
                Unit
            }
            13 -> {
                o as TextLayoutResult
                Unit
            }
            // Setting `testTagsAsResourceId` exposes the test tag as a resource id to tools that
            // look up views by id. Kind 15 does the same with a different tag.
            14 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.testTagsAsResourceId = true
                receiver.testTag = "HeaderTag"
                Unit
            }
            15 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.testTagsAsResourceId = true
                receiver.testTag = "BackTag"
                Unit
            }
            // Kind 16 never casts, so any argument, including null, returns `true`.
            16 -> true
            // Kinds 17, 18 and 21 cast to a nullable type, so null passes. They return `true` for
            // every state value, which accepts any state change.
            17 -> {
                o as AndesBottomSheetStateValue?
                true
            }
            18 -> {
                o as AndesBottomSheetStateValue?
                true
            }
            // Marking the node as a container groups its children for accessibility traversal.
            19 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.isContainer = true
                Unit
            }
            // Unlike kinds 14, 15 and 25, this branch does not set `testTagsAsResourceId`, so here
            // the tag is visible only to Compose test lookups.
            20 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.testTag = "AndesBottomSheet"
                Unit
            }
            21 -> {
                o as AndesBottomSheetStateValue?
                true
            }
            22 -> {
                o as SemanticsPropertyReceiver
                Unit
            }
            // The result ignores the input value. For example, `invoke(100)` and `invoke(0)` both
            // return -40, while a null argument fails the cast. Kind 24 returns 40 in the same
            // way.
            23 -> {
                o as Int
                -40
            }
            24 -> {
                o as Int
                40
            }
            // This branch sets the resource-id flag and the tag together, like kinds 14 and 15.
            25 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.testTagsAsResourceId = true
                receiver.testTag = "AndesButton"
                Unit
            }
            26 -> {
                o as SemanticsPropertyReceiver
                Unit
            }
            // `drawRect` defaults to the scope's origin and full size, so the whole draw area is
            // filled with `CoreTokens.overlayColor`.
            27 -> {
                val scope = o as DrawScope
                scope.drawRect(color = CoreTokens.overlayColor)
                Unit
            }
            28 -> {
                o as SemanticsPropertyReceiver
                Unit
            }
            else -> {
                o as SemanticsPropertyReceiver
                Unit
            }
        }
    }
}
