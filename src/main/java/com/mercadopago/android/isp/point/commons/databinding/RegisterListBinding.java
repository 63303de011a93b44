/*
 * Gives typed, final references to the views of the layout commons_activity_register_list, either
 * by inflating that layout or by binding a root view inflated elsewhere. inflate inflates the
 * layout without a parent and passes the root to bind, which casts the root to FrameLayout and
 * resolves nine children in a fixed, nested order. The first lookup that returns null stops the
 * chain, and bind throws a NullPointerException naming that id. Otherwise the private constructor
 * keeps the root and seven of the children as fields.
 */
package com.mercadopago.android.isp.point.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers;
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers;

/**
 * Created only through bind or inflate, because the constructor is private.
 */
public final class RegisterListBinding implements ViewBinding {

    /**
     * Root view; this view is returned by getRoot.
     */
    public final FrameLayout rootLayout;

    /**
     * Bound from cashier_store_name, the first lookup in bind.
     */
    public final AndesTextView cashierStoreName;

    /**
     * Refers to the same view as rootLayout, because bind passes the root for both.
     */
    public final FrameLayout rootFrame;

    /**
     * Bound from empty_state and cast to ConstraintLayout.
     */
    public final ConstraintLayout emptyState;

    /**
     * Bound from empty_state_iv and cast to ImageView.
     */
    public final ImageView emptyStateImage;

    /**
     * Bound from load_more_button and cast to AndesButton.
     */
    public final AndesButton loadMoreButton;

    /**
     * Bound from load_more_progress.
     */
    public final AndesProgressIndicatorIndeterminate loadMoreProgress;

    /**
     * Bound from register_list_view, not from an id that matches this field's name.
     */
    public final ConstraintLayout registerListView;

    /**
     * Bound from register_recycler_view, the last lookup in bind.
     */
    public final RecyclerView registerRecyclerView;

    /**
     * Called only from bind, with all arguments non-null. The empty_state_title view and the
     * guideline must be present for bind to succeed, but they are not assigned to fields.
     */
    private RegisterListBinding(final FrameLayout rootLL,
                                final AndesTextView cashierPosTV, final FrameLayout frameLO,
                                final ConstraintLayout emptyStateCL, final ImageView emptyStateIV,
                                final AndesTextView titleTV, final Guideline guideline,
                                final AndesButton loadMore,
                                final AndesProgressIndicatorIndeterminate loadMoreProgressBar,
                                final ConstraintLayout mainCL, final RecyclerView rvRegister) {
        this.rootLayout = rootLL;
        this.cashierStoreName = cashierPosTV;
        this.rootFrame = frameLO;
        this.emptyState = emptyStateCL;
        this.emptyStateImage = emptyStateIV;
        this.loadMoreButton = loadMore;
        this.loadMoreProgress = loadMoreProgressBar;
        this.registerListView = mainCL;
        this.registerRecyclerView = rvRegister;
    }

    /**
     * Returns a complete binding or throws. The lookup order decides which missing id is reported.
     * For example, with both guideline and load_more_button absent, the chain stops at guideline
     * and the message names it.
     */
    public static RegisterListBinding bind(final View view) {
        // Reassigned before each lookup, so on failure it holds the id that returned null.
        int id;

        // Errors on bind are reported with the IDs.
        id = PointViewIdentifiers.cashier_store_name;

        AndesTextView cashierPosTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

        if (cashierPosTV != null) {
            // The root cast runs only after cashier_store_name is found. If the root is not a
            // FrameLayout and that child is also missing, bind reports the missing child instead
            // of throwing ClassCastException.
            FrameLayout frameLO = (FrameLayout) view;

            id = PointViewIdentifiers.empty_state;

            ConstraintLayout emptyStateCL = (ConstraintLayout) ViewBindings.findChildViewById(view, id);

            if (emptyStateCL != null) {
                id = PointViewIdentifiers.empty_state_iv;

                ImageView emptyStateIV = (ImageView) ViewBindings.findChildViewById(view, id);

                if (emptyStateIV != null) {
                    id = PointViewIdentifiers.empty_state_title;

                    AndesTextView emptyStateTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                    if (emptyStateTV != null) {
                        id = PointViewIdentifiers.guideline;

                        // Cast to Guideline. It is required, but it is not stored.
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);

                        if (guideline != null) {
                            id = PointViewIdentifiers.load_more_button;

                            AndesButton loadMore = (AndesButton) ViewBindings.findChildViewById(view, id);

                            if (loadMore != null) {
                                id = PointViewIdentifiers.load_more_progress;

                                AndesProgressIndicatorIndeterminate loadMoreProgressBar = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);

                                if (loadMoreProgressBar != null) {
                                    id = PointViewIdentifiers.register_list_view;

                                    ConstraintLayout mainCL = (ConstraintLayout) ViewBindings.findChildViewById(view, id);

                                    if (mainCL != null) {
                                        id = PointViewIdentifiers.register_recycler_view;

                                        RecyclerView rvRegister = (RecyclerView) ViewBindings.findChildViewById(view, id);

                                        if (rvRegister != null) {
                                            // The root is passed twice, once for rootLayout and
                                            // once for rootFrame.
                                            return new RegisterListBinding(frameLO, cashierPosTV,
                                                                           frameLO, emptyStateCL, emptyStateIV,
                                                                           emptyStateTV, guideline, loadMore,
                                                                           loadMoreProgressBar, mainCL, rvRegister);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, and id still holds that lookup's id for the
        // message.
        throw new NullPointerException("Missing required view with ID: "
                                               .concat(view.getResources().getResourceName(id)));
    }

    public static RegisterListBinding inflate(final LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the returned root.
        final View view = inflater.inflate(PointLayoutIdentifiers.commons_activity_register_list, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        // Returns the view that was passed to bind.
        return rootLayout;
    }
}
