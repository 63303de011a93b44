/*
 * Implements a one-argument function whose behaviour is fixed by an integer variant and two
 * optional strings, primary and fallback. Variants 0 to 3 fill accessibility semantics on a
 * SemanticsPropertyReceiver, and 4 formats a count label. Variant 5 fails a JsResult with an error
 * map, and the rest return updated search or dashboard home states. Any variant outside the listed
 * ones, including negative ones, expects a DashboardHomeState and copies in a tooltip and
 * deeplink. Each branch casts its argument to the type it expects, so a wrong type throws
 * ClassCastException. Strings marked with !! must be non-null or the call throws
 * NullPointerException.
 */
package com.quanerex.android.andes.components.amountfield

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState
import com.mercadopago.android.moneyout.utils.compose.events.StateEventStatus

// Several small callbacks sharing one class; [variant] selects which one runs.
internal class AmountFieldActions(
    private val primary: String?,
    private val fallback: String?,
    private val variant: Int,
) : Function1<Any?, Any?> {

    /**
     * The opt-in is required because testTagsAsResourceId in variant 2 is an experimental Compose
     * API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            // With primary "Amount" and fallback "Required" the description becomes "Amount.
            // Required". If primary is null, fallback alone is used and must be non-null.
            receiver.contentDescription = if (primary != null) "$primary. $fallback" else fallback!!
            Unit
        }

        1 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            // Primary must be non-null, and an empty primary falls back. For example, primary ""
            // with fallback "Invalid" sets the text to "Invalid". The assertive live region makes
            // accessibility services announce changes immediately.
            receiver.text = AnnotatedString(primary!!.takeIf { it.isNotEmpty() } ?: fallback!!)
            receiver.liveRegion = LiveRegionMode.Assertive
            Unit
        }

        2 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.testTagsAsResourceId = true
            // Setting testTagsAsResourceId exposes this fixed tag as a resource id, so UI
            // automation can find the node.
            receiver.testTag = "AndesFileUploader"
            receiver.contentDescription = primary ?: fallback!!
            Unit
        }

        3 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            // Both strings are required here, one for the description and one for the state.
            receiver.contentDescription = primary!!
            receiver.stateDescription = fallback!!
            Unit
        }

        4 -> {
            // A count of 1 picks primary, and any other count picks fallback. For example, 3 with
            // "item" and "items" gives "3 items".
            val count = p1 as Int
            "%d %s".format(count, if (count == 1) primary else fallback)
        }

        // The cause defaults to "validation_error" when primary is null, and info defaults to an
        // empty string when fallback is null.
        5 -> {
            (p1 as JsResult).error(
                mapOf<String, String>(
                    "cause" to (primary ?: "validation_error"),
                    "info" to (fallback ?: "")
                )
            )
            Unit
        }

        // The event is read from the copied state, so the returned state carries fallback as the
        // payload and a STARTED status.
        6, 7, 9 -> {
            val state = (p1 as SearchState).copy(accountQuery = primary)
            val event = state.searchEvent
            event.payload = fallback
            event.status.value = StateEventStatus.STARTED
            state
        }

        // Same as the previous branch, but the copy also clears contactData before the event is
        // started.
        8 -> {
            val state = (p1 as SearchState).copy(contactData = null, accountQuery = primary)
            val event = state.searchEvent
            event.payload = fallback
            event.status.value = StateEventStatus.STARTED
            state
        }

        // Targets the unified-hub SearchState, where starting the event with the payload is done
        // by a single start call instead of setting fields.
        10, 11, 12, 14 -> {
            val state = (p1 as com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState).copy(
                accountQuery = primary
            )
            state.searchEvent.start(fallback)
            state
        }

        // Like the previous branch, but it also clears contactData in the copy.
        13 -> {
            val state = (p1 as com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState).copy(
                contactData = null, accountQuery = primary
            )
            state.searchEvent.start(fallback)
            state
        }

        else -> (p1 as DashboardHomeState).copy(searchToolTip = primary, searchDeeplink = fallback)
    }
}
