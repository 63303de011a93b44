/*
 * Interface whose only member is a constant referring to the CardAddHolder singleton.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add;

public interface CardAddActions {
    CardAddHolder holder = CardAddHolder.instance;
}
