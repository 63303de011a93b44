/*
 * Serializable holder for an optional deeplink and an optional landing-screen flag.
 */
package com.quanerex.android.instore.dtos.extracash

import java.io.Serializable

data class ExtraCash(
    val deeplink: String?,
    val showLanding: Boolean?
) : Serializable
