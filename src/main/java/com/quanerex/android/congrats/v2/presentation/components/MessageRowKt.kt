/*
 * Renders a restyled message row as a FujiMessage: the row's style maps to the message type, and
 * its content variant builds the message content, with the whole row passed in as input.
 */
package com.quanerex.android.congrats.v2.presentation.components

import androidx.compose.runtime.Composable

import com.quanerex.android.congrats.v2.model.row.RestyledMessageRow
import com.quanerex.android.congrats.v2.model.row.toFujiMessageContent
import com.quanerex.android.congrats.v2.model.row.toFujiMessageType
import com.quanerex.android.mp3.components.message.FujiMessage
import com.quanerex.android.mp3.components.message.FujiMessageProperties

@Composable
fun MessageRow(restyledMessageRow: RestyledMessageRow) {
    FujiMessage(
        properties = FujiMessageProperties(
            type = restyledMessageRow.style.toFujiMessageType(),
            content = restyledMessageRow.contentVariant.toFujiMessageContent(restyledMessageRow)
        )
    )
}
