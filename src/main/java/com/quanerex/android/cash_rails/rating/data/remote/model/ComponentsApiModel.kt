/*
 * Describes the JSON payload for a rating screen's components, which Gson maps by key onto
 * nullable properties: texts, icon ids, the low and high rating labels, form groups, four buttons,
 * a text field and success and error snack bars. Nested values become FormApiModel,
 * ButtonApiModel, TextFieldApiModel and SnackBarApiModel. Every property is nullable, so a key
 * absent from the response is left null and each consumer must handle that.
 */
package com.quanerex.android.cash_rails.rating.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ComponentsApiModel(
    @SerializedName(LOW_CONTAINER_TITLE)
    val storeName: String?,
    @SerializedName(ICON_ID)
    val iconId: String?,
    @SerializedName(TITLE_PARAMETER)
    val title: String?,
    @SerializedName(SELECTED_RATING_ICON_ID)
    val selectedIcon: String?,
    @SerializedName(UNSELECTED_RATING_ICON_ID)
    val unselectedIcon: String?,
    @SerializedName(MIN_RATING_LABEL)
    val dislikeLabel: String?,
    @SerializedName(MAX_RATING_LABEL)
    val likeLabel: String?,
    @SerializedName(FORM_GROUPS)
    val forms: List<FormApiModel>?,
    @SerializedName(SEND_RATING_BUTTON)
    val sendRatingButton: ButtonApiModel?,
    @SerializedName(ADD_COMMENT_BUTTON)
    val addCommentButton: ButtonApiModel?,
    @SerializedName(SEND_COMMENT_BUTTON)
    val sendCommentButton: ButtonApiModel?,
    @SerializedName(DISCARD_COMMENT_BUTTON)
    val discardCommentButton: ButtonApiModel?,
    @SerializedName(TEXT_FIELD)
    val textField: TextFieldApiModel?,
    @SerializedName(SUCCESS_SNACKBAR_PARAMETER)
    val successSnackBar: SnackBarApiModel?,
    @SerializedName(ERROR_SNACKBAR_PARAMETER)
    val errorSnackBar: SnackBarApiModel?
) {
    /**
     * Keys are compile-time constants because annotation arguments must be. They are the wire
     * contract, and some differ from the property names: "store_name" fills storeName,
     * "min_rating_label" fills dislikeLabel and "max_rating_label" fills likeLabel.
     */
    companion object {
        private const val LOW_CONTAINER_TITLE = "store_name"
        private const val ICON_ID = "icon_id"
        private const val TITLE_PARAMETER = "title"
        private const val SELECTED_RATING_ICON_ID = "selected_rating_icon_id"
        private const val UNSELECTED_RATING_ICON_ID = "unselected_rating_icon_id"
        private const val MIN_RATING_LABEL = "min_rating_label"
        private const val MAX_RATING_LABEL = "max_rating_label"
        private const val FORM_GROUPS = "form_groups"
        private const val SEND_RATING_BUTTON = "send_rating_button"
        private const val ADD_COMMENT_BUTTON = "add_comment_button"
        private const val DISCARD_COMMENT_BUTTON = "discard_comment_button"
        private const val SEND_COMMENT_BUTTON = "send_comment_button"
        private const val TEXT_FIELD = "text_field"
        private const val ERROR_SNACKBAR_PARAMETER = "error_snack_bar"
        private const val SUCCESS_SNACKBAR_PARAMETER = "success_snack_bar"
    }
}
