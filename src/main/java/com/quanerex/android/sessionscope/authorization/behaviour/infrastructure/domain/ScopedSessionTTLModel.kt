package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.util.Date

/**
 * Model holding the scoped session expiration.
 *
 * @property expireDate The date when the session expires
 */
@Model
data class ScopedSessionTTLModel(
    @SerializedName("expire_date") val expireDate: Date
)
