/*
 * Serializable record of when the credential manager was last shown, in epoch milliseconds.
 */
package com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.storage.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class CredentialManagerLastShownData(
    val lastShownTimeMillis: Long,
) : Serializable
