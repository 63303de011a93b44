/*
 * Serializable drawer model that holds a single non-null action URL.
 */
package com.quanerex.android.mp_drawer.drawer.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ActionDM(val url: String)
