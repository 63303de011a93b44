/*
 * Provides one callable that behaves as one of many small lambdas, chosen by the integer given at
 * construction. Indices 0 to 13 receive a SearchState and return an updated state: either a copy
 * with the page title shown or hidden, a copy with the input error or loading flags changed, or
 * the same instance after an emit. Indices 14 to 25 and any index above 28 or below 0 receive a
 * SemanticsPropertyReceiver and mark the node as hidden from accessibility or as a heading,
 * returning Unit. Index 28 turns a PhoneContactModel into a string key, and 26 and 27 only cast
 * their argument.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionsData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState

// Several small callbacks (state reducers and semantics modifiers) selected by caseIndex.
class SearchStateUpdater(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts value to the type it expects, so the caller must pair caseIndex with a
     * matching argument. A mismatch throws ClassCastException rather than returning null. The
     * result type depends on the branch: a SearchState, a String, or Unit. Any index not listed,
     * including negatives, falls to the final branch, which applies heading().
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Indices 0, 2, 6 and 13 hide the title, while 1, 5, 9 and 10 show it. Each call
                // returns a new copy and never changes the state it was given.
                val it = value as SearchState
                return it.copy(
                    pageTitleVisibility = false
                )
            }
            1 -> {
                val it = value as SearchState
                return it.copy(
                    pageTitleVisibility = true
                )
            }
            2 -> {
                val it = value as SearchState
                return it.copy(
                    pageTitleVisibility = false
                )
            }
            3 -> {
                val it = value as SearchState
                // Unlike the copy branches, this returns the very same state object, so the only
                // effect is the emit of true.
                it.showAmbiguityBottomSheetData.emit(true)
                return it
            }
            4 -> {
                val it = value as SearchState
                it.showAmbiguityBottomSheetData.emit(true)
                return it
            }
            5 -> {
                val it = value as SearchState
                return it.copy(
                    pageTitleVisibility = true
                )
            }
            6 -> {
                val it = value as SearchState
                return it.copy(
                    pageTitleVisibility = false
                )
            }
            7 -> {
                val it = value as SearchState
                // The error is cleared in the same copy that turns loading on, so a message set by
                // index 8 or 12 does not stay on screen during loading.
                return it.copy(
                    inputContainerErrorMessage = null,
                    nonMepInputContainerShouldShowLoading = true
                )
            }
            8 -> {
                val it = value as SearchState
                // Sets a fixed "Error" text without touching the loading flag. Index 12 does the
                // same, and index 11 clears it.
                return it.copy(
                    inputContainerErrorMessage = "Error"
                )
            }
            9 -> {
                val it = value as SearchState
                return it.copy(
                    pageTitleVisibility = true
                )
            }
            10 -> {
                val it = value as SearchState
                return it.copy(
                    pageTitleVisibility = true
                )
            }
            11 -> {
                val it = value as SearchState
                return it.copy(
                    inputContainerErrorMessage = null
                )
            }
            12 -> {
                val it = value as SearchState
                return it.copy(
                    inputContainerErrorMessage = "Error"
                )
            }
            13 -> {
                val it = value as SearchState
                return it.copy(
                    pageTitleVisibility = false
                )
            }
            14 -> {
                (value as SemanticsPropertyReceiver).invisibleToUser()
                // invisibleToUser() hides the node from accessibility services. Unit is returned
                // because semantics blocks return nothing.
                return Unit
            }
            15 -> {
                (value as SemanticsPropertyReceiver).invisibleToUser()
                return Unit
            }
            16 -> {
                (value as SemanticsPropertyReceiver).invisibleToUser()
                return Unit
            }
            17 -> {
                (value as SemanticsPropertyReceiver).heading()
                return Unit
            }
            18 -> {
                (value as SemanticsPropertyReceiver).invisibleToUser()
                return Unit
            }
            19 -> {
                (value as SemanticsPropertyReceiver).invisibleToUser()
                return Unit
            }
            20 -> {
                (value as SemanticsPropertyReceiver).invisibleToUser()
                return Unit
            }
            21 -> {
                (value as SemanticsPropertyReceiver).invisibleToUser()
                return Unit
            }
            22 -> {
                (value as SemanticsPropertyReceiver).invisibleToUser()
                return Unit
            }
            23 -> {
                (value as SemanticsPropertyReceiver).invisibleToUser()
                return Unit
            }
            24 -> {
                (value as SemanticsPropertyReceiver).heading()
                return Unit
            }
            25 -> {
                (value as SemanticsPropertyReceiver).invisibleToUser()
                return Unit
            }
            26 -> {
                (value as Boolean)
                return Unit
            }
            27 -> {
                (value as ActionsData)
                return Unit
            }
            28 -> {
                val it = value as PhoneContactModel
                // Builds a key from the contact id, for example id 42 gives "PhoneContact_42".
                // Contacts with equal ids therefore produce equal keys.
                return "PhoneContact_${it.id}"
            }
            else -> {
                (value as SemanticsPropertyReceiver).heading()
                return Unit
            }
        }
    }
}
