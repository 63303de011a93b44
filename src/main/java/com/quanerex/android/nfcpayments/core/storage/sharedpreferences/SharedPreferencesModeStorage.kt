/*
 * Saves per-user mode settings in the shared preferences file, each under a fixed prefix followed
 * by the userId, and offers only setters. Every setter opens its own edit and saves with apply.
 * The value is visible in memory at once and written to disk later.
 */
package com.quanerex.android.nfcpayments.core.storage.sharedpreferences

import android.content.Context
import com.quanerex.android.nfcpayments.core.configuration.model.ModeValue
import com.quanerex.android.nfcpayments.core.storage.RegistryAccess

class SharedPreferencesModeStorage(context: Context) : SharedPreferencesStorage(context),
    RegistryAccess {

    fun setBusinessMode(userId: String, businessMode: String) {
        preferences.edit()
            .putString("$KEY_PREFIX_BUSINESS_MODE$userId", businessMode)
            .apply()
    }

    fun setAidModePriority(userId: String, priority: String) {
        preferences.edit()
            .putString("$KEY_PREFIX_AID_MODE_PRIORITY$userId", priority)
            .apply()
    }

    /**
     * Only the value string of the ModeValue is stored, so reading it back means mapping that
     * string to a ModeValue again.
     */
    fun setAvailableAidMode(userId: String, availableMode: ModeValue) {
        preferences.edit()
            .putString("$KEY_PREFIX_AVAILABLE_AID_MODE$userId", availableMode.value)
            .apply()
    }

    fun setComboToken(userId: String, comboToken: Boolean) {
        preferences.edit()
            .putBoolean("$KEY_PREFIX_IS_COMBO_TOKEN$userId", comboToken)
            .apply()
    }

    private companion object {
        private const val KEY_PREFIX_BUSINESS_MODE = "business_mode_"
        private const val KEY_PREFIX_AID_MODE_PRIORITY = "aid_mode_priority_"
        private const val KEY_PREFIX_AVAILABLE_AID_MODE = "available_aid_mode_"
        private const val KEY_PREFIX_IS_COMBO_TOKEN = "is_combo_token"
    }
}
