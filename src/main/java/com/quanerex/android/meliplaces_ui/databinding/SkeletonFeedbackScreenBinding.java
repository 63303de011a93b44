/*
 * Holds references to the parts of the feedback screen skeleton layout: the shimmer containers and
 * the plain placeholder views for the header, body and footer actions. inflate builds the tree
 * with no parent and passes it to bind. bind checks each required child in a fixed order and
 * either constructs the binding or throws on the first id it cannot find. The two AndesCard
 * children are required by bind and passed to the constructor, which keeps the root, the shimmers
 * and the placeholder views in public final fields.
 */
package com.quanerex.android.meliplaces_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.meliplaces_ui.LayoutIds;
import com.quanerex.android.meliplaces_ui.MeliPlacesResourceIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class SkeletonFeedbackScreenBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * The body, header and footer shimmer containers come from bind and are never null once the
     * binding exists.
     */
    public final ShimmerFrameLayout bodyShimmer;

    /**
     * The placeholder views are typed as plain View, so bind does no cast on them and accepts a
     * view of any type that has the matching id.
     */
    public final View cardActionView;

    public final View bodyDividerView;

    public final View bodySubtitleView;

    public final View bodyTitleView;

    public final View headerIconView;

    public final View headerTitleView;

    public final ShimmerFrameLayout headerShimmer;

    public final View footerAction1View;

    public final View footerAction2View;

    public final ShimmerFrameLayout footerActionsShimmer;

    /**
     * The constructor is private, so every instance comes from bind with all arguments already
     * checked as non-null. The parameter order differs from the field order, with the cards and
     * shimmers first.
     */
    private SkeletonFeedbackScreenBinding(
        ConstraintLayout rootView,
        AndesCard bodyCard,
        AndesCard headerCard,
        ShimmerFrameLayout bodyShimmer,
        ShimmerFrameLayout headerShimmer,
        ShimmerFrameLayout footerActionsShimmer,
        View cardActionView,
        View bodyDividerView,
        View bodySubtitleView,
        View bodyTitleView,
        View headerIconView,
        View headerTitleView,
        View footerAction1View,
        View footerAction2View) {
        this.rootView = rootView;
        this.bodyShimmer = bodyShimmer;
        this.cardActionView = cardActionView;
        this.bodyDividerView = bodyDividerView;
        this.bodySubtitleView = bodySubtitleView;
        this.bodyTitleView = bodyTitleView;
        this.headerIconView = headerIconView;
        this.headerTitleView = headerTitleView;
        this.headerShimmer = headerShimmer;
        this.footerAction1View = footerAction1View;
        this.footerAction2View = footerAction2View;
        this.footerActionsShimmer = footerActionsShimmer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * A null parent with attachToRoot false returns the layout root itself, unattached, so the
     * caller must add getRoot() to a hierarchy.
     */
    public static SkeletonFeedbackScreenBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.meliplaces_view_skeleton_feedback_screen, null, false));
    }

    public static SkeletonFeedbackScreenBinding bind(View rootView) {
        int id;
        // Looks up every required child; the first one missing is reported.
        missingId: {
            // id is reassigned before each lookup so that, when a break happens, it still names
            // the view that failed. The checks stop at the first miss: if cdBody is present but
            // cdHeader is not, the message names cdHeader, and none of the shimmers or views after
            // it are looked up.
            id = MeliPlacesResourceIds.cdBody;
            // This typed cast, and the casts for the shimmers, throw ClassCastException if a view
            // with the right id has a different type, instead of reporting a missing id.
            AndesCard bodyCard = (AndesCard) ViewBindings.findChildViewById(rootView, id);
            if (bodyCard == null) {
                break missingId;
            }
            id = MeliPlacesResourceIds.cdHeader;
            AndesCard headerCard = (AndesCard) ViewBindings.findChildViewById(rootView, id);
            if (headerCard == null) {
                break missingId;
            }
            id = MeliPlacesResourceIds.shCardBody;
            ShimmerFrameLayout bodyShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodyShimmer == null) {
                break missingId;
            }
            id = MeliPlacesResourceIds.shCardHeader;
            ShimmerFrameLayout headerShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerShimmer == null) {
                break missingId;
            }
            id = MeliPlacesResourceIds.shFooterActions;
            ShimmerFrameLayout footerActionsShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerActionsShimmer == null) {
                break missingId;
            }
            id = MeliPlacesResourceIds.vCardAction;
            View cardActionView = ViewBindings.findChildViewById(rootView, id);
            if (cardActionView == null) {
                break missingId;
            }
            id = MeliPlacesResourceIds.vCardBodyDivider;
            View bodyDividerView = ViewBindings.findChildViewById(rootView, id);
            if (bodyDividerView == null) {
                break missingId;
            }
            id = MeliPlacesResourceIds.vCardBodySubtitle;
            View bodySubtitleView = ViewBindings.findChildViewById(rootView, id);
            if (bodySubtitleView == null) {
                break missingId;
            }
            id = MeliPlacesResourceIds.vCardBodyTitle;
            View bodyTitleView = ViewBindings.findChildViewById(rootView, id);
            if (bodyTitleView == null) {
                break missingId;
            }
            id = MeliPlacesResourceIds.vCardHeaderIcon;
            View headerIconView = ViewBindings.findChildViewById(rootView, id);
            if (headerIconView == null) {
                break missingId;
            }
            id = MeliPlacesResourceIds.vCardHeaderTitle;
            View headerTitleView = ViewBindings.findChildViewById(rootView, id);
            if (headerTitleView == null) {
                break missingId;
            }
            id = MeliPlacesResourceIds.vFooterAction1;
            View footerAction1View = ViewBindings.findChildViewById(rootView, id);
            if (footerAction1View == null) {
                break missingId;
            }
            id = MeliPlacesResourceIds.vFooterAction2;
            View footerAction2View = ViewBindings.findChildViewById(rootView, id);
            if (footerAction2View == null) {
                break missingId;
            }
            // This is reached only when all thirteen lookups succeed. The root cast fails if the
            // layout root is not a ConstraintLayout.
            return new SkeletonFeedbackScreenBinding((ConstraintLayout) rootView, bodyCard, headerCard,
                bodyShimmer, headerShimmer, footerActionsShimmer, cardActionView, bodyDividerView,
                bodySubtitleView, bodyTitleView, headerIconView, headerTitleView, footerAction1View,
                footerAction2View);
        }
        // This is reached only through a break. getResourceName turns the failing integer id into
        // its resource name for the message, and because it throws here, bind never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
