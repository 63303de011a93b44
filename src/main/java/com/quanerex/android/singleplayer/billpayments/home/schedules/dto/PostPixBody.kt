/*
 * Immutable, Java-serializable holder of three required strings; as a plain class, its instances
 * compare by identity.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class PostPixBody(
    val businessId: String,
    val comment: String,
    val meliSessionId: String
) : Serializable
