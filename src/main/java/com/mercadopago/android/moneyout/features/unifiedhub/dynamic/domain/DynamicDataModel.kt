/*
 * Holds a profile's id, title, list of DelegationSource entries, track, deeplink flag and delete
 * response time; every field is nullable, so callers must handle absence.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource

data class DynamicDataModel(
    val profileId: String?,
    val title: String?,
    val structure: List<DelegationSource>?,
    val track: Track?,
    val useDeeplink: Boolean?,
    val deleteProfileResponseTime: Long?
)
