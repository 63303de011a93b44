package com.quanerex.android.instore.framework.model.core.bedriven.navigation

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabel
import java.io.Serializable

/**
 * Navigation bar model.
 * @property [title] the title of the navigation bar.
 * @property [task] task information label.
 * @property [detail] detail information label.
 * @property [background] background flag.
 */
@Model
data class ISNavigationBar(
    val title: String?,
    val task: ISLabel?,
    val detail: ISLabel?,
    val background: Boolean?
) : Serializable {
    companion object
}
