/*
 * Records which option the user picked in a combo switch. The chosen option goes through
 * ComboSwitchData's map and is sent at a fixed combo_switch path.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory
import com.mercadopago.android.px.tracking.internal.model.ComboSwitchData

internal class ComboSwitchEvent(optionSelected: String) : TrackEvent2() {

    /**
     * The path is fixed for every instance rather than taken from the caller.
     */
    private val path: String = "/px_checkout/combo_switch"
    private val comboSwitchData = ComboSwitchData(optionSelected)

    override val track: Track
        get() = TrackFactory.eventBuilder(path).addData(comboSwitchData.toMap()).build()

}
