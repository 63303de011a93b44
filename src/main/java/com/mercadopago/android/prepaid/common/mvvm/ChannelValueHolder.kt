/*
 * Holds a marker and its view model as a ScreenTag, set as the bucket of every action built in
 * getGenericActionBuilder.
 */
package com.mercadopago.android.prepaid.common.mvvm

import com.mercadopago.android.prepaid.common.dto.Marker
import com.mercadopago.android.prepaid.common.interfaces.ScreenTag

class ChannelValueHolder(
    private val marker: Marker?,
    private val model: StandardNavigationViewModel<*>
) : ScreenTag
