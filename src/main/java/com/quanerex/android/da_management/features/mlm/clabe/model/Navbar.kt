/*
 * Holds a navigation bar's title and its list of Action entries, read by Gson from "title" and
 * "actions". Both are null when the key is missing.
 */
package com.quanerex.android.da_management.features.mlm.clabe.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Navbar(@SerializedName("title") val title: String? = null, @SerializedName("actions") val actions: List<Action>? = null) {
    /**
     * Built by concatenation, so null fields print as "null" and the list prints through its own
     * toString.
     */
    override fun toString(): String {
        return "Navbar(title=" + title + ", actions=" + actions + ")"
    }
}
