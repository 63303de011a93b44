package com.quanerex.android.instore_ui_components.core.action.sharesheet

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.action.ActionModel
import com.quanerex.android.instore_ui_components.core.common.Tracking

/**
 * Model for ShareSheet action.
 *  @param shareText text that its going to be sent by share sheet.
 *  @param tracking tracking data for this action.
 */
@Model
class ShareSheetModel(
    @SerializedName("share_text") val shareText: String,
    val tracking: Tracking?
) : ActionModel()
