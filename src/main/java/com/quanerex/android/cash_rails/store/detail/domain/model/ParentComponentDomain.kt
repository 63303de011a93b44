/*
 * Models container components that each wrap a ChildDomain list; being sealed, a when over these
 * three variants can be exhaustive.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.component.CollapsableDataDomain

sealed class ParentComponentDomain {

    data class CardContainerParentComponentDomain(
            val childDomainList: List<ChildDomain>
    ) : ParentComponentDomain()

    /**
     * Only this variant carries extra data, which may be null; the child list is non-null in every
     * variant.
     */
    data class CollapsableParentComponentDomain(
            val data: CollapsableDataDomain?,
            val childDomainList: List<ChildDomain>
    ) : ParentComponentDomain()

    data class SectionParentComponentDomain(
            val childDomainList: List<ChildDomain>
    ) : ParentComponentDomain()
}
