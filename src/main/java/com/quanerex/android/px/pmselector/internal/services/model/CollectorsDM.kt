/*
 * Immutable value holding only a collector identifier string, which is required.
 */
package com.quanerex.android.px.pmselector.internal.services.model

data class CollectorsDM(
    val id: String,
)
