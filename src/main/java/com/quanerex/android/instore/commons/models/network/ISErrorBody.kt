/*
 * Holds an error string and a message, and either may be null.
 */
package com.quanerex.android.instore.commons.models.network

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISErrorBody(val error: String?, val message: String?)
