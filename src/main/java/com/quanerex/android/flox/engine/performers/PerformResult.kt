/*
 * Sealed outcome carrying an icon: either Success, or Fail with its throwable cause.
 */
package com.quanerex.android.flox.engine.performers

sealed class PerformResult(icon: String) {

    data class Success(val icon: String) : PerformResult(icon)
    data class Fail(val icon: String, val cause: Throwable) : PerformResult(icon)
}
