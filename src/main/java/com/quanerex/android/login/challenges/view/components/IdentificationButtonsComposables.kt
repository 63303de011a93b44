/*
 * Holds two button-content lambdas, each showing one AndesText label read from a string resource.
 * Their BoxScope receiver means they can only be invoked inside a BoxScope, such as a caller's
 * content slot.
 */
package com.quanerex.android.login.challenges.view.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.login.StringResourceIds

internal object IdentificationButtonsComposables {

    /**
     * As property values, the same lambda instance is returned on every access. The label is
     * resolved through stringResource at composition time, so it follows the current
     * configuration.
     */
    val continueButtonLambda: @Composable BoxScope.() -> Unit =
        {
            AndesText(
                text = stringResource(id = StringResourceIds.login_continue_button),
            )
        }

    val createAccountButtonLambda: @Composable BoxScope.() -> Unit =
        {
            AndesText(
                text = stringResource(id = StringResourceIds.login_create_account_button),
            )
        }
}
