/*
 * Immutable SectionItem holding six nullable identifying strings, which can be read only through
 * the interface getters because the constructor properties are private.
 */
package com.quanerex.android.pendings.pendingsview.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DismissModel(private val businessUnit: String?,
                        private val flow: String?,
                        private val subflow: String?,
                        private val businessLine: String?,
                        private val referenceId: String?,
                        private val sectionId: String?) : SectionItem {

    override fun getFlow(): String? {
        return flow
    }

    override fun getReferenceId(): String? {
        return referenceId
    }

    override fun getBusinessLine(): String? {
        return businessLine
    }

    override fun getSubflow(): String? {
        return subflow
    }

    override fun getBusinessUnit(): String? {
        return businessUnit
    }

    override fun getSectionId(): String? {
        return sectionId
    }

    companion object {

        @JvmStatic
        fun withSectionId(model: DismissModel, sectionId: String?): DismissModel {
            return DismissModel(model.businessUnit,
                model.flow,
                model.subflow,
                model.businessLine,
                model.referenceId,
                sectionId)
        }
    }
}
