/*
 * Three kinds of parent container group ticket children, each with a non-null child list and a
 * hide-divider flag; since the class is sealed, a when over it needs no else branch.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain.model.generatedticket

import com.quanerex.android.cash_rails.commons.domain.model.component.CollapsableDataDomain

internal sealed class ParentComponentDomain {

    data class SectionParentComponentDomain(
        val childDomainList: List<ChildDomain>,
        val isHideDivider: Boolean
    ) : ParentComponentDomain()

    data class CardContainerParentComponentDomain(
        val childDomainList: List<ChildDomain>,
        val isHideDivider: Boolean
    ) : ParentComponentDomain()

    /**
     * Only this variant adds optional collapsable data and an expanded state.
     */
    data class CollapsableParentComponentDomain(
        val data: CollapsableDataDomain?,
        val childDomainList: List<ChildDomain>,
        val isHideDivider: Boolean,
        val isExpanded: Boolean
    ) : ParentComponentDomain()
}
