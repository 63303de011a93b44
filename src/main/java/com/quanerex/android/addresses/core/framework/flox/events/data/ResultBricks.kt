/*
 * Groups DeepLinkResultBrick lists for successful and canceled outcomes; each list defaults to
 * empty.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ResultBricks(
    val successful: List<DeepLinkResultBrick> = emptyList(),
    val canceled: List<DeepLinkResultBrick> = emptyList()    
) : Serializable
