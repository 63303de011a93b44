/*
 * Empty interface that declares no members at all.
 */
package com.quanerex.theme_manager.core.domain.repository;

public interface ThemeRepositoryContract {
}
