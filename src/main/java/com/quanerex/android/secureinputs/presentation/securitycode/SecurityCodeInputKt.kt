/*
 * Shows a security code field through TextFieldCode, reading the controller's value and sending
 * each edit back to the controller.
 */
package com.quanerex.android.secureinputs.presentation.securitycode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.secureinputs.model.SecurityCode
import com.quanerex.android.secureinputs.presentation.TextFieldCode

@Composable
public fun SecurityCodeInput(
    securityCode: SecurityCode,
    securityCodeController: SecurityCodeFieldState,
    modifier: Modifier = Modifier
) {
    TextFieldCode(
        securityCode = securityCode,
        value = securityCodeController.value,
        onChange = remember(securityCodeController, securityCode) {
            TextChangeCallback(
                securityCodeController,
                securityCode,
                0
            )
        },
        modifier = modifier
    )
}
