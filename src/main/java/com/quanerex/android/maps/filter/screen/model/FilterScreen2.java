/*
 * Groups filter sections under a screen title. The no-argument constructor passes an empty title
 * and Collections.emptyList(), which is immutable, so no sections can be added to that default
 * instance.
 */
package com.quanerex.android.maps.filter.screen.model;

import java.util.Collections;
import java.util.List;

public final class FilterScreen2 {

    private final String title;
    private final List<FilterSection> sections;

    public FilterScreen2() {
        this("", Collections.emptyList());
    }

    public final List getSections() {
        return sections;
    }

    public final String getTitle() {
        return title;
    }

    public FilterScreen2(String title, List<FilterSection> sections) {
        this.title = title;
        this.sections = sections;
    }
}
