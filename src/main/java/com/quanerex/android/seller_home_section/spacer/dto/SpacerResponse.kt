/*
 * Declares a field-less HomeContent type, marked with Model, whose only member is a version
 * constant.
 */
package com.quanerex.android.seller_home_section.spacer.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent

@Model
class SpacerResponse : HomeContent {
    companion object {
        const val VERSION = 1
    }
}
