/*
 * Holds a single content id as an immutable value. Equality and hashing both depend on that id
 * alone, so two instances with the same id are equal and hash alike.
 */
package com.quanerex.android.security.security_preferences.data.model.contextualhelp;

import org.jetbrains.annotations.NotNull;

import unnamed.ToStringHelper;

public final class DirectAccess {
    private final int contentId;

    public DirectAccess(int contentId) {
        this.contentId = contentId;
    }

    public final int getContentId() {
        return this.contentId;
    }

    @NotNull
    public String toString() {
        // Formats the id between the "DirectAccess(contentId=" prefix and the closing ")".
        return ToStringHelper.wrapInt(contentId, "DirectAccess(contentId=", ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DirectAccess)) return false;
        DirectAccess other = (DirectAccess) obj;
        return this.contentId == other.contentId;
    }

    public final int hashCode() {
        return Integer.hashCode(contentId);
    }
}
