/*
 * An interface without methods, acting only as a type for settings.
 */
package com.quanerex.android.dogfooding.configure.domain.provider;

public interface SettingsProvider {
}
