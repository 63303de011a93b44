/*
 * Tags the incoming modifier with the profile's options id through the tag extension, falling back
 * to an empty string when options or its id is null; ProfileCardContent supplies it for the
 * options icon.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.Modifier

import com.mercadopago.android.moneyout.commons.extensions.tag
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class ProfileOptionsTag(private val profile: ProfileItem): Function1<Modifier, Modifier> {
    override fun invoke(conditional: Modifier): Modifier {
        val tag = profile.options?.id ?: ""
        return conditional.tag(tag)
    }

}
