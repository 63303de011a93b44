/*
 * Serializable filter modal header that holds only a title, implemented directly by its
 * constructor property.
 */
package com.quanerex.android.discovery.dtos.filterlist

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.filtermodal.model.FilterModalHeader

@Model
class SubFilterHeader(override val title: String) : FilterModalHeader
