/*
 * Serializable separator section model carrying an optional type string and a model version
 * constant of 1.
 */
package com.quanerex.android.wallet.home.sections.separator.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent

@Model
internal data class SeparatorResponse(val type: String? = null) : HomeContent {
    companion object {
        const val VERSION = 1
    }
}
