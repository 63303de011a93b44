package com.mercadopago.selling.utils.extensions

import android.content.Intent

/**
 * Flags for starting the selling activity: always in a new task; [clearTop] also brings an
 * existing one to the front, dropping what is above it.
 */
fun Intent.addSellingActivityFlags(clearTop: Boolean): Intent = apply {
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (clearTop) {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}

/**
 * Puts each entry of [values] into the intent's extras under its key.
 */
fun Intent.putData(values: Map<String, java.io.Serializable>): Intent = apply {
    values.forEach { (key, value) -> putExtra(key, value) }
}
