/*
 * Declares a ComponentActivity that adds no content and overrides no lifecycle methods.
 */
package com.mercadopago.android.moneyout.features.dashboard

import androidx.activity.ComponentActivity

public class TestActivity : ComponentActivity()
