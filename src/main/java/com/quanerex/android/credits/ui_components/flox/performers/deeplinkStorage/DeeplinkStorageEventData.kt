package com.quanerex.android.credits.ui_components.flox.performers.deeplinkStorage

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/*
* This class will contain the data of the url to deeplink
* data.external = This boolean sets if it's an external deeplink or not
* data.mode = mode used to open the deeplink
* data.url = url of the deeplink, its variables are replaced with the flox storage values
* **/
@Model
data class DeeplinkStorageEventData(
    var external: Boolean,
    val mode: String,
    val url: String
) : Serializable
