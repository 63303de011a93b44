/*
 * Provides the change-user text shown beside the user tag as a RowScope lambda. It also provides a
 * preview lambda that renders LoginTagViewAndes with sample values from PreviewDefaults.
 */
package com.quanerex.android.login.challenges.view.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.login.password.domain.PillUserInformation
import com.quanerex.android.login_challenges.LoginChallengesStrings

internal object LoginTagViewAndesComposables {

    /**
     * The text is styled with a copy of the medium regular body style. Decoration is forced to
     * None, so no underline or strike-through is drawn whatever the base style sets.
     */
    val changeUserTextLambda: @Composable RowScope.() -> Unit =
        {
            AndesText(
                text = stringResource(id = LoginChallengesStrings.login_v2_change_user_text),
                style = AndesTheme.typography.body.medium.regular.copy(
                    textDecoration = TextDecoration.None,
                ),
            )
        }

    // Preview content of the user tag.
    val tagViewPreviewLambda: @Composable () -> Unit =
        {
            LoginTagViewAndes(
                pillUserInformation = PillUserInformation(
                    url = PreviewDefaults.previewPillUrl,
                    number = null,
                ),
                onTagClicked = {},
                userName = PreviewDefaults.previewUserName,
            )
        }
}
