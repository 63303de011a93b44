/*
 * Declares a module-internal Android activity that inherits all behavior from ComponentActivity
 * and overrides nothing.
 */
package com.quanerex.android.transfers_components.ui

import androidx.activity.ComponentActivity

internal class TestActivity : ComponentActivity()
