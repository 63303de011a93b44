/*
 * Passes a popular-entity entry to EntityMaster without declaring fields of its own. The arguments
 * go on in a different order: id, label, image, searchType, description, trackId.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.EntityMaster

/**
 * searchType, description and trackId share one type, so a wrong order here would swap their
 * values and still compile.
 */
@Model
class PopularEntitiesItems(id: String,
                           searchType: String?,
                           description: String?,
                           trackId: String?,
                           label: String,
                           image: Image?) : EntityMaster(id, label, image, searchType, description, trackId)
