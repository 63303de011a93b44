/*
 * Serializable holder for the content of an empty-state screen: texts, an image, up to two
 * buttons, a toolbar flag, ids, first-use bullets and menu info. Every field is nullable, so
 * consumers must handle any missing value.
 */
package com.quanerex.android.singleplayer.billpayments.emptystate.dto

import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.MenuScreenInfo
import java.io.Serializable

class EmptyStateScreen(
    val title: String?,
    val label: String?,
    val description: String?,
    val image: Image?,
    val buttonPrimary: Button?,
    val buttonSecondary: Button?,
    val hideToolbar: Boolean?,
    val screenId: String?,
    val trackId: String?,
    val flow: String?,
    val ftuBullets: List<SimpleScreen>?,
    val menu: MenuScreenInfo?,
) : Serializable
