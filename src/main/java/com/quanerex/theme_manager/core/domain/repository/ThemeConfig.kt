/*
 * Holds a theme's name and version together as one immutable value.
 */
package com.quanerex.theme_manager.core.domain.repository

internal data class ThemeConfig(val name: String, val version: String)
