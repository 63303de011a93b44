/*
 * The private constructor blocks instances from outside the class, and the companion object
 * declares no members.
 */
package com.quanerex.android.transfers_components.core.utils

internal class TransfersUtilsCompanion private constructor() {

    companion object
}
