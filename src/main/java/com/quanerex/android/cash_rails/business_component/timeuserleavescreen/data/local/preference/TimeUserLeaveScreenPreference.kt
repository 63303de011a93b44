/*
 * Holds the SharedPreferences instance that the local timestamp data source reads and writes.
 */
package com.quanerex.android.cash_rails.business_component.timeuserleavescreen.data.local.preference

import android.content.SharedPreferences

class TimeUserLeaveScreenPreference(val sharedPreference: SharedPreferences)
