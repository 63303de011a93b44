/*
 * Groups a header, the item list, event data and an optional footer as a Section2.
 */
package com.quanerex.android.mp_home.sections.xsell.domain

import com.quanerex.android.mp.network.data.section.Section2

/**
 * sections is the only non-nullable field, so an empty list stands for no items.
 */
data class XSellModel(
    val header: HeaderModel2?,
    val sections: List<XSellItemModel>,
    val eventData: Map<String, Any?>?,
    val footer: FooterModel? = null
) : Section2
