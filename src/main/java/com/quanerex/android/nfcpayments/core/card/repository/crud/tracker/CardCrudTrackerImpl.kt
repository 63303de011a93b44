/*
 * Implements CardCrudTracker, adding only an empty companion object.
 */
package com.quanerex.android.nfcpayments.core.card.repository.crud.tracker

internal class CardCrudTrackerImpl : CardCrudTracker {

    companion object
}
