/*
 * Enumerates the update, save and get actions as one selectable value.
 */
package com.quanerex.android.da_management.homediagonal

enum class PixHomeTransfersStrategyAction {
    UPDATE, SAVE, GET
}
