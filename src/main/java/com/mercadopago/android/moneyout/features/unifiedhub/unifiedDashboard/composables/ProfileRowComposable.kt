package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class ProfileRowComposable(private val modifier: Modifier, private val profile: ProfileItem, private val onActions: (String, Boolean, ProfileItem.Options) -> Unit, private val onItemClick: (String, String) -> Unit, private val isOptionsCoachMarkEnable: Boolean, private val changed: Int, private val defaultMask: Int): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // The int argument is ignored. Bit 0 is set on the stored changed value before updateChangedFlags, so
        // changed = 16 is passed on as updateChangedFlags(17).
        ProfileRow(modifier, profile, onActions, onItemClick, isOptionsCoachMarkEnable, composer, updateChangedFlags(changed or 1), defaultMask)
    }

}
