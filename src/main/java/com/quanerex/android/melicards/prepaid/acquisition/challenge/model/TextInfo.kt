/*
 * Gson-mapped text block whose keys title, text_1 and text_2 fill title, text1 and text2; with no
 * equals override, equality is by identity.
 */
package com.quanerex.android.melicards.prepaid.acquisition.challenge.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class TextInfo(@SerializedName("title") val title: String, @SerializedName("text_1") val text1: String, @SerializedName("text_2") val text2: String)
