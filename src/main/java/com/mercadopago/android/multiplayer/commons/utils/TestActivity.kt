/*
 * Declares an activity that adds nothing to what AbstractActivity provides.
 */
package com.mercadopago.android.multiplayer.commons.utils

import com.quanerex.android.commons.core.AbstractActivity

class TestActivity : AbstractActivity()
