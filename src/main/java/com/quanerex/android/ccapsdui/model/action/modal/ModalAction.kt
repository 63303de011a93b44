package com.quanerex.android.ccapsdui.model.action.modal

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.ccapsdui.model.ACTION_TYPE_KEY
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import kotlinx.parcelize.Parcelize

/**
 * Shows a modal card with [title], [body], an optional header image ([thumbnail] drawn in
 * [imageStyle]) and the buttons of [actions].
 */
@Parcelize
data class ModalAction(
    val title: String,
    val body: String,
    val actions: Footer,
    @SerializedName("image_style")
    val imageStyle: AndesModalCardContentVariation? = null,
    val thumbnail: Thumbnail? = null,
    val config: Config? = null
) : Action {

    override val trackingData: Map<String, Any>
        get() = mapOf(ACTION_TYPE_KEY to "MODAL")

    /**
     * How the modal behaves: fixed title or footer while scrolling, whether it can be dismissed,
     * and the actions run when it is shown or dismissed.
     */
    @Parcelize
    data class Config(
        @SerializedName("is_title_fixed")
        val isTitleFixed: Boolean? = null,
        @SerializedName("is_footer_fixed")
        val isFooterFixed: Boolean? = null,
        @SerializedName("is_dismissible")
        val isDismissible: Boolean? = null,
        @SerializedName("on_dismiss_action")
        val onDismissAction: Action? = null,
        @SerializedName("on_modal_show_action")
        val onModalShowAction: Action? = null
    ) : Parcelable
}
