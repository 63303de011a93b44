/*
 * Describes a whole search screen, bundling a search box, popular entities, tracking values and
 * navigation buttons. Every field may be null, so consumers must handle missing parts.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import java.io.Serializable

/**
 * This is a plain class, so equality is by reference. backButton and teamId default to null, so
 * calls that leave them out still compile.
 */
@Model
class NewSearchScreen(val title: String?,
                      val menu: Button?,
                      val popularEntities: PopularEntities?,
                      val searchBox: CustomSearch?,
                      val trackId: String?,
                      val searchType: String?,
                      val flow: String?,
                      val backButton: Button? = null,
                      val teamId: String? = null) : Serializable {

    companion object {
        /**
         * A fixed value keeps earlier serialized screens readable.
         */
        private const val serialVersionUID = 873453037903507654L
    }
}
