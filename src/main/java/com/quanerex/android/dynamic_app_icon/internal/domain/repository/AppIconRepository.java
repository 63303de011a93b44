package com.quanerex.android.dynamic_app_icon.internal.domain.repository;

/**
 * The repository contract.
 */
public interface AppIconRepository {
}
