/*
 * Carries the data for the invoices screen as one Serializable value: the title and footer button
 * are always present, while the menu button, reminder, menu, delete option and setup screen may
 * each be null.
 */
package com.quanerex.android.singleplayer.billpayments.home.invoices.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.home.dto.Reminder
import java.io.Serializable

@Model
data class InvoicesScreenInfo(
        val title: String,
        val buttonMenu: @JvmSuppressWildcards Button?,
        val invoices: @JvmSuppressWildcards Reminder?,
        val footerButton: @JvmSuppressWildcards Button,
        val menu: MenuScreenInfo?,
        val optionDelete: @JvmSuppressWildcards InvoicesDeleteScreenInfo?,
        val setupScreen: @JvmSuppressWildcards SetupScreen?,
) : Serializable
