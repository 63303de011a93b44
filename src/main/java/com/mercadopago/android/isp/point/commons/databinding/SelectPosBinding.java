/*
 * Binds the point-of-sale selection layout to typed view references. inflate() builds the tree
 * from commons_activity_select_pos and passes it to bind(). bind() casts the root to FrameLayout
 * and then finds eight children by ID, stopping at the first missing one. The binding keeps the
 * root twice, as rootLayout and rootFrame, plus six found views, and getRoot() returns that root.
 */
package com.mercadopago.android.isp.point.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers;
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers;

public final class SelectPosBinding implements ViewBinding {
    /**
     * rootLayout and rootFrame always refer to the same FrameLayout, because bind() passes one
     * object for both parameters.
     */
    public final FrameLayout rootLayout;
    public final FrameLayout rootFrame;
    public final AndesProgressIndicatorIndeterminate loadMoreProgress;
    public final NestedScrollView nestedScroll;
    public final RecyclerView posRecycler;
    public final CardView selectPosCardView;
    public final AndesTextView subtitleText;
    public final AndesTextView titleText;

    /**
     * The inner ConstraintLayout found under root_layout arrives as rootLayout2, and the skeleton
     * view arrives as its own argument. Neither is stored, but both must be present for bind() to
     * reach this constructor.
     */
    private SelectPosBinding(final FrameLayout rootLayout, final FrameLayout rootFrame,
        final AndesProgressIndicatorIndeterminate loadMoreProgress,
        final NestedScrollView nestedScroll, final RecyclerView posRecycler,
        final ConstraintLayout rootLayout2, final CardView selectPosCardView,
        final RelativeLayout skeleton, final AndesTextView subtitleText,
        final AndesTextView titleText) {
        this.rootLayout = rootLayout;
        this.rootFrame = rootFrame;
        this.loadMoreProgress = loadMoreProgress;
        this.nestedScroll = nestedScroll;
        this.posRecycler = posRecycler;
        this.selectPosCardView = selectPosCardView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static SelectPosBinding bind(final View rootView) {
        // The root is cast before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException at once, before any child is searched.
        final FrameLayout rootLayout = (FrameLayout)rootView;
        // As in every step below, id is set before its lookup, so the final throw names the first
        // ID not found. For example, a missing skeleton leaves id at
        // PointViewIdentifiers.skeleton.
        int id = PointViewIdentifiers.load_more_progress;
        AndesProgressIndicatorIndeterminate loadMoreProgress;
        loadMoreProgress = (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (loadMoreProgress != null) {
            id = PointViewIdentifiers.nested_scroll;
            NestedScrollView nestedScroll;
            nestedScroll = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll != null) {
                id = PointViewIdentifiers.pos_recycler;
                RecyclerView posRecycler;
                posRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (posRecycler != null) {
                    // root_layout is a child ID inside the tree, distinct from the FrameLayout
                    // root, which is never looked up.
                    id = PointViewIdentifiers.root_layout;
                    ConstraintLayout rootLayout2;
                    rootLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (rootLayout2 != null) {
                        id = PointViewIdentifiers.select_pos_cardview;
                        CardView selectPosCardView;
                        selectPosCardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (selectPosCardView != null) {
                            id = PointViewIdentifiers.skeleton;
                            RelativeLayout skeleton;
                            skeleton = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (skeleton != null) {
                                id = PointViewIdentifiers.subtitle_tv;
                                AndesTextView subtitleText;
                                subtitleText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {
                                    id = PointViewIdentifiers.title_tv;
                                    AndesTextView titleText;
                                    titleText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        // The same FrameLayout is passed for both root parameters.
                                        return new SelectPosBinding(rootLayout, rootLayout, loadMoreProgress, nestedScroll, posRecycler, rootLayout2, selectPosCardView, skeleton, subtitleText, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message carries the resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static SelectPosBinding inflate(final LayoutInflater inflater) {
        // The layout name ties this binding to the activity layout for selecting a point of sale.
        final int resId = PointLayoutIdentifiers.commons_activity_select_pos;
        View view;
        // With no parent given, the root's layout_ attributes are not applied until a caller
        // attaches the view.
        view = inflater.inflate(resId, null, false);
        return bind(view);
    }

    /**
     * Returns the FrameLayout root given to bind(), the same object as rootFrame.
     */
    @Override public final View getRoot() {
        return rootLayout;
    }
}
