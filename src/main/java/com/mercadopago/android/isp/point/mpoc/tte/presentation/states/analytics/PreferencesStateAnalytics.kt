/*
 * Preferences-screen analytics that adds nothing of its own to TteAnalytics. It passes the
 * preferences data source straight to it.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.analytics

import com.quanerex.android.mpoc.data.datasource.preferences.PreferencesDataSource
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.commons.TteAnalytics

class PreferencesStateAnalytics(preferences: PreferencesDataSource) : TteAnalytics(preferences)
