/*
 * Holds one message string as an immutable value whose equality and hash depend only on that
 * string, with two null messages counting as equal.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.actions;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ActionContent {

    private final String message;

    public ActionContent(final String message) {
        this.message = message;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing with getClass means a subclass instance never equals an ActionContent, even
        // when the message matches.
        if (null == obj || !getClass().equals(obj.getClass())) {
            return false;
        }

        ActionContent other = (ActionContent) obj;

        if (getMessage() == null) {
            if (other.getMessage() != null) {
                return false;
            }
        } else if (!getMessage().equals(other.getMessage())) {
            return false;
        }

        return true;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int hashCode() {
        // A null message hashes to 0, in step with equals treating two null messages as equal.
        return getMessage() == null ? 0 : getMessage().hashCode();
    }
}
