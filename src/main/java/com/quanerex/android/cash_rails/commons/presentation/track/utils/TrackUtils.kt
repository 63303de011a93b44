/*
 * Empty class whose companion object exists as a target for extension functions.
 */
package com.quanerex.android.cash_rails.commons.presentation.track.utils

class TrackUtils {

    companion object {}
}
