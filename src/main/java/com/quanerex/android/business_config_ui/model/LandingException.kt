/*
 * Open Throwable that carries a status, an error message and an optional code that defaults to 0.
 */
package com.quanerex.android.business_config_ui.model

open class LandingException(val status: String, val errorMessage: String, val code: Int? = 0 ): Throwable()
