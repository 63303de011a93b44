/*
 * Serializable pair of status and id strings whose name @KeepName preserves from renaming.
 */
package com.quanerex.android.inappupdates.v2.domain.model

import com.google.android.gms.common.annotation.KeepName
import java.io.Serializable

@KeepName
data class Version(
    val status: String,
    val id: String
) : Serializable
