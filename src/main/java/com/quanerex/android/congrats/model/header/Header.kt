package com.quanerex.android.congrats.model.header

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Top of the feedback screen: title with an optional amount, the thumbnail, optional texts and
 * button, and [action], the action run when the screen is closed (close button or back).
 */
@Parcelize
data class Header(
    val title: String,
    val thumbnail: Thumbnail,
    @SerializedName(value = "action", alternate = ["close_action"])
    val action: Action,
    val amount: Amount? = null,
    val overline: String? = null,
    val description: String? = null,
    @SerializedName("highlight_caption")
    val highlightCaption: String? = null,
    val button: Button? = null
) : Parcelable {

    /**
     * The action that closes the screen.
     */
    @IgnoredOnParcel
    val closeAction: Action
        get() = action
}
