/*
 * Holds a thumbnail model, a deferred container action, a badge and a text as public fields;
 * visible starts as false rather than null, and the others start null.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel;
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel;
import com.quanerex.android.credits.ui_components.components.models.TextModel;
import com.quanerex.android.credits.ui_components.flox.builders.views.FloxDeferredAction;

public final class ThumbnailBuilder {
    public AndesThumbnailModel thumbnail;
    public FloxDeferredAction container;
    public Boolean visible = false;
    public AndesBadgeModel badge;
    public TextModel text;
}
