/*
 * Reply to creating a review in which every field is nullable, so deep links, texts, image,
 * action, response type and card may each be absent.
 */
package com.quanerex.android.instore.reviews.create.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.reviews.retrieve.domain.response.ActionResponse
import java.io.Serializable

@Model
data class CreateResponse(
    val mainDeeplink: String?,
    val fallbackDeeplink: String?,
    val message: String?,
    val action: ActionResponse?,
    val description: String?,
    val title: String?,
    val image: String?,
    val responseType: String?,
    val card: CardModel?) : Serializable
