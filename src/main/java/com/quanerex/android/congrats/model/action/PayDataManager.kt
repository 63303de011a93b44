package com.quanerex.android.congrats.model.action

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.ccapcommons.util.JsonUtil

/**
 * Keeps the last pay action whose payment continues in another screen, so that screen's flow can
 * read it back once it takes over.
 */
class PayDataManager private constructor(private val preferences: SharedPreferences) {

    /**
     * Stores [payAction], replacing any earlier one.
     */
    fun savePayData(payAction: PayAction) {
        preferences.edit().putString(PAY_DATA_KEY, JsonUtil.toJson(payAction)).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "ccap_feedback_screen_pay_data"
        private const val PAY_DATA_KEY = "pay_action"

        @Volatile
        private var instance: PayDataManager? = null

        /**
         * The shared manager, backed by the application's preferences.
         */
        fun getInstance(context: Context): PayDataManager =
            instance ?: synchronized(this) {
                instance ?: PayDataManager(
                    context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                ).also { instance = it }
            }
    }
}
