/*
 * Renders the helper line under an input field either as plain secondary text or as an error row
 * with a fixed error icon in front. The caller picks the mode through isPlainText and passes both
 * the field's own helper and a fallback string. The composable holds no state: it only chooses
 * which string to show and how to style it.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andes_integrations.compose.theme.fontFamily
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.transfers_components.ui.IconResourceIds
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent

/**
 * Displays the helper text for a [field].
 *
 * When [isPlainText] is true, renders a simple secondary-colored [AndesText] with the helper text.
 * Otherwise, picks the appropriate error message (or fallback) based on whether the current
 * [textFieldValue] starts with "0", and renders it with an icon and error styling.
 */
@Composable
fun GetHelperText(
    field: InputComponent.TextField?,
    textFieldValue: String,
    isPlainText: Boolean,
    fallbackHelper: String?
) {

    // Plain mode ignores textFieldValue and fallbackHelper. A null field or a null helper still
    // renders, showing an empty text instead of skipping the composable.
    if (isPlainText) {
        AndesText(
            text = field?.helper ?: "",
            color = BaseTheme.instance.colors.textSecondary,
            fontSize = 13.sp,
            fontFamily = fontFamily
        )
    } else {
        // For example, a value of "05" selects field?.helper, while "50" selects fallbackHelper.
        // Either result may be null, and the text below then falls back to an empty string.
        val helperText = when {
            textFieldValue.startsWith("0") -> field?.helper
            else -> fallbackHelper
        }
        Row(
            horizontalArrangement = Arrangement.Start
        ) {

            // The icon is decorative, with no content description, and is sized 18 dp square with
            // a 4 dp gap before the text. It is drawn even when the chosen helper text is null.
            Image(
                painter = painterResource(id = IconResourceIds.transfers_components_icon_error),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .height(18.dp)
                    .width(18.dp)
            )
            // The error text uses the theme's error colour in semi-bold, at the same 13 sp size as
            // the plain-mode text.
            AndesText(
                text = helperText ?: "",
                color = BaseTheme.instance.colors.textError,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fontFamily
            )
        }
    }
}
