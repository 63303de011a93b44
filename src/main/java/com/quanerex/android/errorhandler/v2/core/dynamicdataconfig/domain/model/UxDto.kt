/*
 * Holds display settings (texts, error code and copy flags, and up to two action buttons) read
 * from JSON by Gson, where annotated properties take snake_case keys and the rest use their own
 * names.
 */
package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Every property is nullable, so an absent key leaves null; UxDtoValidator.validate keeps the
 * object only when resource type and id, title, description, showActionButton and the first
 * button's style and title are all non-null.
 */
@Model
@Suppress("LongParameterList")
data class UxDto(
    @SerializedName("active")
    val isConfigActive: Boolean?,
    val resource: Resource?,
    val title: String?,
    val description: String?,
    @SerializedName("info_contact")
    val infoContactSupport: String?,
    @SerializedName("show_error_code")
    val showErrorCode: Boolean?,
    @SerializedName("error_code_title")
    val errorCodeTitle: String?,
    @SerializedName("show_copy_code")
    val showCopyCode: Boolean?,
    @SerializedName("show_action_btn")
    val showActionButton: Boolean?,
    @SerializedName("action_btn_style")
    val actionButtonStyle: String?,
    @SerializedName("action_btn_title")
    val actionButtonTitle: String?,
    @SerializedName("action_btn_indicator_type")
    val actionButtonIndicatorType: String?,
    @SerializedName("second_action_btn_style")
    val secondActionButtonStyle: String? = null,
    @SerializedName("second_action_btn_title")
    val secondActionButtonTitle: String? = null,
    @SerializedName("resource_restyling")
    val resourceRestyling: Resource? = null,
) : Serializable
