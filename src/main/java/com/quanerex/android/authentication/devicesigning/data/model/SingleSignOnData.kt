/*
 * Wraps one SSO nonce string and is Serializable, the form the local data source writes and reads
 * back.
 */
package com.quanerex.android.authentication.devicesigning.data.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class SingleSignOnData(
    val nonceSSO: String
) : Serializable
