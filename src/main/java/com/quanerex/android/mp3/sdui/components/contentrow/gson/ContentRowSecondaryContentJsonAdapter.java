/*
 * Adapter for ContentRowSecondaryContent whose constructor passes ContentRowSecondaryContentType's
 * class to PolymorphicJsonAdapter, so the type names tied to it are that enum's "badge" and
 * "text_link", separate from the "text_link" of EmptyStateActionType.
 */
package com.quanerex.android.mp3.sdui.components.contentrow.gson;

import com.quanerex.android.mp3.sdui.components.contentrow.ContentRowSecondaryContent;
import com.quanerex.android.mp3.sdui.components.contentrow.ContentRowSecondaryContentType;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

/**
 * JSON adapter for the polymorphic class {@link ContentRowSecondaryContent}.
 *
 */
public final class ContentRowSecondaryContentJsonAdapter
        extends PolymorphicJsonAdapter<ContentRowSecondaryContent, ContentRowSecondaryContentType> {

    public ContentRowSecondaryContentJsonAdapter() {
        super(ContentRowSecondaryContentType.class);
    }
}
