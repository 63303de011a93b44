/*
 * Declares a property-free SectionModel type marked @Model, with a compile-time version constant.
 */
package com.quanerex.android.seller_home_section.spacer.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.SectionModel

@Model
class SpacerResponse : SectionModel {
    companion object {
        const val VERSION = 1
    }
}
