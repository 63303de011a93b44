/*
 * Holds a bullet list's settings as public fields. bullets starts as Kotlin's read-only empty
 * list, so callers replace it instead of adding to it; all other fields start null.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.BulletPropertiesModel;
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BulletListBuilder {
    public List bullets = CollectionsKt.emptyList();
    public String description;
    public String footer;
    public String link;
    public BulletPropertiesModel bulletProperties;
    public SeparatorSize separator;
    public String title;
    public String subtitle;
}
