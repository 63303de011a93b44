package com.mercadopago.selling.utils.extensions

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * A bundle holding each pair's value under its key.
 */
fun Array<out Pair<String, Any?>>.toBundle(): Bundle = bundleOf(*this)
