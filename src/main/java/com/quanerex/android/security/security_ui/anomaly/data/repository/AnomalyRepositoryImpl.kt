/*
 * Implements AnomalyRepository on top of a ScreenLockStateManager and SecurityUiPreferences, both
 * supplied through the constructor and held as private read-only properties.
 */
package com.quanerex.android.security.security_ui.anomaly.data.repository

import com.quanerex.android.security.security_ui.SecurityUiPreferences
import com.quanerex.android.security.security_ui.anomaly.domain.repository.AnomalyRepository
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager

internal class AnomalyRepositoryImpl(
    private val screenLockInformationProvider: ScreenLockStateManager,
    private val uiPreferences: SecurityUiPreferences
) : AnomalyRepository
