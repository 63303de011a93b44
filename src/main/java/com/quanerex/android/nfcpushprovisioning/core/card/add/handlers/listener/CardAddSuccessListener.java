/*
 * A CardAddSdkListener subclass that adds no members of its own.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.listener;

public final class CardAddSuccessListener extends CardAddSdkListener {
}
