/*
 * Carries a backend error message together with a numeric status code for callers.
 */
package com.quanerex.android.screenshots_manager.core.exception

class BackendException(val errorMessage: String, val statusCode: Int) : Exception(errorMessage)
