/*
 * Holds a thumbnail list's text, label, raw ArrayList of thumbnails, number and ratio, all null
 * until set, plus a lazy value from DeferredFactory(10) computed on first access.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.congrats.v2.presentation.components.DeferredFactory;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The builder class to set the ThumbnailList component model.
 */
public final class ThumbnailListBuilder {

    public String text;

    public ArrayList thumbnails;

    public String label;

    public Integer number;

    public Double ratio;

    public final Lazy lazyDefault = LazyKt.lazy(new DeferredFactory(10));

}
