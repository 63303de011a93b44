/*
 * Sealed parcelable family of extra page components, each with a nullable id. AssistantButton is
 * the only variant here and wraps AssistantButtonData, and the companion holds the
 * assistant_button constant.
 */
package com.quanerex.android.flow_page.core.domain.models

import android.os.Parcelable
import com.quanerex.android.flow_page.core.domain.models.additionalcomponents.AssistantButtonData
import kotlinx.parcelize.Parcelize

sealed class AdditionalComponentData : Parcelable {

    abstract val id: String?

    @Parcelize
    data class AssistantButton(
        override val id: String?,
        val data: AssistantButtonData
    ) : AdditionalComponentData()

    companion object {
        const val ASSISTANT_BUTTON_ID = "assistant_button"
    }
}
