/*
 * Adapter for ContentRowMainContent whose constructor only hands ContentRowMainContentType's class
 * to PolymorphicJsonAdapter, so the names and subclasses tied to it, including "money_amount", are
 * that enum's constants.
 */
package com.quanerex.android.mp3.sdui.components.contentrow.gson;

import com.quanerex.android.mp3.sdui.components.contentrow.ContentRowMainContent;
import com.quanerex.android.mp3.sdui.components.contentrow.ContentRowMainContentType;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

/**
 * JSON adapter for the polymorphic class {@link ContentRowMainContent}.
 *
 */
public final class ContentRowMainContentJsonAdapter
        extends PolymorphicJsonAdapter<ContentRowMainContent, ContentRowMainContentType> {

    public ContentRowMainContentJsonAdapter() {
        super(ContentRowMainContentType.class);
    }
}
