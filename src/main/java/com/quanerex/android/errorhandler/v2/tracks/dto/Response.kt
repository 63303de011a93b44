/*
 * Generic wrapper that holds one payload of type T in its data field.
 */
package com.quanerex.android.errorhandler.v2.tracks.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Response<T>(val data: T)
