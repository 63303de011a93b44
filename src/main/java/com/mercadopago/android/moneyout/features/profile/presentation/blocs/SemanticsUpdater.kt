/*
 * Packs a nullable text and a case number into one function object that callers apply to a screen
 * state, to a Compose semantics receiver or to a Modifier. State cases return a changed copy of
 * ProfileState, MlaSearchState, DashboardHomeState or SearchState. Receiver cases set content
 * description, role or heading and return Unit. Modifier cases return the modifier with semantics
 * added. HandleDeleteProfileBloc sends case 0 after a failed deletion, and the argument's type
 * must match the case, since each branch casts it unchecked.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.blocs

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.mercadopago.android.moneyout.features.profile.presentation.ProfileState
import com.mercadopago.android.moneyout.features.search.presentation.mla.MlaSearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.base.ViewActionHandler
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType

// caseId selects which state update or semantics setup is applied to the argument.
@Suppress("UNCHECKED_CAST")
internal class SemanticsUpdater(val text: String?, val caseId: Int) : Function1<Any?, Any?> {
    /**
     * Each call reads only text and caseId, and a p1 of the wrong type for its case throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        // Cases 1, 3, 5, 20 and 24 to 26 write this when text is null. Cases 4, 21, 22, 27 and 28
        // instead throw NullPointerException on a null text, and case 19 skips the write.
        val fallback = ""
        when (caseId) {
            0 -> {
                val state = p1 as ProfileState
                // Wraps text in SnackBarType.IconType, unlike the SearchState cases, which store
                // the raw text.
                return state.copy(
                    snackBarMessageType = SnackBarType.IconType(text)
                )
            }
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Cases 1, 5, 25 and 26 set the same role and description. Only the order of the
                // two writes differs, and that does not change the result.
                receiver.role = Role.Button
                receiver.contentDescription = text ?: fallback
                return Unit
            }
            2 -> {
                val state = p1 as MlaSearchState
                return state.copy(
                    snackbarMessageType = SnackBarType.IconType(text)
                )
            }
            3 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = text ?: fallback
                return Unit
            }
            4 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // For example, a text of "Transfer" is written as "transfer".
                val lowerText = text!!.lowercase()
                receiver.contentDescription = lowerText
                return Unit
            }
            5 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.role = Role.Button
                receiver.contentDescription = text ?: fallback
                return Unit
            }
            6 -> {
                // Cases 6 and 8 set doneDeleteFavoriteAccount, and cases 7 and 9 set
                // doneSetFavoriteAccount, each to text, which may be null.
                val state = p1 as DashboardHomeState
                return state.copy(
                    doneDeleteFavoriteAccount = text
                )
            }
            7 -> {
                val state = p1 as DashboardHomeState
                return state.copy(
                    doneSetFavoriteAccount = text
                )
            }
            8 -> {
                val state = p1 as DashboardHomeState
                return state.copy(
                    doneDeleteFavoriteAccount = text
                )
            }
            9 -> {
                val state = p1 as DashboardHomeState
                return state.copy(
                    doneSetFavoriteAccount = text
                )
            }
            10 -> {
                val state = p1 as SearchState
                // Cases 10, 11 and 17 clear mlmShowOtpBottomSheetCta and then pass text to
                // deeplink.update on the copy before returning it.
                val newState = state.copy(
                    mlmShowOtpBottomSheetCta = false
                )
                newState.deeplink.update(text)
                return newState
            }
            11 -> {
                val state = p1 as SearchState
                val newState = state.copy(
                    mlmShowOtpBottomSheetCta = false
                )
                newState.deeplink.update(text)
                return newState
            }
            12 -> {
                val state = p1 as SearchState
                // Cases 12 and 14 set only snackbarMessageType, and 16 and 18 also clear
                // mlmShowOtpBottomSheetCta. Cases 13 and 15 set
                // showFavoriteAccountsDeleteSnackBar.
                return state.copy(
                    snackbarMessageType = text
                )
            }
            13 -> {
                val state = p1 as SearchState
                return state.copy(
                    showFavoriteAccountsDeleteSnackBar = text
                )
            }
            14 -> {
                val state = p1 as SearchState
                return state.copy(
                    snackbarMessageType = text
                )
            }
            15 -> {
                val state = p1 as SearchState
                return state.copy(
                    showFavoriteAccountsDeleteSnackBar = text
                )
            }
            16 -> {
                val state = p1 as SearchState
                return state.copy(
                    snackbarMessageType = text,
                    mlmShowOtpBottomSheetCta = false
                )
            }
            17 -> {
                val state = p1 as SearchState
                val newState = state.copy(
                    mlmShowOtpBottomSheetCta = false
                )
                newState.deeplink.update(text)
                return newState
            }
            18 -> {
                val state = p1 as SearchState
                return state.copy(
                    snackbarMessageType = text,
                    mlmShowOtpBottomSheetCta = false
                )
            }
            19 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // A null text leaves the receiver's content description as it was, rather than
                // writing the fallback.
                if (text != null) {
                    receiver.contentDescription = text
                }
                return Unit
            }
            20 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = text ?: fallback
                return Unit
            }
            21 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = text!!
                return Unit
            }
            22 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = text!!
                // Also marks the node as a heading for accessibility services.
                receiver.heading()
                return Unit
            }
            23 -> {
                val modifier = p1 as Modifier
                // The nested instance runs case 24 on the receiver when Compose applies the
                // semantics block, so a null text becomes the fallback there. The cast to an
                // extension lambda works because, at runtime, that type is a Function1 taking the
                // receiver, which this class implements. mergeDescendants is passed as false.
                return modifier.semantics(false, SemanticsUpdater(text, 24) as SemanticsPropertyReceiver.() -> Unit)
            }
            24 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = text ?: fallback
                return Unit
            }
            25 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = text ?: fallback
                receiver.role = Role.Button
                return Unit
            }
            26 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = text ?: fallback
                receiver.role = Role.Button
                return Unit
            }
            27 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = text!!
                return Unit
            }
            28 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = text!!
                receiver.role = Role.Button
                return Unit
            }
            else -> {
                // Any caseId not listed above, such as 29 or a negative value, lands here. p1 is
                // treated as a Modifier, and ViewActionHandler(text, 0) is cast the same way as
                // the nested instance in case 23.
                val modifier = p1 as Modifier
                return modifier.semantics(false, ViewActionHandler(text, 0) as SemanticsPropertyReceiver.() -> Unit)
            }
        }
    }
}
