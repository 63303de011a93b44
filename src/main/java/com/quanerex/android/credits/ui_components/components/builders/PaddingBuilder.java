/*
 * Holds layout settings for a padded container and resolves a dimension resource to pixels. The
 * constructor gives non-null defaults to children, padding, row alignment and separator, while
 * accessibility, items, action and tag stay null until callers set them.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import android.content.res.Resources;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData;
import com.quanerex.android.credits.ui_components.components.models.ContainerLayoutPaddingSize;
import com.quanerex.android.credits.ui_components.components.models.ContainerRowAlignment;
import com.quanerex.android.credits.ui_components.components.models.DimenSize;
import com.quanerex.android.credits.ui_components.components.models.PaddingModel;
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaddingBuilder {
    public AccessibilityData accessibility;
    public List children;
    public ArrayList items;
    public FloxEventAction action;
    public String tag;
    public PaddingModel padding;
    public SeparatorSize separator;
    public ContainerRowAlignment rowAlignment;

    public PaddingBuilder() {
        this.children = CollectionsKt.emptyList();
        // Passes MEDIUM for the first two size arguments and SMALL for the next two; the remaining
        // arguments are passed through as written.
        this.padding = new PaddingModel(ContainerLayoutPaddingSize.MEDIUM, ContainerLayoutPaddingSize.MEDIUM, ContainerLayoutPaddingSize.SMALL, ContainerLayoutPaddingSize.SMALL, null, 16, null);
        this.rowAlignment = ContainerRowAlignment.TOP_LEFT;
        this.separator = SeparatorSize.XSMALL;
    }

    // Falls back to the default dimension resource when none is given.
    public static int dimensionPixelSize(Resources resources, Integer dimenRes) {
        return resources.getDimensionPixelSize(dimenRes != null ? dimenRes.intValue()
                : DimenSize.DEFAULT.dimenRes);
    }
}
