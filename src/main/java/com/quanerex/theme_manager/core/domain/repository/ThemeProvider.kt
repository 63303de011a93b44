/*
 * Supplies the current theme name as a plain string, with no version attached.
 */
package com.quanerex.theme_manager.core.domain.repository

internal interface ThemeProvider {
    fun getThemeName(): String
}
