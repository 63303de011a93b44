/*
 * One entry of the "intermediate_deeplinks" list, whose deeplink string is used only if the
 * DeepLinkUtil check accepts it.
 */
package com.quanerex.android.cardscomponents.flox.events.deeplinkwithpop

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
class IntermediateDeeplink(
    @SerializedName("deeplink") val deeplink: String
) : Serializable
