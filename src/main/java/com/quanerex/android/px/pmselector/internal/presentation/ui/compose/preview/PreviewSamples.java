/*
 * Builds fixed sample model objects with placeholder text for previews of the selector screen. The
 * section sample reuses the item sample, so a change to createSampleItem shows up in all four rows
 * of the section.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.preview;

import com.quanerex.android.px.pmselector.internal.model.Type;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Action2;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.DisplayInfo2;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Design;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Header;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Item2;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Section2;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Text2;
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Title;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PreviewSamples {
    public static final Header createSampleHeader() {
        // A back-navigation header on the default background whose page title carries a plain-text
        // second line placed below it.
        return new Header(Header.Hierarchy.L1_BACK, null, Header.Background.DEFAULT, new Title("Lorem ipsum dolor sit amet", Title.Hierarchy.PAGE_TITLE, new Title.SecondLevel("Quis autem vel eum iure reprehenderit qui in ea voluptate velit", Title.SecondLevel.Type.TEXT, Title.SecondLevel.Position.BELOW), false, 8, null), false, 18, null);
    }

    public static final Item2 createSampleItem() {
        Type type = Type.RADIO;
        Text2 text = new Text2("Lorem ipsum dolor sit amet", null, null, 6, null);
        List<Text2> listOf = CollectionsKt.listOf(new Text2[]{new Text2("Lorem ipsum", null, null, 6, null), new Text2("Lorem ipsum", null, null, 6, null)});
        Design design = new Design(null, null, 3, null);
        // A radio item with empty strings for its two string arguments, a display info holding one
        // main text and two secondary texts, and an action whose string is empty.
        return new Item2(type, false, "", "", null, null, new DisplayInfo2(text, listOf, design), null, new Action2("", null, null, 6, null));
    }

    public static final Section2 createSampleSection() {
        // Calls createSampleItem four times, so the list holds four separate items with equal
        // content under one section title.
        return new Section2(new Title("Lorem ipsum dolor", Title.Hierarchy.SECTION_TITLE, null, false, 12, null), CollectionsKt.listOf(new Item2[]{createSampleItem(), createSampleItem(), createSampleItem(), createSampleItem()}));
    }
}
