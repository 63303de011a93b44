/*
 * Pairs a title with a message as an immutable value.
 */
package com.quanerex.android.reseller.common.util.errorux.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ErrorForm(val title: String, val message: String)
