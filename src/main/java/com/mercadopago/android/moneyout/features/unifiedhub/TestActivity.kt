/*
 * Empty ComponentActivity that adds no behaviour beyond its base class.
 */
package com.mercadopago.android.moneyout.features.unifiedhub

import androidx.activity.ComponentActivity

class TestActivity : ComponentActivity()
