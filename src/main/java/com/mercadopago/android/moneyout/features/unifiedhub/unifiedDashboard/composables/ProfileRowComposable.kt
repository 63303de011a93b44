package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.k
import androidx.compose.ui.m

import com.google.android.gms.internal.mlkit_common.b0
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class ProfileRowComposable(private val modifier: m, private val profile: ProfileItem, private val onActions: (String, Boolean, ProfileItem.Options) -> Unit, private val onItemClick: (String, String) -> Unit, private val isOptionsCoachMarkEnable: Boolean, private val changed: Int, private val defaultMask: Int): Function2<k, Int, Unit> {
    override fun invoke(composer: k, int: Int) {
        // The int argument is ignored. Bit 0 is set on the stored changed value before b0.v, so
        // changed = 16 is passed on as b0.v(17).
        ProfileRow(modifier, profile, onActions, onItemClick, isOptionsCoachMarkEnable, composer, b0.v(changed or 1), defaultMask)
    }

}
