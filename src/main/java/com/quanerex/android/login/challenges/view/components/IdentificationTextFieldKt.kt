/*
 * Shows a controlled text field for the login identifier. The caller holds the text and gets every
 * edit through onValueChange, and it also supplies the label, the error flag and an optional
 * helper message. The helper arrives as UiText and is turned into a string with asString while
 * composing.
 */
package com.quanerex.android.login.challenges.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.helper.AndesHelper
import com.quanerex.android.andes.components.label.AndesLabel
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textfield.AndesTextField
import com.quanerex.android.login.challenges.domain.model.UiText
import com.quanerex.android.login.challenges.password.ui.extension.asString

@Composable
fun IdentificationTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean,
    helper: UiText?,
    modifier: Modifier = Modifier
) {
    // Enabled and read-only come from ContentDefaults rather than from parameters, so callers
    // cannot change them. After the caller's modifier, the field is set to full width and padded
    // below by the shared content padding.
    AndesTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = ContentDefaults.contentPadding.dp),
        enabled = ContentDefaults.enabled,
        readOnly = ContentDefaults.readOnly,
        label = {
            AndesLabel {
                AndesText(text = label)
            }
        },
        isError = isError,
        helper = {
            // The helper text is only shown when one is given
            helper?.let {
                AndesHelper(
                    text = {
                        AndesText(text = helper.asString())
                    }
                )
            }
        }
    )
}
