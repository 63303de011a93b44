/*
 * Outcome of a navigation: success carries the navigation type, and error carries the type plus
 * the exception raised.
 */
package com.quanerex.android.mlwebkit.component.navigation.launcher

import com.quanerex.android.mlwebkit.component.navigation.NavigationTypeEnum

sealed class NavigationResult {
    data class Success(val type: NavigationTypeEnum) : NavigationResult()
    data class Error(val type: NavigationTypeEnum, val error: Exception) : NavigationResult()
}
