/*
 * Bundles many small single-argument functions into one class: the constructor's caseId picks a
 * branch of invoke, and an instance keeps that caseId for its whole life. Some branches return an
 * updated copy of a DashboardState, and some set Compose semantics or focus properties on the
 * receiver they get. Others build a string from a ProfileItem's id or make a Modifier transparent,
 * and the rest only cast their argument and return Unit.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardState

/**
 * Shared implementation of the dashboard's single-argument lambdas; [caseId] selects which one runs.
 */
class UiLambda(val caseId: Int) : Function1<Any?, Any> {
    /**
     * Needed because invisibleToUser, used by several branches, is marked experimental in Compose
     * UI.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: Any?): Any {
        // Every branch first casts p1 to the type it expects, so passing an argument of another
        // type throws ClassCastException; the result is either a new value or Unit.
        when (caseId) {
            0 -> {
                val state = p1 as DashboardState
                // Only isBodyLoading changes; every other field keeps its value from the input
                // state.
                return state.copy(isBodyLoading = true)
            }
            1 -> {
                val state = p1 as DashboardState
                // Both snackbar messages are cleared in one copy, so neither the error nor the
                // success message survives this step.
                return state.copy(
                    snackBarErrorMessage = null,
                    snackBarSuccessMessage = null
                )
            }
            2 -> {
                val state = p1 as DashboardState
                return state.copy(modalDeeplink = null)
            }
            3 -> {
                val state = p1 as DashboardState
                // With no arguments copy keeps every field, so the result holds the same values as
                // the input.
                return state.copy()
            }
            4 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Hides this node from accessibility services such as screen readers; cases 6 to
                // 10, 15, 22 and 23 do the same.
                receiver.invisibleToUser()
                return Unit
            }
            5 -> {
                p1 as ProfileItem.Options
                return Unit
            }
            6 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.invisibleToUser()
                return Unit
            }
            7 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.invisibleToUser()
                return Unit
            }
            8 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.invisibleToUser()
                return Unit
            }
            9 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.invisibleToUser()
                return Unit
            }
            10 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.invisibleToUser()
                return Unit
            }
            11 -> {
                p1 as View
                return Unit
            }
            12 -> {
                // The cast is to a nullable Offset, so a null argument passes, while a non-Offset
                // argument still throws.
                p1 as Offset?
                return Unit
            }
            13 -> {
                val properties = p1 as FocusProperties
                // Takes the element out of focus traversal, so it cannot receive focus.
                properties.canFocus = false
                return Unit
            }
            14 -> {
                p1 as String
                return Unit
            }
            15 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.invisibleToUser()
                return Unit
            }
            16 -> {
                val item = p1 as ProfileItem
                // For an item whose id is 42 this returns "CR42"; case 18 builds "SC42" the same
                // way, so the two prefixes keep the strings for one item distinct.
                return "CR${item.id}"
            }
            17 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Marks the node as a heading for accessibility services; cases 19 and 21 do the
                // same.
                receiver.heading()
                return Unit
            }
            18 -> {
                val item = p1 as ProfileItem
                return "SC${item.id}"
            }
            19 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.heading()
                return Unit
            }
            20 -> {
                val modifier = p1 as Modifier
                // Alpha 0 draws the content fully transparent while it still takes up its place in
                // the layout.
                return modifier.alpha(0.0f)
            }
            21 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.heading()
                return Unit
            }
            22 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.invisibleToUser()
                return Unit
            }
            23 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.invisibleToUser()
                return Unit
            }
            24 -> {
                p1 as View
                return Unit
            }
            25 -> {
                p1 as Offset?
                return Unit
            }
            26 -> {
                p1 as String
                return Unit
            }
            27 -> {
                p1 as String
                return Unit
            }
            28 -> {
                p1 as String
                return Unit
            }
            else -> {
                // Reached for any caseId not listed above, including negative values and 29 or
                // higher, and then requires a String argument.
                p1 as String
                return Unit
            }
        }
    }
}
