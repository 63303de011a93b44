/*
 * Holds typed references to the views of a pill element: an icon, label and message with arrow and
 * view-more images over a background, plus two shimmer skeletons with their placeholder
 * backgrounds. bind receives an inflated root, looks up the ten children one by one in a fixed
 * order, and casts each to its widget class. It calls the private constructor only when all ten
 * were found, so no field is ever null. A missing child ends bind with an exception naming it, and
 * a child of the wrong class throws ClassCastException at its cast.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class BankingPillBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AndesTextView labelText;

    @NonNull
    public final AndesTextView messageText;

    @NonNull
    public final ImageView pillArrowUpImage;

    @NonNull
    public final LinearLayout pillBackground;

    /**
     * A ShimmerFrameLayout placeholder; bind fails if the view with this id is not of that class.
     */
    @NonNull
    public final ShimmerFrameLayout pillSkeleton;

    /**
     * Looked up as a plain View with no cast, so any view class with the matching id is accepted;
     * the same holds for skeletonBackgroundTitle.
     */
    @NonNull
    public final View skeletonBackgroundPill;

    @NonNull
    public final View skeletonBackgroundTitle;

    @NonNull
    public final ShimmerFrameLayout titleSkeleton;

    @NonNull
    public final ImageView viewMoreImage;

    /**
     * The root passed to bind and returned by getRoot; all ten other fields are views under it.
     */
    @NonNull
    public final View rootView;

    /**
     * Private so that bind, after its null checks, is the only source of instances; the
     * constructor performs no checks itself.
     */
    private BankingPillBinding(@NonNull final View rootView,
                               @NonNull final ImageView iconImage,
                               @NonNull final AndesTextView labelText,
                               @NonNull final AndesTextView messageText,
                               @NonNull final ImageView pillArrowUpImage,
                               @NonNull final LinearLayout pillBackground,
                               @NonNull final ShimmerFrameLayout pillSkeleton,
                               @NonNull final View skeletonBackgroundPill,
                               @NonNull final View skeletonBackgroundTitle,
                               @NonNull final ShimmerFrameLayout titleSkeleton,
                               @NonNull final ImageView viewMoreImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.messageText = messageText;
        this.pillArrowUpImage = pillArrowUpImage;
        this.pillBackground = pillBackground;
        this.pillSkeleton = pillSkeleton;
        this.skeletonBackgroundPill = skeletonBackgroundPill;
        this.skeletonBackgroundTitle = skeletonBackgroundTitle;
        this.titleSkeleton = titleSkeleton;
        this.viewMoreImage = viewMoreImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BankingPillBinding bind(@NonNull final View rootView) {
        // Rewritten before each lookup so that a failure leaves it on the id that was not found.
        int id;
        // A chain of ten nested checks; the first null exits this block and control drops to the
        // throw after it.
        missingId: {
            id = com.quanerex.android.wallet.home.sections.ViewIds.icon;
            final ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = com.quanerex.android.wallet.home.sections.ViewIds.label;
                final AndesTextView labelText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {
                    id = com.quanerex.android.wallet.home.sections.ViewIds.message;
                    final AndesTextView messageText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        id = com.quanerex.android.wallet.home.sections.ViewIds.pill_arrow_up;
                        final ImageView pillArrowUpImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (pillArrowUpImage != null) {
                            id = com.quanerex.android.wallet.home.sections.ViewIds.pill_background;
                            final LinearLayout pillBackground = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (pillBackground != null) {
                                id = com.quanerex.android.wallet.home.sections.ViewIds.pill_skeleton;
                                final ShimmerFrameLayout pillSkeleton = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (pillSkeleton != null) {
                                    id = com.quanerex.android.wallet.home.sections.ViewIds.skeleton_background_pill;
                                    final View skeletonBackgroundPill = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (skeletonBackgroundPill != null) {
                                        id = com.quanerex.android.wallet.home.sections.ViewIds.skeleton_background_title;
                                        final View skeletonBackgroundTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (skeletonBackgroundTitle != null) {
                                            id = com.quanerex.android.wallet.home.sections.ViewIds.title_skeleton;
                                            final ShimmerFrameLayout titleSkeleton = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (titleSkeleton != null) {
                                                id = com.quanerex.android.wallet.home.sections.ViewIds.view_more;
                                                final ImageView viewMoreImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (viewMoreImage != null) {
                                                    // Reached only with all ten views found. The
                                                    // argument order must match the constructor's
                                                    // parameter order, because several parameters share
                                                    // a type and a swap would still compile.
                                                    return new BankingPillBinding(rootView, iconImage, labelText, messageText, pillArrowUpImage, pillBackground, pillSkeleton, skeletonBackgroundPill, skeletonBackgroundTitle, titleSkeleton, viewMoreImage);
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
        // Example: if the layout has everything but the title skeleton, the first eight lookups
        // pass and id is title_skeleton, so the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
