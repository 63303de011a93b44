package com.quanerex.android.mp_drawer.drawer.data.repository

import android.content.Context

/**
 * Holds the context the drawer repository uses to check whether the companion app is installed.
 */
class CompanionRepository(val context: Context)
