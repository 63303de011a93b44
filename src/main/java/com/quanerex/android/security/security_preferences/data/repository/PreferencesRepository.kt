package com.quanerex.android.security.security_preferences.data.repository

import com.quanerex.android.security.security_preferences.data.source.SecurityDataSource

/**
 * Repository over one data source; callers reach the source's values through [dataSource].
 */
class PreferencesRepository(@JvmField val dataSource: SecurityDataSource) : StorageRepository
