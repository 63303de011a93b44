/*
 * Declares an internal holder class whose only member is an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.runner.track

internal class RunnerTrackHolder {

    companion object
}
