/*
 * Parcelable data the unique flow shows: title and subtitle texts, optional calendar settings,
 * button, back and help actions, a view track and a map of holidays and weekends.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.unique.model

import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.commons.model.CalendarConfigurationsAttrs
import kotlinx.parcelize.Parcelize

@Parcelize
data class UniqueAttrs(
    val viewTrack: Track?,
    val title: String,
    val subtitle: String,
    val subtitleContentDescription: String,
    val calendarConfigurations: CalendarConfigurationsAttrs?,
    val button: ButtonAttrs?,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?,
    val holidaysAndWeekends: Map<String, String>?,
    ) : Parcelable
