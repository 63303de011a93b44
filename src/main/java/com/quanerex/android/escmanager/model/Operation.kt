/*
 * Enumerates operations, each exposing its lowercase name as value.
 */
package com.quanerex.android.escmanager.model

/**
 * ESC operation.
 */
enum class Operation {

    TOKENIZATION,
    PAYMENT;

    /**
     * For example, PAYMENT gives "payment".
     */
    val value: String = this.name.lowercase()
}
