/*
 * Groups a titled list of popular entities so the list can be handled as a single AdapterModel.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.home.dto.AdapterModel

@Model
data class PopularEntities(val title: String, val items: ArrayList<PopularEntitiesItems>) : AdapterModel
