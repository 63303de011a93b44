/*
 * Collects the result of one home load in public mutable fields: sections, header, cache flags,
 * tracking, metadata and other details. Sections are added one at a time. They can be read back
 * sorted by a shared comparator or summarised as a short text. Equality and hash code consider
 * only the sections and the header.
 */
package com.quanerex.android.wallet.home.loading;

import android.text.TextUtils;

import com.quanerex.android.remedy.challenges.fragmentsx.ComparatorDispatcher;
import com.quanerex.android.wallet.home.api.model.HomeModel2;
import com.quanerex.android.wallet.home.tracking.model.TrackingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

public class LoadingState {
    public static final ComparatorDispatcher sectionComparator = new ComparatorDispatcher(3);

    public boolean noSections;
    public Communication communication;
    public TrackingModel trackingModel;
    public boolean cached;
    public HeaderDomain2 header;
    public DeviceCacheVerification cacheVerification;
    public Map metadata;
    public LongIdentifier identifier;
    public KeyValue keyValue;
    public Boolean fromCache;
    /**
     * Final and created empty, so it is never null; the sections keep their insertion order here.
     */
    public final ArrayList<HomeModel2> sections = new ArrayList<>();
    public String source;
    public MessageContingency contingency;

    /**
     * Adds a section to the list of sections.
     * @param section The section to add
     */
    public void addSection(HomeModel2 section) {
        // Null sections are skipped, so the list never holds null.
        if (section != null) {
            sections.add(section);
        }
    }

    /**
     * @return A comma-separated string describing the current sections
     */
    public String describeSections() {
        if (noSections) {
            return "none";
        }

        // A HashSet drops duplicate entries and has no fixed order. For example, section a with
        // content and section b without give "a:ok,b:empty" or "b:empty,a:ok".
        HashSet<String> set = new HashSet<>();

        for (HomeModel2 section : sections) {
            set.add(String.format("%s:%s",
                section.getId(),
                section.getContent() == null ? "empty" : "ok"));
        }

        return TextUtils.join(",", set);
    }

    /**
     * The ordered list of the sections in this request.
     * @return A sorted list of {@link HomeModel2}
     */
    public ArrayList<HomeModel2> sortedSections() {
        // Sorts a copy, so the stored list stays in insertion order.
        ArrayList<HomeModel2> result = new ArrayList<>(sections);
        Collections.sort(result, sectionComparator);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LoadingState that = (LoadingState) o;

        // Sections are compared in insertion order. The cache flags, tracking, metadata and all
        // other fields are ignored.
        if (sections == null ? that.sections != null : !sections.equals(that.sections)) return false;

        return header == null ? that.header == null : header.equals(that.header);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, combined with the usual multiplier of 31.
        int result = header == null ? 0 : header.hashCode();
        result = 31 * result + (sections != null ? sections.hashCode() : 0);
        return result;
    }
}
