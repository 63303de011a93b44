/*
 * Draws an error snackbar in Compose from a SnackBarProps value. The left column holds the message
 * and, when present, an error-code pill. The right side holds an optional underlined tappable
 * action. RestyledSnackBar is the public entry and calls the two private composables. Colors come
 * from color resources, and all text uses one font resource.
 */
package com.quanerex.android.errorhandler.v2.ui.restyledview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quanerex.android.errorhandler.v2.ColorResources
import com.quanerex.android.errorhandler.v2.FontResources
import com.quanerex.android.errorhandler.v2.core.factory.ErrorSnackbarFactory

/**
 * Shows the error code inside a rounded pill with its own background and text colors.
 */
@Composable
private fun ErrorCodeCapsule(
    code: String,
) {
    // The background comes before the padding in the chain, so the pill color also fills the 8dp
    // by 4dp inset around the text.
    Box(
        modifier = Modifier
            .background(
                color = colorResource(id = ColorResources.error_handler_core_failure_screen_snack_bar_restyled_code_background_color),
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        Text(
            text = code,
            color = colorResource(id = ColorResources.error_handler_core_failure_screen_snack_bar_restyled_code_text_color),
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.inter_regular)),
                lineHeight = 16.sp
            )
        )
    }
}

@Composable
fun RestyledSnackBar(
    props: ErrorSnackbarFactory.SnackBarProps,
) {
    val bgColor = colorResource(id = ColorResources.error_handler_core_failure_screen_snack_bar_restyled_background_color)

    // The background is applied before the 16dp padding, so the rounded colored area includes that
    // inset.
    Row(
        modifier = Modifier
            .background(color = bgColor, shape = RoundedCornerShape(12.dp))
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        // With weight(1f), the column takes whatever width the action leaves, so a long message
        // wraps instead of pushing the action out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = props.text,
                color = Color.White,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(FontResources.inter_regular)),
                    lineHeight = 18.sp
                )
            )

            // A null, empty or whitespace-only code skips both the pill and its 12dp gap, so no
            // empty capsule or stray space appears.
            if (!props.errorCode.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(12.dp))
                ErrorCodeCapsule(code = props.errorCode)
            }
        }

        // The action and its 16dp gap appear only when the label is non-blank and a callback
        // exists. If either is missing, the message column spans the full width.
        if (!props.actionText.isNullOrBlank() && props.onAction != null) {
            Spacer(modifier = Modifier.width(16.dp))

            SnackBarActionButton(
                text = props.actionText,
                onClick = props.onAction
            )
        }
    }
}

@Composable
private fun SnackBarActionButton(
    text: String,
    onClick: () -> Unit,
) {
    val textStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        textDecoration = TextDecoration.Underline,
        fontFamily = FontFamily(Font(FontResources.inter_regular)),
        lineHeight = 18.sp
    )

    // The click target is only the text's own bounds, not a padded button area.
    Text(
        text = text,
        modifier = Modifier.clickable(onClick = onClick),
        color = Color.White,
        style = textStyle
    )
}
