package com.quanerex.android.in_app_report.core.domain.entities;

/**
 * Generic interface that holds some value and returns it as a String.
 *
 */
public interface ValueHolder {
    /**
     * Retrieves the internal value as a String.
     */
    String getValue();
}
