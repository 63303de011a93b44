/*
 * Enumerates three remedy kinds as plain constants with no attached data.
 */
package com.quanerex.android.congrats.v2

enum class RemedyType {
    CVV_RECOVERY,
    SILVER_BULLET,
    HIGH_RISK
}
