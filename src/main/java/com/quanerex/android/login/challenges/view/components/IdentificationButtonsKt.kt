/*
 * Stacks the login identification buttons vertically: a full-width continue button always comes
 * first, and a muted, full-width create-account button can follow it. The caller owns all state.
 * This composable only passes the click callbacks and flags through, so it redraws whenever they
 * change.
 */
package com.quanerex.android.login.challenges.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2

@Composable
fun IdentificationButtons(
    onContinueClick: () -> Unit,
    onCreateAccountClick: () -> Unit,
    showCreateAccountButton: Boolean,
    isContinueDisabled: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Enabled is the inverse of isContinueDisabled, so passing true disables it. Its bottom
        // padding is what keeps it apart from the create-account button below.
        AndesButton(
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = SpacingDefaults.iconSpacing.dp),
            enabled = !isContinueDisabled,
            content = IdentificationButtonsComposables.continueButtonLambda
        )

        // When showCreateAccountButton is false, nothing is emitted here and the column holds only
        // the continue button.
        if (showCreateAccountButton) {
            AndesButton(
                onClick = onCreateAccountClick,
                modifier = Modifier.fillMaxWidth(),
                hierarchy = AndesButtonHierarchy2.mute(),
                content = IdentificationButtonsComposables.createAccountButtonLambda
            )
        }
    }
}
