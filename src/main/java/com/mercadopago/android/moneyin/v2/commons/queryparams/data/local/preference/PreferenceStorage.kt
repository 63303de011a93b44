/*
 * Holds a SharedPreferences instance passed in at construction.
 */
package com.mercadopago.android.moneyin.v2.commons.queryparams.data.local.preference

import android.content.SharedPreferences

class PreferenceStorage(val sharedPreferences: SharedPreferences) {

}
