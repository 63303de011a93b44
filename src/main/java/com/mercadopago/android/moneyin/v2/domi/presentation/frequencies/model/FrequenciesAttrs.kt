/*
 * Holds the frequencies screen's content. `@Parcelize` generates the Parcelable code, so the whole
 * screen can go into a Bundle.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.model

import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import kotlinx.parcelize.Parcelize

@Parcelize
data class FrequenciesAttrs(
    val viewTrack: Track?,
    val title: String,
    val titleContentDescription: String,
    val frequencies: List<FrequencyAttrs>,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?
) : Parcelable
