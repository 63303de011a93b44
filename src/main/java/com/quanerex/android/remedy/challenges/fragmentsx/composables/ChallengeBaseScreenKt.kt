/*
 * Lays out a challenge screen as a full-size column with a header drawn from the response's
 * challenge header and caller-supplied content beneath it. The close flag and both callbacks pass
 * straight through to the header, and a preview renders the screen inside the global theme with
 * sample data.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.dtos.Challenge
import com.quanerex.android.remedy.dtos.ChallengeHeader
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse

/**
 * Only challenge.header is read from the response. onAction defaults to a no-op lambda, while
 * onClose defaults to null.
 */
@Composable
fun ChallengeBaseScreen(
    challengeResponse: ChallengeResponse,
    showClose: Boolean = false,
    onClose: (() -> Unit)? = null,
    onAction: ((String) -> Unit)? = {},
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        RemedyHeaderComposable(
            header = challengeResponse.challenge.header,
            showClose = showClose,
            onClose = onClose,
            onAction = onAction,
        )

        // Content is emitted after the header in a top-arranged column, so it always appears below
        // the header.
        content()
    }
}

@Preview(showBackground = true)
@Composable
private fun ChallengeBaseScreenPreview() {
    // Arguments are positional; only the two leading strings, the option value and the header are
    // set, and every other field is null.
    val challengeResponse = ChallengeResponse(
        null,
        Challenge(
            "test",
            "test",
            null,
            null,
            null,
            "option",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ChallengeHeader(
                "Título del Challenge",
                "Descripción del challenge con información adicional.",
                "sample_icon",
            ),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
        ),
        null,
        null,
    )

    GlobalTheme {
        // The trailing content block is empty, so the preview shows only the header.
        ChallengeBaseScreen(
            challengeResponse = challengeResponse,
            showClose = true,
            onClose = {},
            onAction = {},
        ) {
        }
    }
}
