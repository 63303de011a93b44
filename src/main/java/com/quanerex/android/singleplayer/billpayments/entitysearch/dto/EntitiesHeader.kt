/*
 * Serializable label typed as AdapterModel, so it can share a list with EntityMaster rows.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.home.dto.AdapterModel

@Model
data class EntitiesHeader(val label: String) : java.io.Serializable, AdapterModel
