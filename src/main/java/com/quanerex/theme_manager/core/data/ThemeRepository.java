/*
 * Interface whose single member is an implicitly static constant naming the DefaultThemeRepository
 * singleton.
 */
package com.quanerex.theme_manager.core.data;

public interface ThemeRepository {
    DefaultThemeRepository defaultRepository = DefaultThemeRepository.INSTANCE;
}
