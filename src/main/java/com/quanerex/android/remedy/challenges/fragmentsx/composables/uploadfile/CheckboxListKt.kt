/*
 * Renders a full-width vertical column of checkboxes, one row per Checkbox item, all sharing one
 * enabled flag. Checked state is read from each item, and a change only hands that item back
 * through the callback, so the caller must update the list for the new state to show.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.remedy.dtos.Checkbox
import com.quanerex.android.remedy.widgetsx.RemedyCheckBoxX

@Composable
fun CheckboxList(
    checkboxes: List<Checkbox>,
    onCheckboxChanged: (Checkbox) -> Unit,
    enabled: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // Keying each row by checkbox.id keeps each row's state with its item when items are
        // reordered, inserted or removed.
        checkboxes.forEach { checkbox ->
            key(checkbox.id) {
                RemedyCheckBoxX(
                    checkedState = checkbox.isChecked,
                    onCheckedChange = { onCheckboxChanged(checkbox) },
                    text = checkbox.text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = AndesTheme.spacing.sizes.itemPadding),
                    enabled = enabled,
                    textStyle = AndesTheme.typography.styles.body.text
                )
            }
        }
    }
}
