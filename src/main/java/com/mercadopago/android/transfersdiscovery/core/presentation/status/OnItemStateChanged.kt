package com.mercadopago.android.transfersdiscovery.core.presentation.status

import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapterContract

/**
 * This status informs the presentation that some state in the list of items has changed.
 *
 * @property index List item that changed state.
 * @property payloads Different parts of the same item that changed.
 */
internal data class OnItemStateChanged(
    val index: Int,
    val payloads: List<ItemAdapterContract>
) : StatusMarker
