/*
 * Keeps pending link providers in a single in-memory list that callers reach directly.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.provider;

import java.util.ArrayList;

import com.quanerex.android.cross_app_links.core.domain.provider.LinkProvider;
import com.quanerex.android.cross_app_links.core.domain.provider.PendingLinkProvider;

/**
 * Keeps pending links in memory.
 */
public final class InMemoryLinkProvider implements PendingLinkProvider {
    /**
     * Public and mutable, so any caller can add or remove entries; it starts empty and has no
     * locking.
     */
    public final ArrayList<LinkProvider> pending = new ArrayList<>();
}
