package com.quanerex.android.singleplayer.billpayments.home.invoices.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.MenuItem
import java.io.Serializable

/**
 * Menu options of the invoices list screen.
 * @property menuInfo info option, object type [MenuItem].
 * @property menuUnsubscribeDDA DDA unsubscribe option, object type [MenuItem].
 * @property menuDelete delete option, object type [MenuItem].
 * @property image object type [Image].
 */
@Model
data class InvoicesMenuListScreenInfo(
    val menuInfo: MenuItem?,
    val menuUnsubscribeDDA: MenuItem?,
    val menuDelete: MenuItem?,
    val image: Image?
) : Serializable
