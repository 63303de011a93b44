/*
 * Carries the attachment limit as a ReportAction and passes null to the superclass. Equality and
 * hashing use only maxAttachedResources, so instances with the same limit are interchangeable in
 * sets and maps.
 */
package com.quanerex.android.in_app_report.core.presentation.models;

import org.jetbrains.annotations.NotNull;

/**
 * Limit is exceeded when adding a new image.
 *
 */
public final class ReportImageLimit extends ReportAction {

    public final int maxAttachedResources;

    public ReportImageLimit(int maxAttachedResources) {
        super(null);
        this.maxAttachedResources = maxAttachedResources;
    }

    @NotNull
    public String toString() {
        // A limit of 5 renders as LimitImageAttached(maxAttachedResource=5).
        return (new StringBuilder()).append("LimitImageAttached(maxAttachedResource=").append(Integer.valueOf(this.maxAttachedResources)).append(')').toString();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportImageLimit)) {
            return false;
        }
        ReportImageLimit other = (ReportImageLimit) o;
        return this.maxAttachedResources == other.maxAttachedResources;
    }

    public int hashCode() {
        // Matches equals: equal limits give equal Integer.hashCode values, which is the int
        // itself.
        return Integer.hashCode(this.maxAttachedResources);
    }

}
