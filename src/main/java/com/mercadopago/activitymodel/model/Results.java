/*
 * One activity entry as serialized model data in public fields. Most string getters map null to an
 * empty string, but the actions, amount, avatar color and last-modified getters return the field
 * as is, so those may be null. Equality and hashing use only id, title, description, status,
 * dateGroup, hasNotes and link; two entries that differ only in amount, dates, images or the local
 * flags compare equal.
 */
package com.mercadopago.activitymodel.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Results implements Serializable {

    public String id;
    public String title;
    public String description;
    public String date;
    public String status;
    public String type;
    /**
     * Each SerializedName value equals its field name, which pins the JSON key to that exact name
     * whatever naming policy the Gson instance uses.
     */
    @SerializedName("dateGroup")
    public String dateGroup;
    @SerializedName("hasNotes")
    public boolean hasNotes;
    public ActionWrapper actions;
    public String thumbnail;
    public String image;
    public String initials;
    public String link;
    public String email;
    public Amount amount;
    @SerializedName("statusColor")
    public String statusColor;
    @SerializedName("statusIcon")
    public String statusIcon;
    public String resourceType;
    @SerializedName("iconClass")
    public String iconClass;
    @SerializedName("avatarBackgroundColor")
    public String avatarBackgroundColor;
    @SerializedName("avatarTextColor")
    public String avatarTextColor;
    @SerializedName("creationDate")
    public String creationDate;
    @SerializedName("lastModified")
    public String lastModified;
    /**
     * These three local fields have no getters in this class and take no part in equals or
     * hashCode.
     */
    public boolean localActivity;
    public boolean localActivityTracked;
    public long localActivityDate;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public ActionWrapper getActionWrapper() {
        return actions;
    }

    public String getThumbnail() {
        return thumbnail == null ? "" : thumbnail;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getInitials() {
        return initials == null ? "" : initials;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public String getDateGroup() {
        return dateGroup == null ? "" : dateGroup;
    }

    /**
     * Exposes hasNotes, which is false when the field was never set.
     */
    public boolean doHaveNotes() {
        return hasNotes;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public Amount getAmount() {
        return amount;
    }

    public String getStatusColor() {
        return statusColor == null ? "" : statusColor;
    }

    public String getResourceType() {
        return resourceType == null ? "" : resourceType;
    }

    public String getIconClass() {
        return iconClass == null ? "" : iconClass;
    }

    public String getAvatarBackgroundColor() {
        // No null fallback here, unlike most getters; callers get null when the color is absent.
        return avatarBackgroundColor;
    }

    public String getAvatarTextColor() {
        return avatarTextColor;
    }

    public String getCreationDate() {
        return creationDate == null ? "" : creationDate;
    }

    public String getLastModified() {
        // May return null, like the avatar color getters.
        return lastModified;
    }

    @Override
    public boolean equals(final Object o) {
        // Fields are compared null-safely: two nulls match, a null and a non-null never do. An
        // empty string and null count as different, even though the getters show both as empty.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Results results = (Results) o;

        if (id != null ? !id.equals(results.id) : results.id != null) return false;
        if (title != null ? !title.equals(results.title) : results.title != null) return false;
        if (description != null ? !description.equals(results.description) : results.description != null)
            return false;
        if (status != null ? !status.equals(results.status) : results.status != null) return false;
        if (dateGroup != null ? !dateGroup.equals(results.dateGroup) : results.dateGroup != null)
            return false;
        if (hasNotes != results.hasNotes) return false;
        return link != null ? link.equals(results.link) : results.link == null;

    }

    @Override
    public int hashCode() {
        // Mixes the same seven fields as equals in the same order, each null counting as 0 and
        // hasNotes as 1 or 0, so equal objects always get equal hashes.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (dateGroup != null ? dateGroup.hashCode() : 0);
        result = 31 * result + (hasNotes ? 1 : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        return result;
    }
}
