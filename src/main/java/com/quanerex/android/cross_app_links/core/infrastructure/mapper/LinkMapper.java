package com.quanerex.android.cross_app_links.core.infrastructure.mapper;

import android.net.Uri;

import com.quanerex.android.cross_app_links.core.domain.link.AppLink;

/**
 * Turns the target of a link fetched from an outside source into an AppLink.
 */
public final class LinkMapper {

    /**
     * The link to target, marked as coming from source; null when there is no target.
     */
    public AppLink toAppLink(Uri target, String source) {
        if (target == null) {
            return null;
        }
        return new AppLink(target.toString(), null, null, source, null, 15, null);
    }
}
