package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.ui.m

import com.mercadopago.android.moneyout.commons.extensions.tag
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class ProfileOptionsTag(private val profile: ProfileItem): Function1<m, m> {
    override fun invoke(conditional: m): m {
        // Without options, or with options that have no id, the tag is the empty string.
        val tag = profile.options?.id ?: ""
        return conditional.tag(tag)
    }

}
