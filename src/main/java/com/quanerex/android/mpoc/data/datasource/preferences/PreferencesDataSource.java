package com.quanerex.android.mpoc.data.datasource.preferences;

/**
 * <p>Data source for preferences.</p>
 */
public interface PreferencesDataSource {
}
