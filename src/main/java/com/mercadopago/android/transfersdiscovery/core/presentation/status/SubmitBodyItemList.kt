/*
 * Presentation status carrying a list of AdapterMapper items, where the list itself may be null.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.status

import com.mercadopago.android.transfersdiscovery.core.domain.mappers.AdapterMapper

internal data class SubmitBodyItemList(
    val items: List<AdapterMapper>?,
) : PresentationStatus
