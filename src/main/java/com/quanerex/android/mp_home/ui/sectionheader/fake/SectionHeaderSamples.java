/*
 * Three fixed header models for previews: both texts set, link text null, and title null, covering
 * each case where one text is absent.
 */
package com.quanerex.android.mp_home.ui.sectionheader.fake;

public abstract class SectionHeaderSamples {

    public static final SectionHeaderModel titleAndLink = new SectionHeaderModel(
            "Title",
            "Link Text"
    );

    public static final SectionHeaderModel titleOnly = new SectionHeaderModel(
            "Title",
            null
    );

    public static final SectionHeaderModel linkOnly = new SectionHeaderModel(
            null,
            "Link Text"
    );
}
