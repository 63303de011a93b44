/*
 * Holds event data and experiment maps plus a path, all nullable.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class MelidataDTO(
    val eventData: Map<String, String>?,
    val experiments: Map<String, String>?,
    val path: String?,
) {
    /**
     * Path-only constructor that leaves both maps null, so MelidataDTO(p) equals MelidataDTO(null,
     * null, p).
     */
    constructor(path: String?) : this(null, null, path)
}
