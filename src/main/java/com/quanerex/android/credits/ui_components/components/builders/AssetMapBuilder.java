/*
 * Holds the settings of an asset map component as public mutable fields that callers fill in
 * directly; nothing here checks or copies them.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction;
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel;
import com.quanerex.android.credits.ui_components.components.models.AssetModel;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class AssetMapBuilder {

    public String title;
    public String subtitle;
    public String caption;
    public List items;
    public AssetModel leftAsset;
    public AssetModel rightAsset;
    public FloxEventAction action;
    public String tag;
    public AndesThumbnailModel thumbnail;
    public Boolean enabled;
    /**
     * Starts as Kotlin's read-only empty map, so callers assign a new map rather than putting into
     * this one; the other reference fields start null.
     */
    public Map extras = MapsKt.emptyMap();
}
