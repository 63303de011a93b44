/*
 * Generic response envelope pairing a nullable model with texts, config maps and a status.
 */
package com.quanerex.android.cashout.framework.retrofit

import androidx.annotation.Keep

@Keep
data class ApiResponse<M> (
    var texts: Map<String, String>?,
    var model: M?,
    var config: Map<String, String>?,
    var status: String?
)
