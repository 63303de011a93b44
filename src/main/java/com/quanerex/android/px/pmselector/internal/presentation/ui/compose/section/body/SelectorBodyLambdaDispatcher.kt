/*
 * Implements one Function1 whose invoke picks a branch by the caseIndex fixed at construction, so
 * a single class can serve as many different one-argument callbacks. Each branch casts its
 * argument to the type its caller passes, such as SelectorEvent, Offset, InputModel, Action,
 * String, Value or MultipleOption.Option, and the cast throws if the type does not match. Most
 * branches return Unit, while case 24, case 28 and the else branch return an id or a fallback
 * value. invoke changes no state, and caseIndex is its only input besides p0, so calls can come in
 * any order.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.body

import androidx.compose.ui.geometry.Offset
import androidx.media3.exoplayer.h
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.SelectorEvent
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.footer.SelectorFooterContentLambda
import com.quanerex.android.remedy.challenges.fragmentsx.composables.MultipleOptionsSelectedPreview
import com.quanerex.android.remedy.challenges.fragmentsx.composables.MultipleOptionsTwoActionsPreview
import com.quanerex.android.remedy.challenges.fragmentsx.composables.MultipleOptionsUnselectedPreview
import com.quanerex.android.remedy.challenges.fragmentsx.composables.MultipleOptionsWithDetailsPreview
import com.quanerex.android.remedy.challenges.fragmentsx.composables.RemedyHeaderSampleLambda
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ToolBarFaqComposable
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ToolBarHelpListComposable
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.dtos.MultipleOption
import com.quanerex.android.remedy.dtos.Value

// Shared body for several small lambdas; caseIndex selects which one runs.
class SelectorBodyLambdaDispatcher(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The result depends only on caseIndex and p0. An index outside 0 to 28 falls through to else,
     * which behaves like case 24.
     */
    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // This is a non-nullable cast, so a null argument throws just as a wrong type
                // does.
                val it = p0 as SelectorEvent
                Unit
            }

            1 -> {
                val it = p0 as SelectorEvent?
                SelectorFooterContentLambda.INSTANCE
                // Null passes the nullable cast above, but this non-null cast rejects it, so the
                // branch still fails on null.
                it as SelectorEvent
                Unit
            }

            2 -> {
                // The cast is nullable, so a null Offset is accepted here.
                val it = p0 as Offset?
                Unit
            }

            3 -> {
                p0 as InputModel
                Unit
            }

            4 -> {
                p0 as InputModel
                Unit
            }

            5 -> {
                p0 as Action
                Unit
            }

            6 -> {
                p0 as Action
                Unit
            }

            7 -> {
                p0 as Action
                Unit
            }

            8 -> {
                val action = p0 as Action
                // Label and type are read, but the branch returns Unit whatever they hold.
                action.label
                action.type
                Unit
            }

            9 -> {
                p0 as Action
                Unit
            }

            10 -> {
                p0 as Action
                Unit
            }

            11 -> {
                p0 as String
                Unit
            }

            12 -> {
                p0 as String
                Unit
            }

            13 -> {
                // A null Action is accepted here. Cases 14, 16, 18 and 20 reference a preview
                // object in the same way but then add a non-null cast.
                p0 as Action?
                MultipleOptionsWithDetailsPreview.INSTANCE
                Unit
            }

            14 -> {
                val action = p0 as Action?
                MultipleOptionsWithDetailsPreview.INSTANCE
                action as Action
                Unit
            }

            15 -> {
                p0 as Action?
                MultipleOptionsSelectedPreview.INSTANCE
                Unit
            }

            16 -> {
                val action = p0 as Action?
                MultipleOptionsSelectedPreview.INSTANCE
                action as Action
                Unit
            }

            17 -> {
                p0 as Action?
                MultipleOptionsUnselectedPreview.INSTANCE
                Unit
            }

            18 -> {
                val action = p0 as Action?
                MultipleOptionsUnselectedPreview.INSTANCE
                action as Action
                Unit
            }

            19 -> {
                p0 as Action?
                MultipleOptionsTwoActionsPreview.INSTANCE
                Unit
            }

            20 -> {
                val action = p0 as Action?
                MultipleOptionsTwoActionsPreview.INSTANCE
                action as Action
                Unit
            }

            21 -> {
                // Null passes this cast, but the cast after the header object reference throws on
                // it.
                val id = p0 as String?
                RemedyHeaderSampleLambda.INSTANCE
                id as String
                Unit
            }

            22 -> {
                // Cases 22 and 23 never force a non-null id, so a null id is accepted.
                val id = p0 as String?
                ToolBarHelpListComposable.INSTANCE
                Unit
            }

            23 -> {
                val id = p0 as String?
                ToolBarFaqComposable.INSTANCE
                Unit
            }

            24 -> {
                val it = p0 as Value
                // The Elvis operator prefers the id. A Value with id "a" yields "a", and a Value
                // with id null yields its value field instead.
                it.id ?: it.value
            }

            25 -> {
                p0 as String
                Unit
            }

            26 -> {
                p0 as String
                Unit
            }

            27 -> {
                p0 as String
                Unit
            }

            28 -> {
                val it = p0 as MultipleOption.Option
                // When the option has an id such as "opt1", that id is returned. Only when the id
                // is null is the result of the h.l call returned instead.
                it.id ?: h.l("toString(...)")
            }

            else -> {
                // This matches case 24, so any unlisted caseIndex, for example 29 or -1, resolves
                // a Value to its id or else its value.
                val it = p0 as Value
                it.id ?: it.value
            }
        }
    }
}
