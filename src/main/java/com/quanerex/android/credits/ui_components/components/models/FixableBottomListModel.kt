/*
 * Holds two views, an optional background color string and a nullable fixed-bottom flag that
 * defaults to false.
 */
package com.quanerex.android.credits.ui_components.components.models

import android.view.View
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FixableBottomListModel(
    val fixedView: View,
    val replaceableView: View,
    val backgroundColor: String? = null,
    val fixedBottom: Boolean? = false
) : Serializable
