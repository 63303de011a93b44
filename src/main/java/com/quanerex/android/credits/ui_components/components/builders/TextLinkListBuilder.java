/*
 * Holds a tag, a single link and two untyped lists of texts and links, all null until set.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.TextLinkModel;

import java.util.List;

public final class TextLinkListBuilder {

    public String tag;
    public List texts;
    public TextLinkModel link;
    public List links;
}
