/*
 * Pairs a required initial Android View with an optional replacement View and a background color
 * string.
 */
package com.quanerex.android.credits.ui_components.components.models

import android.view.View
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AnchoredBottomListModel(
    val initialView: View,
    val replacementView: View? = null,
    val backgroundColor: String? = null
) : Serializable
