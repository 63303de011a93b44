package com.quanerex.android.nfcpushprovisioning.core.card.cardInfoPrefs;

/**
 * Preferences contract.
 */
public interface CardInfoPrefsContract {
}
