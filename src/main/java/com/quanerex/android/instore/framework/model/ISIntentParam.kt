/*
 * Carries a required deeplink string plus an optional Bundle, flag list and request code;
 * keepOnStack defaults to true.
 */
package com.quanerex.android.instore.framework.model

import android.os.Bundle

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISIntentParam(
    val deeplink: String,
    val bundle: Bundle? = null,
    val flags: List<Int>? = null,
    val keepOnStack: Boolean = true,
    val requestCode: Int? = null
)
