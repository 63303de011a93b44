/*
 * Immutable holder for an action's identity, display data, payload and flags. It is filled either
 * by a full constructor or by a short one that leaves the display and payload fields null.
 * Equality and hashing cover six fields: id, label, icon, link, content and format. isValid needs
 * only id, label and format, so the two constructors lead to different validity.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content.actions;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.commons.domain.FeatureFormatResponse;
import com.quanerex.android.discounts.payers.commons.domain.Tracking;

import java.util.Map;

@Model
public class DetailAction {

    private final String id;
    private final String label;
    private final String icon;
    private final String link;
    private final ActionContent content;
    private final FeatureFormatResponse format;
    private final Map<String, Object> eventData;
    private final String type;
    private final Boolean removeFromStack;
    private final Tracking tracking;

    /**
     * Assigns each argument by reference, so a map passed as eventData stays shared with the
     * caller.
     */
    public DetailAction(
            final String id,
            final String label,
            final String icon,
            final String link,
            final ActionContent content,
            final FeatureFormatResponse format,
            final Map<String, Object> eventData,
            final String type,
            final Boolean removeFromStack,
            final Tracking tracking) {
        this.id = id;
        this.label = label;
        this.icon = icon;
        this.link = link;
        this.content = content;
        this.format = format;
        this.eventData = eventData;
        this.type = type;
        this.removeFromStack = removeFromStack;
        this.tracking = tracking;
    }

    /**
     * The short form sets icon, link, content, format, eventData and tracking to null. An action
     * built this way therefore always fails isValid, because format is null. It also equals any
     * other short-form action whose id and label match, since type and removeFromStack are not
     * compared.
     */
    public DetailAction(final String id, final String label, final String type, final Boolean removeFromStack) {
        this.id = id;
        this.label = label;
        this.icon = null;
        this.link = null;
        this.content = null;
        this.format = null;
        this.eventData = null;
        this.type = type;
        this.removeFromStack = removeFromStack;
        this.tracking = null;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj || !getClass().equals(obj.getClass())) {
            return false;
        }

        DetailAction other = (DetailAction) obj;

        // Each field check treats two nulls as a match and a null against a non-null as a
        // mismatch; eventData, type, removeFromStack and tracking are never compared.
        if (getId() == null ? other.getId() != null : !getId().equals(other.getId())) {
            return false;
        }

        if (getLabel() == null ? other.getLabel() != null : !getLabel().equals(other.getLabel())) {
            return false;
        }

        if (getIcon() == null ? other.getIcon() != null : !getIcon().equals(other.getIcon())) {
            return false;
        }

        if (getLink() == null ? other.getLink() != null : !getLink().equals(other.getLink())) {
            return false;
        }

        if (getContent() == null ? other.getContent() != null : !getContent().equals(other.getContent())) {
            return false;
        }

        if (getFormat() == null) {
            if (other.getFormat() != null) {
                return false;
            }
        } else if (!getFormat().equals(other.getFormat())) {
            return false;
        }

        return true;
    }

    public ActionContent getContent() {
        return content;
    }

    public Map<String, Object> getEventData() {
        return eventData;
    }

    public FeatureFormatResponse getFormat() {
        return format;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public Boolean getRemoveFromStack() {
        return removeFromStack;
    }

    public Tracking getTracking() {
        return tracking;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Folds the same six fields as equals, multiplying by 31 at each step and using 0 for a
        // null field. For example, an id with every other field null gives id.hashCode() * 31^5,
        // with int overflow wrapping.
        int result = (getId() == null ? 0 : getId().hashCode());
        result = 31 * result + (getLabel() == null ? 0 : getLabel().hashCode());
        result = 31 * result + (getIcon() == null ? 0 : getIcon().hashCode());
        result = 31 * result + (getLink() == null ? 0 : getLink().hashCode());
        result = 31 * result + (getContent() == null ? 0 : getContent().hashCode());
        return 31 * result + (getFormat() != null ? getFormat().hashCode() : 0);
    }

    public boolean isValid() {
        // Only null is checked, so an empty id or label still passes.
        return id != null && label != null && format != null;
    }
}
