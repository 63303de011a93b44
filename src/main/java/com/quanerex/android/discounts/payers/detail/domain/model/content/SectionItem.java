/*
 * A value object for one detail section, made of an id, a SectionType, a SectionContent payload
 * and a SectionFormat. equals and hashCode both use these four fields, so two items built from
 * equal parts match in hash-based collections.
 */
package com.quanerex.android.discounts.payers.detail.domain.model.content;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionType;

@Model
public class SectionItem {

    private final String id;
    private final SectionType type;
    private final SectionContent content;
    private final SectionFormat format;

    public SectionItem(final String id, final SectionType type, final SectionContent content,
                       final SectionFormat format) {
        this.id = id;
        this.type = type;
        this.content = content;
        this.format = format;
    }

    @Override
    public boolean equals(final Object obj) {
        boolean isEqual;
        if (this == obj) {
            isEqual = true;
        } else if (obj == null || getClass() != obj.getClass()) {
            isEqual = false;
        } else {
            final SectionItem sectionItem = (SectionItem) obj;
            isEqual = getId() == null ? sectionItem.getId() == null : getId().equals(sectionItem.getId());
            // Types are compared by reference rather than with equals.
            isEqual = isEqual && getType() == sectionItem.getType();
            isEqual = isEqual && (getFormat() == null ? sectionItem.getFormat() == null :
                getFormat().equals(sectionItem.getFormat()));

            // Null content on both sides counts as equal. Otherwise the content implementation's
            // own equals decides.
            if (getContent() == null) {
                isEqual = isEqual && sectionItem.getContent() == null;
            } else {
                isEqual = isEqual && getContent().equals(sectionItem.getContent());
            }
        }
        return isEqual;
    }

    public SectionContent getContent() {
        return content;
    }

    public SectionFormat getFormat() {
        return format;
    }

    public String getId() {
        return id;
    }

    public SectionType getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0. With id "a" (hash 97) and the other three fields null,
        // the result is 97, then 3007, then 93217, then 2889727.
        int result = getId() == null ? 0 : getId().hashCode();
        result = 31 * result + (getType() == null ? 0 : getType().hashCode());
        result = 31 * result + (getContent() == null ? 0 : getContent().hashCode());
        result = 31 * result + (getFormat() == null ? 0 : getFormat().hashCode());
        return result;
    }
}
