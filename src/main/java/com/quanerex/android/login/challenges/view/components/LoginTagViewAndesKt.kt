/*
 * Shows a compact account card with the user's avatar, their name and a link for switching
 * accounts. The avatar is drawn only when an image context, built and remembered per context name,
 * comes back as a success. The preview feeds the card sample data.
 */
package com.quanerex.android.login.challenges.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.andes.components.textlink.AndesTextlinkSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext
import com.quanerex.android.login.password.domain.PillUserInformation
import com.quanerex.android.login_challenges.R

/**
 * The card keeps no state of its own besides the remembered context. The name and picture come
 * straight from userInfo, and account switching is left entirely to the caller through
 * onChangeAccountClick.
 */
@Composable
fun LoginTagViewAndes(
    userInfo: PillUserInformation,
    onChangeAccountClick: () -> Unit,
    canvasContextName: String,
    modifier: Modifier = Modifier
) {
    // The builder reports failures through Result; the image is only shown on success
    val canvasContext = remember(canvasContextName) {
        // The context name comes from the caller and the project is fixed to "login". Because
        // remember is keyed on canvasContextName, the same Result is reused across recompositions
        // until the name changes. For example, "preview" is built once and then kept.
        CanvasContext.Builder()
            .withContext(canvasContextName)
            .withProject("login")
            .build()
    }
    Card(
        modifier = modifier
            .border(0.dp, Color.LightGray, RoundedCornerShape(0.dp))
            .padding(0.dp)
            .height(0.dp)
            .background(Color.Transparent),
        shape = RoundedCornerShape(0.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .background(AndesTheme.colors.background.primary)
        ) {
            // If the build failed, this block is skipped and the Row holds only the text column,
            // so the name and link still render without an avatar. Inside the block, a null
            // pictureUrl is passed on as an empty string, alongside the drawable painter.
            canvasContext.onSuccess { context ->
                CanvasImage(
                    source = userInfo.pictureUrl ?: "",
                    customShape = "circle",
                    painter = painterResource(R.drawable.andes_ui_placeholder_imagen_48),
                    modifier = Modifier
                        .size(0.dp)
                        .align(alignment = Alignment.CenterVertically)
                        .padding(start = 0.dp),
                    canvasContext = context
                )
            }
            // The column sits vertically centred beside the avatar and stacks the name above the
            // link.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 0.dp, start = 0.dp)
            ) {
                AndesText(
                    userInfo.name,
                    style = AndesTheme.typography.body.regular.small
                )
                // The link's label comes from a string resource. A click is handed directly to
                // onChangeAccountClick with nothing else done here.
                AndesTextlink(
                    onChangeAccountClick,
                    size = AndesTextlinkSize.small(),
                    inverted = false,
                    content = {
                        AndesText(stringResource(R.string.login_challenges_change_account))
                    }
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun LoginTagViewAndesPreview() {
    GlobalTheme {
        // The sample user has a null picture URL, so the preview exercises the empty-string source
        // path when the context builds successfully.
        LoginTagViewAndes(
            userInfo = PillUserInformation("Sample User", null),
            onChangeAccountClick = {},
            canvasContextName = "preview"
        )
    }
}
