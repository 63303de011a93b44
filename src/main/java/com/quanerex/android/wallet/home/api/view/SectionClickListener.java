package com.quanerex.android.wallet.home.api.view;

/**
 * Marker interface for a section click listener
 */
public interface SectionClickListener {
}
