/*
 * Collects the optional parts of a recurrence review view: a view Track, a title, and four
 * RyCComponentAttrs sections for amount, frequency type, frequency date and account. It also holds
 * an AndesMessageAttrs message, buttons, back and help actions, and ReauthAttrs.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.model

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.RyCComponentAttrs

data class RecurrenceRyCV2Attrs(
    val viewTrack: Track?,
    val title: String?,
    val amountSection: RyCComponentAttrs?,
    val frequencyTypeSection: RyCComponentAttrs?,
    val frequencyDateSection: RyCComponentAttrs?,
    val accountSection: RyCComponentAttrs?,
    val messageSection: AndesMessageAttrs?,
    val buttons: List<ButtonAttrs>?,
    val backAction: ActionAttrs?,
    val helpAction: ActionAttrs?,
    val reauth: ReauthAttrs?
)
