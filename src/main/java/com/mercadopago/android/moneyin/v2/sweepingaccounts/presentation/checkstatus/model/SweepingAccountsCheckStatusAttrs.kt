/*
 * Parcelable holder for a view track, title, subtitle, payment id and image.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus.model

import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so each reader must handle its absence.
 */
@Parcelize
data class SweepingAccountsCheckStatusAttrs(
    val viewTrack: Track?,
    val title: String?,
    val subtitle: String?,
    val paymentId: String?,
    val image: ImageAttrs?,
) : Parcelable
