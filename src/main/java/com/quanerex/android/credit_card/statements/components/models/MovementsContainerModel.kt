/*
 * Holds a movements list's header, page size, padding strings, remote-pagination flag and optional
 * event, and update refreshes all of them in place from a newer copy.
 */
package com.quanerex.android.credit_card.statements.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable

@Model
data class MovementsContainerModel(
    var header: MovementsHeaderModel,
    var pagingSize: Int? = null,
    var paddingTop: String? = null,
    var paddingStart: String? = null,
    var paddingEnd: String? = null,
    var paddingBottom: String? = null,
    var useRemotePagination: Boolean? = false,
    var event: FloxEvent<*>? = null
) : Serializable, Updatable<MovementsContainerModel> {

    override fun update(data: MovementsContainerModel?) {
        data?.let {
            // Merges the new header into the existing header object instead of replacing it, so
            // references to that object see the new values.
            header.update(it.header)
            // From here on each field is copied as-is, so a null in the incoming model clears the
            // current value.
            pagingSize = it.pagingSize
            paddingTop = it.paddingTop
            paddingStart = it.paddingStart
            paddingEnd = it.paddingEnd
            paddingBottom = it.paddingBottom
            useRemotePagination = it.useRemotePagination
            event = it.event
        }
    }
}
