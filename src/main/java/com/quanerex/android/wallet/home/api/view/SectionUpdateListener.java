package com.quanerex.android.wallet.home.api.view;

/**
 * Marker interface for a section update listener
 */
public interface SectionUpdateListener {
}
