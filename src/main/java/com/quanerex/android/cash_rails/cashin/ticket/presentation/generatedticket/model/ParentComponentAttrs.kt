/*
 * Closed set of parent container variants, each holding an optional list of child components; a
 * when over them can be exhaustive because the class is sealed.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.model

import com.quanerex.android.cash_rails.ui_component.childrencomponent.ChildComponentModel

sealed class ParentComponentAttrs {

    data class SectionParentComponentAttrs(
        val childComponentList: List<ChildComponentModel>?,
        val isHideDivider: Boolean
    ) : ParentComponentAttrs()

    data class CollapsableParentComponentAttrs(
        val data: DataAttrs?,
        val childComponentList: List<ChildComponentModel>?,
        val isHideDivider: Boolean,
        val isExpanded: Boolean
    ) : ParentComponentAttrs()

    /**
     * Unlike the other two variants, carries no divider flag.
     */
    data class CardContainerParentComponentAttrs(
        val childComponentList: List<ChildComponentModel>?
    ) : ParentComponentAttrs()
}
