/*
 * Carries the data for a bottom sheet: a title, one card field, button actions, a close action,
 * and tracks for showing and closing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.Track
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so callers may pass any subset.
 */
@Keep
@Model
@Parcelize
data class ImageConfirmationBottomSheet(
    val title: String? = null,
    val cardField: Field? = null,
    val actions: List<ButtonAction>? = null,
    val closeAction: Action? = null,
    val showedTrack: Track? = null,
    val closedTrack: Track? = null,
) : Parcelable
