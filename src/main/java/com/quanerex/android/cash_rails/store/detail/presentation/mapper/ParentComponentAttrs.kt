/*
 * Defines three container models, each with a nullable list of ChildComponentModel; the
 * collapsable one also carries optional DataAttrs and an expansion flag.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

import com.quanerex.android.cash_rails.store.detail.presentation.model.DataAttrs
import com.quanerex.android.cash_rails.ui_component.childrencomponent.ChildComponentModel

/**
 * Because the class is sealed, a when expression over it can cover these three subclasses without
 * an else branch.
 */
sealed class ParentComponentAttrs {

    data class SectionParentComponentAttrs(
        val childComponentList: List<ChildComponentModel>?
    ) : ParentComponentAttrs()

    data class CardContainerParentComponentAttrs(
        val childComponentList: List<ChildComponentModel>?
    ) : ParentComponentAttrs()

    /**
     * isExpanded defaults to false, so the parent starts collapsed unless true is passed.
     */
    data class CollapsableParentComponentAttrs(
        val data: DataAttrs?,
        val childComponentList: List<ChildComponentModel>?,
        val isExpanded: Boolean = false
    ) : ParentComponentAttrs()
}
