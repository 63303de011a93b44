/*
 * Presentation status with the same nullable AdapterMapper list as the body item list status.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.status

import com.mercadopago.android.transfersdiscovery.core.domain.mappers.AdapterMapper

internal data class SubmitFooterItemList(
    val items: List<AdapterMapper>?,
) : PresentationStatus
