/*
 * Error details for tracking, mapped by ErrorInfo.toMap; every field is nullable.
 */
package com.quanerex.android.smarttokenization.core.track.model

data class ErrorInfo(val code: String?, val reason: String?, val description: String?, val message: String?,)
