/*
 * Settings repository interface; it has no members at all.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.services.repositories;

public interface SettingsRepository {
}
