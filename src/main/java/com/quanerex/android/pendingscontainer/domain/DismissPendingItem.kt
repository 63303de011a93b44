/*
 * Model carrying the six nullable identifiers of a pending item to dismiss, exposed only through
 * the SectionItem2 getters.
 */
package com.quanerex.android.pendingscontainer.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.pendings.pendingsview.model.SectionItem2

/**
 * As a data class, equals, hashCode and copy cover all six constructor values, even though they
 * are private and reachable only through the overrides below.
 */
@Model
data class DismissPendingItem(
    private val businessUnit: String?,
    private val flow: String?,
    private val businessLine: String?,
    private val referenceId: String?,
    private val subflow: String?,
    private val sectionId: String?
) : SectionItem2 {
    override fun getId(): String? {
        return flow
    }

    override fun getFlow(): String? {
        return referenceId
    }

    override fun getSubflow(): String? {
        return businessLine
    }

    override fun getBusinessLine(): String? {
        return subflow
    }

    override fun getReferenceId(): String? {
        return businessUnit
    }

    override fun getSectionId(): String? {
        return sectionId
    }
}
