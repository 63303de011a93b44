/*
 * Serializable error that holds an optional message and an optional error code context, both null
 * by default.
 */
package com.quanerex.android.shipping_places_ui.places.domain.model

import com.quanerex.android.errorhandler.utils.ErrorCodeContext
import java.io.Serializable

class Error(val message: String? = null, val errorCodeContext: ErrorCodeContext? = null) : Serializable
