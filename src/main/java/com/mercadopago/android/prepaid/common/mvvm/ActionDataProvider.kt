/*
 * Supplies the channel value for an action and routes values emitted on a channel into the view
 * model through onEmitValue. A ValueProvider is built with the action's marker and the view model.
 */
package com.mercadopago.android.prepaid.common.mvvm

import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.dto.ChannelDataValue
import com.mercadopago.android.prepaid.common.dto.Marker
import com.mercadopago.android.prepaid.common.interfaces.ValueProvider

class ActionDataProvider(
    private val marker: Marker?,
    private val action: Action?,
    private val model: StandardNavigationViewModel<*>
) : ValueProvider {
    override val value: Marker?
        get() {
            // An explicit marker wins. Otherwise the action's channel data is wrapped in a
            // ChannelDataValue, and the result is null when neither is present.
            return marker ?: action?.value?.channelData?.let { ChannelDataValue(it) }
        }
    /**
     * Each read builds a new lambda. That lambda calls onEmitValue, which creates the channel's
     * LiveData first if the id is not yet in the map.
     */
    override val handler: (String, Marker) -> Unit
        get() {
            return { channelId, channelValue ->
                model.onEmitValue(channelId, channelValue)
            }
        }
}
