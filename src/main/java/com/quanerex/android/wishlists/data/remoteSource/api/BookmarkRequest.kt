/*
 * Request body for a bookmark call; Gson writes itemId under the JSON key item_id.
 */
package com.quanerex.android.wishlists.data.remoteSource.api

import com.google.gson.annotations.SerializedName

data class BookmarkRequest(
    @SerializedName("item_id") val itemId: String
)
