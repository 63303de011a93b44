package com.mercadopago.android.isp.point.softpos.commons.preferences;

/**
 * Preferences repository.
 */
public interface PreferencesRepository {
}
