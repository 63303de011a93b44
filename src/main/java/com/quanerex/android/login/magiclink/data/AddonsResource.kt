/*
 * Serializable wrapper holding the list of addon entries, each an AddonResource.
 */
package com.quanerex.android.login.magiclink.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AddonsResource(
    val addons: List<AddonResource>
)
