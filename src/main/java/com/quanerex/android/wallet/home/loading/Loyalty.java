/*
 * Immutable serializable model of a loyalty subtitle and link, compared by value. Either field may
 * be null, and equals and hashCode treat null as a value of its own.
 */
package com.quanerex.android.wallet.home.loading;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Loyalty {

    private final String subtitle;
    private final String link;

    public Loyalty(String subtitle, String link) {
        this.subtitle = subtitle;
        this.link = link;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Loyalty loyalty = (Loyalty) o;

        // A null subtitle matches only a null subtitle; the link is checked the same way below.
        if (subtitle != null ? !subtitle.equals(loyalty.subtitle) : loyalty.subtitle != null) {
            return false;
        }
        return link != null ? link.equals(loyalty.link) : loyalty.link == null;
    }

    @Override
    public int hashCode() {
        // Combines the two fields as 31 * hash(subtitle) + hash(link), where a null field counts
        // as 0.
        int result = subtitle != null ? subtitle.hashCode() : 0;
        result = 31 * result + (link != null ? link.hashCode() : 0);
        return result;
    }
}
