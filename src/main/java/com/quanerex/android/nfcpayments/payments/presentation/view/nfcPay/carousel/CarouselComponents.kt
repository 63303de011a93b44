/*
 * Holds a flag that starts false and turns true 600 ms after this composable first enters
 * composition.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

@Composable
fun NfcAnimation() {
    var showLoop by remember { mutableStateOf(false) }

    // Switches to the looping animation after a short delay.
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs once per entry into composition rather than on
        // every recomposition.
        delay(600)
        showLoop = true
    }
}
