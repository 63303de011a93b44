/*
 * Holds the input text as Compose state, so a composition that reads it recomposes when it
 * changes.
 */
package com.quanerex.android.secureinputs.presentation.securitycode

import androidx.compose.runtime.mutableStateOf

class InputValueHolder {

    val valueState = mutableStateOf("")
}
