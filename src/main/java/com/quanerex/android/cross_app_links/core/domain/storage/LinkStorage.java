package com.quanerex.android.cross_app_links.core.domain.storage;

import com.quanerex.android.cross_app_links.core.domain.link.AppLink;

/**
 * To store a AppLink
 */
public interface LinkStorage {
    /**
     * Stores a AppLink
     */
    void store(AppLink is);
}
