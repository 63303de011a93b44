package com.mercadopago.android.prepaid.common.util;

import java.util.Collection;

/**
 * CollectionUtils
 * <br>
 * Empty/null-safe Collection helpers used throughout the module.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Null and empty both return true, so callers skip a separate null check.
     */
    public static boolean isNullOrEmpty(final Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
