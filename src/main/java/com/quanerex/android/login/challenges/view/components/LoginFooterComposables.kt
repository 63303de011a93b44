/*
 * Supplies the footer's privacy text as a RowScope content lambda. It also supplies a no-argument
 * lambda that composes the whole LoginFooterComponent for previews.
 */
package com.quanerex.android.login.challenges.view.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.login.StringResourceIds

internal object LoginFooterComposables {

    /**
     * The RowScope receiver restricts this lambda to callers that provide a Row scope.
     */
    val privacyFooterTextLambda: @Composable RowScope.() -> Unit =
        {
            AndesText(
                text = stringResource(id = StringResourceIds.login_privacy_footer),
            )
        }

    // Preview content of the footer.
    val footerPreviewLambda: @Composable () -> Unit =
        {
            LoginFooterComponent()
        }
}
