/*
 * Serializable footer of a filter modal. Its ActionModel buttons serve as the modal's action list,
 * and each read returns the same list object.
 */
package com.quanerex.android.discovery.dtos.filterlist

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discovery.dtos.ActionModel
import com.quanerex.android.instore_ui_components.core.filtermodal.model.FilterModalAction
import com.quanerex.android.instore_ui_components.core.filtermodal.model.FilterModalFooter

@Model
class SubFilterFooter(private val buttons: List<ActionModel>) : FilterModalFooter {
    override val actionList: List<FilterModalAction?>?
        get() = buttons
}
