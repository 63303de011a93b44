/*
 * Static storage shared across the process: cachedAmount starts at 0.0 and cachedText at null
 * until assigned.
 */
package com.quanerex.android.da_management.features.pix.commons.repository;

public final class RepositoryHolder {
    public static final RepositoryHolder instance = new RepositoryHolder();
    public static double cachedAmount;
    public static String cachedText;

    private RepositoryHolder() {
    }
}
