package com.quanerex.android.ui_sections.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The per-user navigation settings of [NavSettingsPreferences.getNavSettings], read from this
 * context.
 */
fun Context.getNavSettings(): SharedPreferences = NavSettingsPreferences.getNavSettings(this)
