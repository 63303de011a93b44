/*
 * Holds a tab footer's title and link, exposing only getters and null-safe value equality.
 */
package com.quanerex.android.secondaryactions.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Footer {

    private String title;
    private String link;

    /* package-private */ Footer() {
        // empty constructor.
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    /**
     * Two footers are equal when their titles and links are each equal or both null.
     */
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !getClass().equals(object.getClass())) {
            return false;
        }
        final Footer footer = (Footer) object;
        return !(title != null ? !title.equals(footer.title) : footer.title != null)
            && !(link != null ? !link.equals(footer.link) : footer.link != null);
    }

    /**
     * Combines title, then link, with factor 31, covering the same fields equals compares; both
     * null gives 0.
     */
    @Override
    public int hashCode() {
        int hash = title != null ? title.hashCode() : 0;
        hash = (31 * hash) + (link != null ? link.hashCode() : 0);
        return hash;
    }
}
