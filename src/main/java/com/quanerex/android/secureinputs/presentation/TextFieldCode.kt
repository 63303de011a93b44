/*
 * Splits a code string across a row of single-character fields, one per unit of
 * securityCode.length. Each field shows the character at its own position and has its own
 * FocusRequester. Each field also gets a FieldCallback built from the whole text, its index and
 * the shared requester list.
 */
package com.quanerex.android.secureinputs.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import com.quanerex.android.secureinputs.core.InputConfig
import com.quanerex.android.secureinputs.model.SecurityCode2

@Composable
fun TextFieldCode(
    securityCode: SecurityCode2,
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The requesters are created once and kept across recompositions, so each field keeps the same
    // focus target.
    val focusRequesters = remember { List(securityCode.length) { FocusRequester() } }

    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        repeat(securityCode.length) { index: Int ->
            TextField(
                inputModel = InputConfig(length = 1),
                text = text.getOrNull(index)?.toString().orEmpty(),
                defaultLength = 1,
                onTextChange = remember(text, index, securityCode, focusRequesters, onTextChange) {
                    FieldCallback(
                        securityCode,
                        index,
                        focusRequesters,
                        text,
                        onTextChange
                    )
                },
                modifier = Modifier
                    .width(49.dp)
                    .focusRequester(focusRequesters[index])
                    .padding(horizontal = 2.dp, vertical = 0.dp)
            )
        }
    }
}
