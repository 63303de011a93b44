/*
 * Binds an already-inflated message layout to typed fields by looking up twenty-four child views
 * by id under a given root and keeping twelve of them plus the root. bind walks the ids in a fixed
 * order. Each lookup is nested inside the success of the previous one, so the first missing id
 * stops the walk and is the one named in the thrown exception. The guidelines and barriers are
 * fetched only so that their absence makes binding fail; the private constructor accepts them but
 * stores only the content views. The class has no inflate method, so callers must inflate the
 * layout themselves and pass its root to bind.
 */
package com.quanerex.android.andesui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.textview.AndesTextView;

/**
 * Every field is final and is assigned once in the private constructor. An instance can only come
 * from bind, and its references never change afterwards, even if the view tree is later edited.
 */
public final class AndesMessageBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Resolved from Id.andes_badge_container as a descendant of the root. It is a FrameLayout, so
     * other content goes into it as children; the field itself cannot be reassigned.
     */
    @NonNull
    public final FrameLayout badgeContainer;

    /**
     * Resolved from Id.andes_body; it is an AndesTextView, not a plain TextView, so AndesTextView
     * members are available through it.
     */
    @NonNull
    public final AndesTextView body;

    @NonNull
    public final LinearLayout bulletContainer;

    /**
     * An ImageView resolved from Id.andes_dismissable; it is required, so a layout without it
     * cannot be bound at all.
     */
    @NonNull
    public final ImageView dismissable;

    @NonNull
    public final FrameLayout linkActionContainer;

    /**
     * Found by id beneath rootView, so it is a ConstraintLayout inside the root, not the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout messageContainer;

    /**
     * Typed only as View, so callers get no subtype-specific methods for it without a cast.
     */
    @NonNull
    public final View pipe;

    @NonNull
    public final FrameLayout primaryActionContainer;

    /**
     * The exact View passed to bind, kept without a cast, so it may be any View subtype; getRoot
     * returns it.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout secondaryActionContainer;

    @NonNull
    public final FrameLayout thumbnailBadgeContainer;

    @NonNull
    public final FrameLayout thumbnailContainer;

    @NonNull
    public final AndesTextView title;

    /**
     * Takes the root plus all twenty-four looked-up views in the order bind fetches them, but
     * assigns only the root and twelve content views. The nine guidelines and three barriers are
     * accepted and dropped, so exposing one of them needs both a new field and a new assignment
     * here.
     */
    private AndesMessageBinding(@NonNull final View rootView, @NonNull final FrameLayout badgeContainer, @NonNull final AndesTextView body, @NonNull final Guideline bottomGuideline, @NonNull final LinearLayout bulletContainer, @NonNull final ImageView dismissable, @NonNull final Guideline dismissableLeftGuideline, @NonNull final Guideline dismissableRightGuideline, @NonNull final Guideline leftIconGuideline, @NonNull final Guideline leftIconBottomGuideline, @NonNull final Guideline linkActionBottomGuideline, @NonNull final FrameLayout linkActionContainer, @NonNull final Barrier messageBarrierBottom, @NonNull final Barrier messageBarrierTop, @NonNull final Barrier messageBarrierVertical, @NonNull final ConstraintLayout messageContainer, @NonNull final View pipe, @NonNull final FrameLayout primaryActionContainer, @NonNull final Guideline rightIconGuideline, @NonNull final Guideline rightIconBottomGuideline, @NonNull final FrameLayout secondaryActionContainer, @NonNull final FrameLayout thumbnailBadgeContainer, @NonNull final FrameLayout thumbnailContainer, @NonNull final AndesTextView title, @NonNull final Guideline topGuideline) {
        this.rootView = rootView;
        this.badgeContainer = badgeContainer;
        this.body = body;
        this.bulletContainer = bulletContainer;
        this.dismissable = dismissable;
        this.linkActionContainer = linkActionContainer;
        this.messageContainer = messageContainer;
        this.pipe = pipe;
        this.primaryActionContainer = primaryActionContainer;
        this.secondaryActionContainer = secondaryActionContainer;
        this.thumbnailBadgeContainer = thumbnailBadgeContainer;
        this.thumbnailContainer = thumbnailContainer;
        this.title = title;
    }

    /**
     * Resolves each id with ViewBindings.findChildViewById, which returns null when no view with
     * that id is found among the root's descendants. Each null check guards the next lookup, so
     * only a complete set reaches the constructor. Adding a view means inserting another id
     * assignment, lookup and null check at the matching depth, and passing the result to the
     * constructor.
     */
    @NonNull
    public static AndesMessageBinding bind(@NonNull View rootView) {
        // id is reassigned just before every lookup and never after it. When a lookup fails, id
        // therefore still holds the id that failed, and the throw at the end reports it.
        int id = Id.andes_badge_container;
        final FrameLayout andesBadgeContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (andesBadgeContainer != null) {
            id = Id.andes_body;
            final AndesTextView andesBody = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (andesBody != null) {
                // Guidelines are required here even though they are not kept; a layout variant
                // missing this guideline makes bind throw.
                id = Id.andes_bottom_guideline;
                final Guideline andesBottomGuideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (andesBottomGuideline != null) {
                    id = Id.andes_bullet_container;
                    final LinearLayout andesBulletContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (andesBulletContainer != null) {
                        id = Id.andes_dismissable;
                        final ImageView andesDismissable = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (andesDismissable != null) {
                            id = Id.andes_dismissableleft_guideline;
                            final Guideline andesDismissableleftGuideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (andesDismissableleftGuideline != null) {
                                id = Id.andes_dismissableright_guideline;
                                final Guideline andesDismissablerightGuideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (andesDismissablerightGuideline != null) {
                                    id = Id.andes_lefticon_guideline;
                                    final Guideline andesLefticonGuideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (andesLefticonGuideline != null) {
                                        id = Id.andes_lefticon_guideline_botttom;
                                        final Guideline andesLefticonGuidelineBotttom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (andesLefticonGuidelineBotttom != null) {
                                            id = Id.andes_link_action_bottom_guideline;
                                            final Guideline andesLinkActionBottomGuideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (andesLinkActionBottomGuideline != null) {
                                                id = Id.andes_link_action_container;
                                                final FrameLayout andesLinkActionContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (andesLinkActionContainer != null) {
                                                    // The three barriers, like the guidelines, act only
                                                    // as presence checks; the binding keeps no reference
                                                    // to them.
                                                    id = Id.andes_message_barrier_bottom;
                                                    final Barrier andesMessageBarrierBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (andesMessageBarrierBottom != null) {
                                                        id = Id.andes_message_barrier_top;
                                                        final Barrier andesMessageBarrierTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (andesMessageBarrierTop != null) {
                                                            id = Id.andes_message_barrier_vertical;
                                                            final Barrier andesMessageBarrierVertical = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (andesMessageBarrierVertical != null) {
                                                                id = Id.andes_message_container;
                                                                final ConstraintLayout andesMessageContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                if (andesMessageContainer != null) {
                                                                    id = Id.andes_pipe;
                                                                    final View andesPipe = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                    if (andesPipe != null) {
                                                                        id = Id.andes_primary_action_container;
                                                                        final FrameLayout andesPrimaryActionContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                        if (andesPrimaryActionContainer != null) {
                                                                            id = Id.andes_righticon_guideline;
                                                                            final Guideline andesRighticonGuideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                            if (andesRighticonGuideline != null) {
                                                                                id = Id.andes_righticon_guideline_bottom;
                                                                                final Guideline andesRighticonGuidelineBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                if (andesRighticonGuidelineBottom != null) {
                                                                                    id = Id.andes_secondary_action_container;
                                                                                    final FrameLayout andesSecondaryActionContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                    if (andesSecondaryActionContainer != null) {
                                                                                        id = Id.andes_thumbnail_badge_container;
                                                                                        final FrameLayout andesThumbnailBadgeContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                        if (andesThumbnailBadgeContainer != null) {
                                                                                            id = Id.andes_thumbnail_container;
                                                                                            final FrameLayout andesThumbnailContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                            if (andesThumbnailContainer != null) {
                                                                                                id = Id.andes_title;
                                                                                                final AndesTextView andesTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                if (andesTitle != null) {
                                                                                                    id = Id.andes_top_guideline;
                                                                                                    final Guideline andesTopGuideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (andesTopGuideline != null) {
                                                                                                        // Reached only when all twenty-four lookups returned
                                                                                                        // non-null. The arguments must match the
                                                                                                        // constructor's parameter order exactly, because
                                                                                                        // neighbouring parameters often share a type, such
                                                                                                        // as the runs of Guideline and Barrier. A swap there
                                                                                                        // would compile without error and bind the wrong
                                                                                                        // view to a field.
                                                                                                        return new AndesMessageBinding(rootView, andesBadgeContainer, andesBody, andesBottomGuideline, andesBulletContainer, andesDismissable, andesDismissableleftGuideline, andesDismissablerightGuideline, andesLefticonGuideline, andesLefticonGuidelineBotttom, andesLinkActionBottomGuideline, andesLinkActionContainer, andesMessageBarrierBottom, andesMessageBarrierTop, andesMessageBarrierVertical, andesMessageContainer, andesPipe, andesPrimaryActionContainer, andesRighticonGuideline, andesRighticonGuidelineBottom, andesSecondaryActionContainer, andesThumbnailBadgeContainer, andesThumbnailContainer, andesTitle, andesTopGuideline);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. For example, if the layout lacks
        // andes_dismissable, the first four lookups succeed and id was set to Id.andes_dismissable
        // before the fifth. The message then ends with that resource's full name from
        // getResourceName, in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same View that was given to bind, which is what the ViewBinding contract
        // asks of getRoot.
        return this.rootView;
    }
}
