/*
 * One entry in an activity list. It mixes server fields such as amount, actions, texts, status and
 * links with three local-only fields. String getters turn null into "". Equality and hashing use
 * only id, title, description, status, dateGroup, hasNotes and link.
 */
package com.mercadopago.android.multiplayer.moneysplit.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Results implements Serializable {

    public Amount amount;
    public ActionWrapper actions;
    public String id;
    public String title;
    public String date;
    public String description;
    public String type;
    public String email;
    /**
     * The boolean is read from the "hasNotes" key and exposed through doHaveNotes.
     */
    @SerializedName("hasNotes") public boolean hasNotes;
    public String status;
    @SerializedName("statusColor") public String statusColor;
    public String image;
    @SerializedName("dateGroup") public String dateGroup;
    public String link;
    @SerializedName("iconClass") public String iconClass;
    public String thumbnail;
    public String initials;
    public String creationDate;
    public String resourceType;
    /**
     * These three local fields have no getters and take no part in equals or hashCode.
     */
    public boolean localActivity;
    public long localActivityDate;
    public boolean localActivityTracked;

    public Results() {
    }

    public Amount getAmount() {
        return amount;
    }

    public ActionWrapper getActionWrapper() {
        return actions;
    }

    public String getId() {
        return returnEmptyIfNull(id);
    }

    public String getTitle() {
        return returnEmptyIfNull(title);
    }

    public String getDate() {
        return returnEmptyIfNull(date);
    }

    public String getDescription() {
        return returnEmptyIfNull(description);
    }

    public String getType() {
        return returnEmptyIfNull(type);
    }

    public String getEmail() {
        return returnEmptyIfNull(email);
    }

    public boolean doHaveNotes() {
        return hasNotes;
    }

    public String getStatus() {
        return returnEmptyIfNull(status);
    }

    public String getStatusColor() {
        return returnEmptyIfNull(statusColor);
    }

    public String getImage() {
        return returnEmptyIfNull(image);
    }

    public String getDateGroup() {
        return returnEmptyIfNull(dateGroup);
    }

    public String getLink() {
        return returnEmptyIfNull(link);
    }

    public String getIconClass() {
        return returnEmptyIfNull(iconClass);
    }

    public String getThumbnail() {
        return returnEmptyIfNull(thumbnail);
    }

    public String getInitials() {
        return returnEmptyIfNull(initials);
    }

    public String getCreationDate() {
        return returnEmptyIfNull(creationDate);
    }

    public String getResourceType() {
        return returnEmptyIfNull(resourceType);
    }

    /**
     * Ignores amount, actions, date, type and other display fields. Two entries that share id,
     * title, description, status, dateGroup, hasNotes and link compare equal even if their amounts
     * differ. The raw fields are compared, so null and "" count as different.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Results results = (Results) o;

        if (id != null ? !id.equals(results.id) : results.id != null) {
            return false;
        }
        if (title != null ? !title.equals(results.title) : results.title != null) {
            return false;
        }
        if (description != null ? !description.equals(results.description) : results.description != null) {
            return false;
        }
        if (status != null ? !status.equals(results.status) : results.status != null) {
            return false;
        }
        if (dateGroup != null ? !dateGroup.equals(results.dateGroup) : results.dateGroup != null) {
            return false;
        }
        if (hasNotes != results.hasNotes) {
            return false;
        }
        return link != null ? link.equals(results.link) : results.link == null;
    }

    /**
     * Built from exactly the fields equals checks, in the same order, with hasNotes counted as 1
     * or 0.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (dateGroup != null ? dateGroup.hashCode() : 0);
        result = 31 * result + (hasNotes ? 1 : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        return result;
    }

    private String returnEmptyIfNull(String param) {
        return param == null ? "" : param;
    }
}
