package com.quanerex.android.security.security_preferences.data.repository;

/**
 * Repository of the locally stored security preferences.
 */
public interface StorageRepository {
}
