/*
 * Binds the card reader fragment layout, whose root is a ScrollView. inflate creates it with no
 * parent and bind looks up fourteen required children in a fixed order, stopping at the first
 * absent one and throwing a NullPointerException that names its id. When all are present the root
 * is cast to ScrollView and the private constructor keeps nine of the children as fields.
 */
package com.mercadopago.android.isp.point.mpoc.tte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.mercadopago.android.isp.point.mpoc.tte.TteLayoutIds;
import com.mercadopago.android.isp.point.mpoc.tte.TteViewIds;

public final class TteFragmentCardReaderBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to ScrollView; getRoot returns it.
     */
    public final ScrollView rootScrollView;
    public final AndesTextView cardReadTitle;
    public final FrameLayout containerCardReader;
    public final CanvasAnimationView lottieAnimation;
    /**
     * processingGroup and readingCardGroup are ConstraintLayout Groups, so setting either one's
     * visibility changes every view it references in the layout.
     */
    public final Group processingGroup;
    public final Group readingCardGroup;
    /**
     * A ShimmerFrameLayout found under shimmerContainer; the three skeleton fields below are plain
     * Views, looked up without a cast.
     */
    public final ShimmerFrameLayout shimmerContainer;
    public final View skeletonPointImage;
    public final View skeletonSubtitlePoint;
    public final View skeletonTitlePoint;

    /**
     * Receives all fourteen found views; containerErrorFragment, guideline,
     * processingMessageTitle, processingSpinner and readCardContainer are not stored, so they are
     * required to exist but not exposed.
     */
    private TteFragmentCardReaderBinding(
        ScrollView rootView,
        AndesTextView cardReadTitle,
        FrameLayout containerCardReader,
        FrameLayout containerErrorFragment,
        Guideline guideline,
        CanvasAnimationView lottieAnimation,
        Group processingGroup,
        AndesTextView processingMessageTitle,
        AndesProgressIndicatorIndeterminate processingSpinner,
        ConstraintLayout readCardContainer,
        Group readingCardGroup,
        ShimmerFrameLayout shimmerContainer,
        View skeletonPointImage,
        View skeletonSubtitlePoint,
        View skeletonTitlePoint) {
        this.rootScrollView = rootView;
        // Only nine children plus the root are assigned; the other five arguments are dropped when
        // the constructor returns.
        this.cardReadTitle = cardReadTitle;
        this.containerCardReader = containerCardReader;
        this.lottieAnimation = lottieAnimation;
        this.processingGroup = processingGroup;
        this.readingCardGroup = readingCardGroup;
        this.shimmerContainer = shimmerContainer;
        this.skeletonPointImage = skeletonPointImage;
        this.skeletonSubtitlePoint = skeletonSubtitlePoint;
        this.skeletonTitlePoint = skeletonTitlePoint;
    }

    @Override
    public View getRoot() {
        return rootScrollView;
    }

    /**
     * Inflated with a null parent and attachToRoot false, so the ScrollView is returned detached
     * and its own layout_ attributes are not applied here.
     */
    public static TteFragmentCardReaderBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(TteLayoutIds.tte_fragment_card_reader, null, false);
        return bind(root);
    }

    /**
     * viewId is set before every lookup so that, when one returns null and the nested checks fall
     * through, it still holds the missing id. For example, if the first five children exist but
     * processingGroup does not, the message names processingGroup's resource.
     */
    public static TteFragmentCardReaderBinding bind(View view) {
        int viewId = TteViewIds.cardReadTitle;
        AndesTextView cardReadTitle = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
        if (cardReadTitle != null) {
            viewId = TteViewIds.container_card_reader;
            FrameLayout containerCardReader = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
            if (containerCardReader != null) {
                viewId = TteViewIds.container_error_fragment;
                FrameLayout containerErrorFragment = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                if (containerErrorFragment != null) {
                    // Same TteViewIds.guideline constant the attestation binding looks up; here it
                    // is required but not kept as a field.
                    viewId = TteViewIds.guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, viewId);
                    if (guideline != null) {
                        viewId = TteViewIds.lottieAnimation;
                        CanvasAnimationView lottieAnimation = (CanvasAnimationView) ViewBindings.findChildViewById(view, viewId);
                        if (lottieAnimation != null) {
                            viewId = TteViewIds.processingGroup;
                            Group processingGroup = (Group) ViewBindings.findChildViewById(view, viewId);
                            if (processingGroup != null) {
                                // processing_message_title and processing_spinner are also looked
                                // up by the install module binding under the same id constants.
                                viewId = TteViewIds.processing_message_title;
                                AndesTextView processingMessageTitle = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
                                if (processingMessageTitle != null) {
                                    viewId = TteViewIds.processing_spinner;
                                    AndesProgressIndicatorIndeterminate processingSpinner = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, viewId);
                                    if (processingSpinner != null) {
                                        viewId = TteViewIds.readCardContainer;
                                        ConstraintLayout readCardContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                        if (readCardContainer != null) {
                                            // The id readingCardContainer is cast to Group and
                                            // stored as readingCardGroup, while readCardContainer
                                            // above is a ConstraintLayout.
                                            viewId = TteViewIds.readingCardContainer;
                                            Group readingCardGroup = (Group) ViewBindings.findChildViewById(view, viewId);
                                            if (readingCardGroup != null) {
                                                viewId = TteViewIds.shimmerContainer;
                                                ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, viewId);
                                                if (shimmerContainer != null) {
                                                    viewId = TteViewIds.skeleton_point_image;
                                                    // No cast is needed because the field type is View;
                                                    // any view with this id satisfies the check.
                                                    View skeletonPointImage = ViewBindings.findChildViewById(view, viewId);
                                                    if (skeletonPointImage != null) {
                                                        viewId = TteViewIds.skeleton_subtitle_point;
                                                        View skeletonSubtitlePoint = ViewBindings.findChildViewById(view, viewId);
                                                        if (skeletonSubtitlePoint != null) {
                                                            viewId = TteViewIds.skeleton_title_point;
                                                            View skeletonTitlePoint = ViewBindings.findChildViewById(view, viewId);
                                                            if (skeletonTitlePoint != null) {
                                                                // Reached only after all fourteen lookups are
                                                                // non-null; the ScrollView cast of the root comes
                                                                // last, so a root of another type throws
                                                                // ClassCastException even when every child exists.
                                                                return new TteFragmentCardReaderBinding((ScrollView) view,
                                                                    cardReadTitle,
                                                                    containerCardReader, containerErrorFragment, guideline,
                                                                    lottieAnimation,
                                                                    processingGroup, processingMessageTitle, processingSpinner,
                                                                    readCardContainer,
                                                                    readingCardGroup, shimmerContainer, skeletonPointImage,
                                                                    skeletonSubtitlePoint,
                                                                    skeletonTitlePoint);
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
        // Reached only on a null lookup; the id left in viewId is converted to its resource name
        // for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        // An unchecked NullPointerException is thrown at bind time rather than leaving a null
        // field for later code.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
