/*
 * Mutable holder for an image container with a title, subtitle, selected flag, image model and an
 * item list that starts empty.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.congrats.v2.presentation.components.DeferredFactory;
import com.quanerex.android.credits.ui_components.components.models.ImageContainerModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ImageContainerBuilder2 {
    public Boolean selected;
    public String subtitle;
    public String title;
    public ImageContainerModel image;
    public final ArrayList items = new ArrayList();
    /**
     * The factory is created lazily on the first access of the Lazy, not when the builder is
     * constructed.
     */
    public final Lazy factory = LazyKt.lazy(new DeferredFactory(12));
}
