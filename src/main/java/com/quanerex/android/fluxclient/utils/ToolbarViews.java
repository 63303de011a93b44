/*
 * Mutable holder that groups a toolbar, its collapsing layout, the app bar and the title view with
 * collapsed and expanded heights. Every field starts null until it is assigned.
 */
package com.quanerex.android.fluxclient.utils;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarViews {
    public Integer collapsedHeight;
    public Integer expandedHeight;
    public Toolbar toolbar;
    public CollapsingToolbarLayout collapsingToolbar;
    public AppBarLayout appBar;
    public TextView title;
}
