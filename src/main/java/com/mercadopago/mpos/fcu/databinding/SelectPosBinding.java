/*
 * Binds the POS selection screen, whose root is a FrameLayout, to typed fields for its scroll
 * view, recycler, card, texts and load-more progress indicator. inflate creates a detached view
 * from the select-POS layout and passes it to bind. bind casts the root first, then checks eight
 * child IDs in order, throwing with the resource name of the first one missing. The root_layout
 * ConstraintLayout and the skeleton RelativeLayout are required by bind though no field exposes
 * them.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class SelectPosBinding implements ViewBinding {
    /**
     * Same object as root: bind passes the one FrameLayout for both constructor arguments.
     */
    public final FrameLayout frameContainer;

    public final FrameLayout root;

    public final AndesProgressIndicatorIndeterminate loadMoreProgress;

    public final NestedScrollView nestedScroll;

    public final RecyclerView posRecycler;

    public final CardView selectPosCardView;

    public final AndesTextView subtitle;

    public final AndesTextView title;

    private SelectPosBinding(FrameLayout frameLayout, FrameLayout frameLayout2, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, NestedScrollView nestedScrollView, RecyclerView recyclerView, ConstraintLayout constraintLayout, CardView cardView, RelativeLayout relativeLayout, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.root = frameLayout;
        this.frameContainer = frameLayout2;
        this.loadMoreProgress = andesProgressIndicatorIndeterminate;
        this.nestedScroll = nestedScrollView;
        this.posRecycler = recyclerView;
        this.selectPosCardView = cardView;
        this.subtitle = andesTextView;
        this.title = andesTextView2;
    }

    public static SelectPosBinding bind(View view) {
        // The cast comes before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException even if all children are present.
        FrameLayout frameLayout = (FrameLayout) view;
        int i = FcuIdRes.load_more_progress;
        AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
        if (andesProgressIndicatorIndeterminate != null) {
            i = FcuIdRes.nested_scroll;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
            if (nestedScrollView != null) {
                i = FcuIdRes.pos_recycler;
                // Only the RecyclerView reference is bound here; no adapter or layout manager is
                // set on it.
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recycler != null) {
                    i = FcuIdRes.root_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        i = FcuIdRes.select_pos_cardview;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                        if (cardView != null) {
                            i = FcuIdRes.skeleton;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout != null) {
                                i = FcuIdRes.subtitle_tv;
                                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView != null) {
                                    i = FcuIdRes.title_tv;
                                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                    if (andesTextView2 != null) {
                                        // Reached only after all eight lookups succeed;
                                        // frameLayout is passed twice, as root and as
                                        // frameContainer.
                                        return new SelectPosBinding(frameLayout, frameLayout, andesProgressIndicatorIndeterminate, nestedScrollView, recycler, constraintLayout, cardView, relativeLayout, andesTextView, andesTextView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if subtitle_tv is missing, the six lookups before it have passed, i holds
        // FcuIdRes.subtitle_tv, and the exception names that resource.
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * Inflates detached, with no parent, so the caller must attach getRoot() itself.
     */
    public static SelectPosBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(FcuLayoutRes.mpos_fcu_activity_select_pos, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
