/*
 * Wraps a card environment store in a private property and adds no members of its own.
 */
package com.quanerex.android.nfcpayments.core.core.cardenvironment.service

import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentStore

class CardSchemeStorage(private val objectStorage: CardEnvironmentStore)
