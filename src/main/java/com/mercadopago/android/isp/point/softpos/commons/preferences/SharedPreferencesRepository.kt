/*
 * Implements PreferencesRepository on top of a supplied SharedPreferences instance.
 */
package com.mercadopago.android.isp.point.softpos.commons.preferences

import android.content.SharedPreferences

class SharedPreferencesRepository(
    sharedPreferences: SharedPreferences
) : PreferencesRepository
