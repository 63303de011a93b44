/*
 * Holds an optional background color string for a separator brick.
 */
package com.quanerex.android.acquisition.commons.flox.components.separator

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SeparatorBrickData(@SerializedName("background_color") val backgroundColor: String?) : Serializable
