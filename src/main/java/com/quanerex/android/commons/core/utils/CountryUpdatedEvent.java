/*
 * Event that carries a SiteId. toString starts from the builder that StringBuilderFactory creates
 * for the prefix, then appends the siteId and a closing brace.
 */
package com.quanerex.android.commons.core.utils;

import com.quanerex.android.commons.core.model.SiteId;

import unnamed.StringBuilderFactory;

public final class CountryUpdatedEvent {
    public final SiteId siteId;

    public CountryUpdatedEvent(SiteId siteId) {
        this.siteId = siteId;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("CountryUpdatedEvent{siteId=");
        builder.append(this.siteId);
        builder.append('}');
        return builder.toString();
    }
}
