package com.quanerex.android.wallet.home.api.view;

/**
 * Marker interface for a section deep link listener
 */
public interface SectionDeepLinkListener {
}
