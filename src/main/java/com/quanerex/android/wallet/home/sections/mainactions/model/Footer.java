/*
 * Holds a footer's title and link in private fields, and compares and hashes footers by those two
 * values.
 */
package com.quanerex.android.wallet.home.sections.mainactions.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Footer {

    private String title;

    private String link;

    /**
     * Package-private no-argument constructor, so code outside this package cannot create
     * instances with new.
     */
    Footer() {}

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }

        Footer footer = (Footer) obj;

        if (title == null ? footer.title != null : !title.equals(footer.title)) {
            return false;
        }
        if (link == null ? footer.link != null : !link.equals(footer.link)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only title and link feed the hash; for example, title "a" alone gives 97 * 31 = 3007.
        int result = title == null ? 0 : title.hashCode();
        result = 31 * result + (link == null ? 0 : link.hashCode());
        return result;
    }
}
