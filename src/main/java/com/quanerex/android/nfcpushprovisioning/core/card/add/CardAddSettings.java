/*
 * Interface whose only member is a constant referring to the CardAddDefaults singleton.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add;

public interface CardAddSettings {
    CardAddDefaults defaults = CardAddDefaults.instance;
}
