/*
 * Maps a Gson response holding a link, an optional shield id and an optional cookie list, so
 * callers must handle a null shieldId or cookies.
 */
package com.quanerex.android.hub_engine.shield.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class ShieldCreationResponse(
    @SerializedName("shield_id")
    val shieldId: String?,
    @SerializedName("link")
    val link: Link,
    @SerializedName("cookies")
    val cookies: List<Cookie>?
) : Parcelable
