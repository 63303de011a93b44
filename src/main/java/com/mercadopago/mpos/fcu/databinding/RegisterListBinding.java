/*
 * Binds the register list layout. inflate builds it without a parent and passes the root to bind,
 * which checks in a fixed order that each of nine required child ids exists under that root and
 * throws a NullPointerException naming the first one missing. The root itself must be a
 * FrameLayout and is stored twice, as rootView and rootLayout, while emptyStateTitle and guideline
 * are required but not kept. getRoot returns that root for display.
 */
package com.mercadopago.mpos.fcu.databinding;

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
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

/**
 * View binding for the register list layout
 */
public final class RegisterListBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final AndesTextView cashierStoreName;

    /**
     * Same object as rootView, because bind passes the cast root for both parameters.
     */
    public final FrameLayout rootLayout;

    public final ConstraintLayout emptyState;

    public final ImageView emptyStateIv;

    public final AndesButton loadMoreButton;

    public final AndesProgressIndicatorIndeterminate loadMoreProgress;

    public final ConstraintLayout registerListView;

    public final RecyclerView registerRecyclerView;

    /**
     * Only bind calls this constructor; emptyStateTitle and guideline are accepted but not stored,
     * so their only effect is that bind demands them.
     */
    private RegisterListBinding(FrameLayout rootView, AndesTextView cashierStoreName, FrameLayout rootLayout, ConstraintLayout emptyState, ImageView emptyStateIv, AndesTextView emptyStateTitle, Guideline guideline, AndesButton loadMoreButton, AndesProgressIndicatorIndeterminate loadMoreProgress, ConstraintLayout registerListView, RecyclerView registerRecyclerView) {
        this.rootView = rootView;
        this.cashierStoreName = cashierStoreName;
        this.rootLayout = rootLayout;
        this.emptyState = emptyState;
        this.emptyStateIv = emptyStateIv;
        this.loadMoreButton = loadMoreButton;
        this.loadMoreProgress = loadMoreProgress;
        this.registerListView = registerListView;
        this.registerRecyclerView = registerRecyclerView;
    }

    /**
     * creates the RegisterListBinding
     * @param layoutInflater inflates the layout
     * @return RegisterListBinding
     */
    public static RegisterListBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the root unattached, so the caller must add
        // getRoot() to a window or parent.
        return bind(layoutInflater.inflate(FcuLayoutRes.mpos_fcu_activity_register_list, null, false));
    }

    /**
     * binds the RegisterListBinding
     * @param view root view of the inflated layout
     * @return RegisterListBinding
     */
    public static RegisterListBinding bind(View view) {
        // id tracks the lookup under way, so the throw at the end names whichever id failed.
        int id = FcuIdRes.cashier_store_name;

        AndesTextView cashierStoreName = (AndesTextView) ViewBindings.findChildViewById(view, id);

        if (cashierStoreName != null) {

            // The root is taken by casting the view rather than by an id lookup, and only after
            // cashierStoreName is found; a root of another class throws ClassCastException here
            // instead of the missing-view message.
            FrameLayout rootLayout = (FrameLayout) view;

            id = FcuIdRes.empty_state;

            ConstraintLayout emptyState = (ConstraintLayout) ViewBindings.findChildViewById(view, id);

            if (emptyState != null) {
                id = FcuIdRes.empty_state_iv;

                ImageView emptyStateIv = (ImageView) ViewBindings.findChildViewById(view, id);

                if (emptyStateIv != null) {
                    id = FcuIdRes.empty_state_title;

                    AndesTextView emptyStateTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);

                    if (emptyStateTitle != null) {
                        id = FcuIdRes.guideline;

                        // Guideline is a ConstraintLayout helper, so this lookup requires it to
                        // sit under the root like the visible views.
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);

                        if (guideline != null) {
                            id = FcuIdRes.load_more_button;

                            AndesButton loadMoreButton = (AndesButton) ViewBindings.findChildViewById(view, id);

                            if (loadMoreButton != null) {
                                id = FcuIdRes.load_more_progress;

                                AndesProgressIndicatorIndeterminate loadMoreProgress = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);

                                if (loadMoreProgress != null) {
                                    id = FcuIdRes.register_list_view;

                                    ConstraintLayout registerListView = (ConstraintLayout) ViewBindings.findChildViewById(view, id);

                                    if (registerListView != null) {
                                        id = FcuIdRes.register_recycler_view;

                                        RecyclerView registerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);

                                        if (registerRecyclerView != null) {
                                            // rootLayout fills both the rootView and rootLayout
                                            // parameters; the rest follow the constructor's order
                                            // one for one.
                                            return new RegisterListBinding(rootLayout, cashierStoreName, rootLayout, emptyState, emptyStateIv, emptyStateTitle, guideline, loadMoreButton, loadMoreProgress, registerListView, registerRecyclerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if load_more_button is missing, id equals FcuIdRes.load_more_button here,
        // and the later lookups are never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * getter of frame root view
     * @return View
     */
    @Override
    public final View getRoot() {
        // Returns the FrameLayout root, the same object exposed as rootLayout.
        return this.rootView;
    }
}
