/*
 * Holds an image container's settings. items is a final list created for each instance, so callers
 * add to it rather than replace it.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;
import com.quanerex.android.credits.ui_components.components.models.ImageSize;
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerType;

import java.util.ArrayList;

public final class ImageContainerBuilder {

    public String title;
    public String subtitle;
    public String url;
    public final ArrayList items = new ArrayList<>();
    /**
     * Defaults to IMAGE; imageSize, action and enabled start null, so callers set them when they
     * are needed.
     */
    public ImageContainerType containerType = ImageContainerType.IMAGE;
    public ImageSize imageSize;
    public FloxEventAction action;
    public Boolean enabled;
}
