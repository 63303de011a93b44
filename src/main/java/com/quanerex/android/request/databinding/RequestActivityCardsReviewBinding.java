/*
 * Typed access to the card review screen. inflate builds the layout, and bind resolves its
 * children, including two included sections that are wrapped in their own bindings,
 * RequestBodyReviewBinding and RequestFooterReviewBinding. bind checks ids in a fixed order and
 * throws, naming the first one it cannot find. The root is a FrameLayout, which getRoot returns.
 */
package com.quanerex.android.request.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.request.LayoutIds;
import com.quanerex.android.request.ViewIds;

public final class RequestActivityCardsReviewBinding implements ViewBinding {
    /**
     * Binding for the included body section, built by RequestBodyReviewBinding.bind from the view
     * found under bodyContainer.
     */
    public final RequestBodyReviewBinding body;
    public final CoordinatorLayout content;
    /**
     * Binding for the included footer section, built by RequestFooterReviewBinding.bind from the
     * view found under footerContainer.
     */
    public final RequestFooterReviewBinding footer;
    public final AndesProgressIndicatorIndeterminate progress;
    public final ImageView resultImage;
    public final ConstraintLayout resultView;
    public final FrameLayout rootView;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    private RequestActivityCardsReviewBinding(FrameLayout frameLayout, RequestBodyReviewBinding requestBodyReviewBinding, CoordinatorLayout coordinatorLayout, RequestFooterReviewBinding requestFooterReviewBinding, FrameLayout frameLayout2, NestedScrollView nestedScrollView, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, ImageView imageView, ConstraintLayout constraintLayout, Toolbar toolbar) {
        this.rootView = frameLayout;
        this.body = requestBodyReviewBinding;
        this.content = coordinatorLayout;
        this.footer = requestFooterReviewBinding;
        this.scrollView = nestedScrollView;
        this.progress = andesProgressIndicatorIndeterminate;
        this.resultImage = imageView;
        this.resultView = constraintLayout;
        this.toolbar = toolbar;
    }

    /**
     * Precondition: view is the root of the review layout and is a FrameLayout. The lookups are
     * nested, so the first missing view ends the search.
     */
    public static RequestActivityCardsReviewBinding bind(View view) {
        int id = ViewIds.bodyContainer;
        View bodyView = ViewBindings.findChildViewById(view, id);
        if (bodyView != null) {
            // The body is bound as soon as its container is found, before any other lookup. If a
            // view inside the body is missing, the body binding's own exception is thrown, naming
            // that inner id rather than one from this layout.
            RequestBodyReviewBinding bodyBinding = RequestBodyReviewBinding.bind(bodyView);
            id = ViewIds.contentView;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
            if (coordinatorLayout != null) {
                id = ViewIds.footerContainer;
                View footerView = ViewBindings.findChildViewById(view, id);
                if (footerView != null) {
                    // The footer works the same way: its bind runs here and can throw for a
                    // missing confirm button or terms text before this method checks footerReview
                    // and the views after it.
                    RequestFooterReviewBinding footerBinding = RequestFooterReviewBinding.bind(footerView);
                    id = ViewIds.footerReview;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = ViewIds.nestedScrollView;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                        if (nestedScrollView != null) {
                            // These are the same progressPage and resultImageView ids the pickit
                            // binding uses; each search covers only this root's tree, so they do
                            // not clash.
                            id = ViewIds.progressPage;
                            AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                            if (andesProgressIndicatorIndeterminate != null) {
                                id = ViewIds.resultImageView;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = ViewIds.resultView;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout != null) {
                                        id = ViewIds.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                        if (toolbar != null) {
                                            // The root cast to FrameLayout runs last, so a root of
                                            // another type throws ClassCastException only once
                                            // every child has been found.
                                            return new RequestActivityCardsReviewBinding((FrameLayout) view, bodyBinding, coordinatorLayout, footerBinding, frameLayout, nestedScrollView, andesProgressIndicatorIndeterminate, imageView, constraintLayout, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that returned null; for example, with no toolbar it is
        // ViewIds.toolbar. Failures inside the nested body or footer binds never reach this line,
        // because those methods throw on their own.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RequestActivityCardsReviewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and attachToRoot false; the tree comes back detached, and
        // the caller attaches getRoot().
        return bind(layoutInflater.inflate(LayoutIds.request_activity_cards_review, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
