/*
 * An internal ComponentActivity subclass with no body, adding nothing to the base activity's
 * behavior.
 */
package com.quanerex.android.transfers_components.clipboard_ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal class TestActivity : ComponentActivity()
