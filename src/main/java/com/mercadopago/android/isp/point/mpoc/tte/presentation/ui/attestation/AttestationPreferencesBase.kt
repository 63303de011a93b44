/*
 * Gives attestation a TteAnalytics subclass built on the preferences data source, adding no
 * members.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.attestation

import com.quanerex.android.mpoc.data.datasource.preferences.PreferencesDataSource
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.commons.TteAnalytics

class AttestationPreferencesBase(preferences: PreferencesDataSource) : TteAnalytics(preferences)
