/*
 * Binds the ask-review screen layout. bind resolves seventeen child views under a ConstraintLayout
 * root in a fixed order, and only builds the binding once every lookup has succeeded. The
 * binding's public fields expose the comment screen, the star and typification helper rows with
 * their icons and texts, the header texts and image, the main action button, the scroll view, the
 * star rating and the typification picker. inflate creates the root from the ask-review view
 * layout and delegates to bind. The first missing ID stops the chain, and its resource name is
 * reported in a thrown NullPointerException.
 */
package com.quanerex.android.instore.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore.reviews.ReviewsResourceIds;
import com.quanerex.android.instore.reviews.ViewResourceIds;
import com.quanerex.android.instore.reviews.ask.comment.CommentViewScreen;
import com.quanerex.android.instore.reviews.ask.stars.StarsView;
import com.quanerex.android.instore.reviews.ask.typification.TypificationView;

public final class AskReviewViewBinding implements ViewBinding {
    public final CommentViewScreen commentViewScreen;
    /**
     * The star helper block; its icon and text below are bound as separate fields, each found by
     * its own ID anywhere beneath the root rather than inside this block.
     */
    public final LinearLayout helperStar;
    public final CanvasImageView helperStarIcon;
    public final TextView helperStarText;
    /**
     * The typification helper block, paired the same way with its own icon and text fields, each
     * resolved independently by ID.
     */
    public final LinearLayout helperTypification;
    public final CanvasImageView helperTypificationIcon;
    public final TextView helperTypificationText;
    public final TextView imageTitle;
    public final AndesButton mainAction;
    public final TextView reviewDescription;
    public final CanvasImageView reviewImage;
    public final TextView reviewMessage;
    /**
     * The bound root itself, which bind casts to ConstraintLayout only after all lookups have
     * succeeded.
     */
    public final ConstraintLayout root;
    public final NestedScrollView scrollView;
    public final StarsView stars;
    public final TypificationView typificationView;

    private AskReviewViewBinding(ConstraintLayout rootView, CommentViewScreen commentViewScreen2, ConstraintLayout constraintLayout, LinearLayout linearLayout, CanvasImageView canvasImageView, TextView textView, LinearLayout linearLayout2, CanvasImageView canvasImageView2, TextView textView2, TextView textView3, AndesButton andesButton, FrameLayout flexibleFrameLayout, TextView textView4, CanvasImageView canvasImageView3, TextView textView5, NestedScrollView nestedScrollView, StarsView starsView, TypificationView typificationView2) {
        // The assignments take the parameters by position, and five of those parameters are
        // TextViews, so a swapped argument in bind compiles silently and leaves the wrong view
        // behind a field such as imageTitle or reviewMessage.
        this.root = rootView;
        this.commentViewScreen = commentViewScreen2;
        this.helperStar = linearLayout;
        this.helperStarIcon = canvasImageView;
        this.helperStarText = textView;
        this.helperTypification = linearLayout2;
        this.helperTypificationIcon = canvasImageView2;
        this.helperTypificationText = textView2;
        this.imageTitle = textView3;
        this.mainAction = andesButton;
        this.reviewDescription = textView4;
        this.reviewImage = canvasImageView3;
        this.reviewMessage = textView5;
        this.scrollView = nestedScrollView;
        this.stars = starsView;
        this.typificationView = typificationView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Walks the IDs in a fixed order, reassigning i before each lookup so that when a lookup
     * returns null, the throw below reports that ID. ViewBindings.findChildViewById searches
     * beneath the root but skips the root itself, so none of these IDs can be satisfied by the
     * root view.
     */
    public static AskReviewViewBinding bind(View rootView) {
        int i = ReviewsResourceIds.comment_view;
        CommentViewScreen commentViewScreen = (CommentViewScreen) ViewBindings.findChildViewById(rootView, i);
        if (commentViewScreen != null) {
            // container is required like every other ID here, and so is main_action_container
            // further down; a layout lacking either one fails at that step, with that ID named.
            i = ReviewsResourceIds.container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (constraintLayout != null) {
                i = ReviewsResourceIds.helper_star;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (linearLayout != null) {
                    i = ReviewsResourceIds.helper_star_icon;
                    CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(rootView, i);
                    if (canvasImageView != null) {
                        i = ReviewsResourceIds.helper_star_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView != null) {
                            i = ReviewsResourceIds.helper_typification;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                            if (linearLayout2 != null) {
                                i = ReviewsResourceIds.helper_typification_icon;
                                CanvasImageView canvasImageView2 = (CanvasImageView) ViewBindings.findChildViewById(rootView, i);
                                if (canvasImageView2 != null) {
                                    i = ReviewsResourceIds.helper_typification_text;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textView2 != null) {
                                        i = ReviewsResourceIds.image_title;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView3 != null) {
                                            // The main action button is resolved before its
                                            // container, so if both are absent, the message names
                                            // main_action.
                                            i = ReviewsResourceIds.main_action;
                                            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(rootView, i);
                                            if (andesButton != null) {
                                                i = ReviewsResourceIds.main_action_container;
                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (frameLayout != null) {
                                                    i = ReviewsResourceIds.review_description;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (textView4 != null) {
                                                        i = ReviewsResourceIds.review_image;
                                                        CanvasImageView canvasImageView3 = (CanvasImageView) ViewBindings.findChildViewById(rootView, i);
                                                        if (canvasImageView3 != null) {
                                                            i = ReviewsResourceIds.review_message;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (textView5 != null) {
                                                                // For example, if scroll_view is absent, the
                                                                // fourteen earlier lookups succeed, i then holds
                                                                // ReviewsResourceIds.scroll_view as the nesting
                                                                // unwinds, and the message ends with that resource's
                                                                // name.
                                                                i = ReviewsResourceIds.scroll_view;
                                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
                                                                if (nestedScrollView != null) {
                                                                    i = ReviewsResourceIds.stars;
                                                                    StarsView starsView = (StarsView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (starsView != null) {
                                                                        i = ReviewsResourceIds.typification_view;
                                                                        TypificationView typificationView2 = (TypificationView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (typificationView2 != null) {
                                                                            // This is reached only when all seventeen lookups
                                                                            // are non-null. The root cast happens here, so a
                                                                            // root of another type passes every lookup and then
                                                                            // fails with ClassCastException rather than with the
                                                                            // missing-view message.
                                                                            return new AskReviewViewBinding((ConstraintLayout) rootView, commentViewScreen, constraintLayout, linearLayout, canvasImageView, textView, linearLayout2, canvasImageView2, textView2, textView3, andesButton, frameLayout, textView4, canvasImageView3, textView5, nestedScrollView, starsView, typificationView2);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the qualified package:type/entry form, so the message ends with
        // the full resource name; if i is not a defined resource, Resources throws its own
        // exception instead.
        String missingId2 = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static AskReviewViewBinding inflate(LayoutInflater inflater) {
        // Inflating without a parent means layout parameters declared on the layout's root are not
        // applied until the caller adds getRoot() to a parent.
        return bind(inflater.inflate(ViewResourceIds.instore_ask_review_view, null, false));
    }
}
