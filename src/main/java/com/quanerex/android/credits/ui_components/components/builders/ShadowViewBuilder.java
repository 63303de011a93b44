/*
 * Holds two views, an item list, a shadow model and a tag; enabled starts false, not null.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import android.view.View;

import com.quanerex.android.credits.ui_components.components.models.ShadowModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.quanerex.android.congrats.v2.presentation.components.DeferredFactory;

public final class ShadowViewBuilder {
    public Boolean enabled = false;
    public View firstView;
    public View secondView;
    public List items;
    public ShadowModel shadow;
    public String tag;
    /**
     * Built by the factory on first read and then cached for this instance.
     */
    public final Lazy lazyView = LazyKt.lazy(new DeferredFactory(11));
}
