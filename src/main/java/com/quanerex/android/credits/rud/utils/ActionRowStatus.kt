/*
 * Four states an action row can take; the companion object is empty.
 */
package com.quanerex.android.credits.rud.utils

enum class ActionRowStatus {

    PENDING, COMPLETED, DISABLED, TO_UPDATE;

    companion object
}
