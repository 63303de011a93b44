/*
 * Response body carrying the resolved deeplink, which the server may omit.
 */
package com.quanerex.android.mlwebkit.deeplinks.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TargetURLResponse(val deeplink: String?)
