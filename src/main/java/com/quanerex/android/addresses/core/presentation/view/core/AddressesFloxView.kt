/*
 * Declares the events handled by AddressesFloxActivity.onEvent: new content identified by Flox id
 * and brick id, or a finished form flow with its initial brick id and response.
 */
package com.quanerex.android.addresses.core.presentation.view.core

import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow

internal sealed class AddressesFloxView {

    sealed class Event {

        data class OnNewContentArrived(

            val floxId: String,

            val brickId: String

        ) : Event()

        data class OnAddressesFormFlowFinished(

            val initialBrickId: String,

            val response: AddressesFloxFlow.Response

        ) : Event()

    }
}
