/*
 * Adapts several factory calls to one untyped Function4, so a single class can be passed wherever
 * a four-argument function is expected, and the variant fixed at construction picks the target.
 * Variants 0 and 1 start the new-address and address-list flows. Variants 2 and 3 build row and
 * column grouping content from one component library, and any other value builds it from a second
 * library. Each branch casts its arguments to the target's parameter types, so a mismatched
 * argument surfaces as a ClassCastException at call time.
 */
package com.quanerex.android.addresses.core.presentation.flows

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxContract
import com.quanerex.android.dami_ui_components.grouping_cards_view.GroupContentDirection
import com.quanerex.android.dami_ui_components.grouping_cards_view.GroupingCardsMarker
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

/**
 * Shared implementation of several four-argument functions; [variant] selects which one runs.
 */
class FlowFactory(val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (variant) {
            0 -> NewFlowLauncher.createNewFlow(
                p1 as AppCompatActivity,
                p2 as AddressesFloxContract,
                p3 as AddressesFloxFlow.Configuration,
                p4 as AddressesFloxFlow.Tracking?
            )
            // Example: FlowFactory(1).invoke(activity, view, config, null) calls createListFlow
            // with no error listener and returns its Flox.
            1 -> ListFlowLauncher.createListFlow(
                p1 as AppCompatActivity,
                p2 as AddressesFloxContract,
                p3 as AddressesFloxFlow.Configuration,
                p4 as AddressesFloxFlow.Tracking?,
                null
            )
            2 -> GroupContentDirection.createRowContent(
                p1 as Context,
                p2 as GroupingCardsMarker,
                p3 as Function1<Any?, Unit>,
                p4 as Int?
            )
            3 -> GroupContentDirection.createColumnContent(
                p1 as Context,
                p2 as GroupingCardsMarker,
                p3 as Function1<Any?, Unit>,
                p4 as Int?
            )
            // Variant 4 and the else branch pass the Int first, then the context and callback, to
            // match the second library's parameter order.
            4 -> {
                val context = p1 as Context
                // The second argument's type has no instances, so only null is accepted
                if (p2 != null) {
                    throw ClassCastException()
                }
                val function = p3 as Function1<Any?, Unit>
                com.mercadopago.android.digital_accounts_components.grouping_cards_view.GroupContentDirection.createRowContent(
                    p4 as Int?,
                    context,
                    function
                )
            }
            else -> {
                val context = p1 as Context
                // The second argument's type has no instances, so only null is accepted
                if (p2 != null) {
                    throw ClassCastException()
                }
                val function = p3 as Function1<Any?, Unit>
                com.mercadopago.android.digital_accounts_components.grouping_cards_view.GroupContentDirection.createColumnContent(
                    p4 as Int?,
                    context,
                    function
                )
            }
        }
    }
}
