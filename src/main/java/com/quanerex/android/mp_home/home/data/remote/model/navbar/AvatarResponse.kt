/*
 * Carries a profile avatar's image url and monogram text, both nullable, with a toString printing
 * each field.
 */
package com.quanerex.android.mp_home.home.data.remote.model.navbar

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AvatarResponse(
    val url: String?,
    val monogram: String?
) {
    override fun toString(): String {
        return "AvatarResponse(url=$url, monogram=$monogram)"
    }
}
