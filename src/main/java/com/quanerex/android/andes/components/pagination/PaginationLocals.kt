/*
 * Provides the pagination style through composition; the value is null unless a caller provides
 * one.
 */
package com.quanerex.android.andes.components.pagination

import androidx.compose.runtime.compositionLocalOf

val LocalPaginationStyle = compositionLocalOf<AndesPaginationStyle?> { null }
