/*
 * Describes a quick filter by tag, title and priority, plus a checked flag that is marked
 * transient and a color set that makes the filter special. Equality and hashing use tag, title,
 * priority and checked but not the color set. Toggling checked therefore changes both equals and
 * hashCode, so a filter should not be toggled while it sits in a hash set or is used as a map key.
 */
package com.quanerex.android.discovery.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.maps.filter.bar.models.FilterColorSet;

@Model
public class Quickfilter {

    private long priority;
    private String tag;
    private String title;
    private transient boolean checked;
    private FilterColorSet filterColorSet;

    /**
     * Leaves tag and title null, priority 0, the filter unchecked and no color set.
     */
    public Quickfilter() {
    }

    public Quickfilter(final String tag, final String title, final long priority) {
        this.tag = tag;
        this.title = title;
        this.priority = priority;
    }

    public FilterColorSet getFilterColorSet() {
        return filterColorSet;
    }

    public void setFilterColorSet(final FilterColorSet filterColorSet) {
        this.filterColorSet = filterColorSet;
    }

    public long getPriority() {
        return priority;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(final boolean checked) {
        this.checked = checked;
    }

    /**
     * Checks if the filter is a special one, that is, it has a color set.
     *
     * @return true if is a special filter.
     */
    public boolean isSpecial() {
        return filterColorSet != null;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Quickfilter)) {
            return false;
        }

        final Quickfilter that = (Quickfilter) o;

        // Compares tag and title in a null-safe way, so two filters with null tags still match if
        // the other fields agree.
        return priority == that.priority && checked == that.checked && (tag != null ? tag.equals(that.tag)
            : that.tag == null) && (title != null ? title.equals(that.title) : that.title == null);
    }

    @Override
    public int hashCode() {
        int result = tag != null ? tag.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // Folds the 64-bit priority into 32 bits by XORing its high and low halves; a priority of
        // 1 adds 1.
        result = 31 * result + (int) (priority ^ (priority >>> 32));
        result = 31 * result + (checked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Title and color set are not included in this text.
        return "Quickfilter{" +
                "tag='" + tag + '\'' +
                ", priority=" + priority +
                ", checked=" + checked +
                '}';
    }
}
