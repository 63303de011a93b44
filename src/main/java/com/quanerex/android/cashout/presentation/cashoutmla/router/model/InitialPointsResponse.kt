/*
 * Models a response listing points, each an id with optional string-to-string metadata.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.router.model

import androidx.annotation.Keep

@Keep
data class InitialPointsResponse (
    val points: List<Point>
) {
    @Keep
    data class Point (
     val id : String,
     val metaData: HashMap<String,String>?
    )
}
