/*
 * Adapter for ContentRowButtons whose only code passes ContentRowButtonsType's class to
 * PolymorphicJsonAdapter, so the list of button kinds lives entirely in that enum's constants.
 */
package com.quanerex.android.mp3.sdui.components.contentrow.gson;

import com.quanerex.android.mp3.sdui.components.contentrow.ContentRowButtons;
import com.quanerex.android.mp3.sdui.components.contentrow.ContentRowButtonsType;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

/**
 * JSON adapter for the polymorphic class {@link ContentRowButtons}.
 *
 */
public final class ContentRowButtonsJsonAdapter
        extends PolymorphicJsonAdapter<ContentRowButtons, ContentRowButtonsType> {

    public ContentRowButtonsJsonAdapter() {
        super(ContentRowButtonsType.class);
    }
}
