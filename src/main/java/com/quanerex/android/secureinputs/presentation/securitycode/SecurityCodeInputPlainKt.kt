/*
 * Wires the controller the same way as SecurityCodeInput, but draws the field with the plain
 * TextField. Its arguments are passed by position: the code, the current value, 3, the change
 * callback and the modifier.
 */
package com.quanerex.android.secureinputs.presentation.securitycode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.secureinputs.model.SecurityCode
import com.quanerex.android.secureinputs.presentation.TextField

@Composable
fun SecurityCodeInputPlain(
    securityCode: SecurityCode,
    securityCodeController: SecurityCodeFieldState,
    modifier: Modifier = Modifier
) {
    TextField(
        securityCode,
        securityCodeController.value,
        3,
        remember(securityCodeController, securityCode) {
            TextChangeCallback(
                securityCodeController,
                securityCode,
                1
            )
        },
        modifier
    )
}
