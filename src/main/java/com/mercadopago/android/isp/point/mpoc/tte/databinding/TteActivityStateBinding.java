/*
 * Binds the state screen's layout to typed view references. inflate builds the layout with no
 * parent and passes its root to bind, which looks up nineteen required children by id in a fixed
 * order and stops at the first one that is absent. Only when every lookup succeeds is the root
 * cast to ConstraintLayout and handed, with the found views, to the private constructor, so a
 * binding always holds non-null views. A missing view ends in a NullPointerException that names
 * the id's resource.
 */
package com.mercadopago.android.isp.point.mpoc.tte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.android.isp.point.mpoc.tte.TteLayoutIds;
import com.mercadopago.android.isp.point.mpoc.tte.TteViewIds;

/**
 * Implements ViewBinding by returning rootLayout from getRoot; instances exist only through
 * inflate or bind because the constructor is private.
 */
public final class TteActivityStateBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;
    public final CanvasAnimationView cardAnimation;
    public final CanvasAnimationView cardAnimationBackground;
    public final AndesButton ctaPrimary;
    public final AndesButton ctaSecondary;
    /**
     * errorHandlerLayout and mainContentLayout are ConstraintLayouts nested inside the root, found
     * by bind like any other child.
     */
    public final ConstraintLayout errorHandlerLayout;
    public final ConstraintLayout mainContentLayout;
    /**
     * statusAnimation and statusLoaderAnimation are two distinct animation views, looked up under
     * status_animation and status_loader_animation.
     */
    public final CanvasAnimationView statusAnimation;
    public final CanvasAnimationView statusLoaderAnimation;
    public final ImageView closeErrorIcon;
    public final AndesTextView subtitleErrorText;
    public final AndesTextView textContent;
    public final AndesTextView titleErrorText;
    /**
     * errorsGroup and statusGroup are ConstraintLayout Groups, so a visibility change on either
     * applies to every view that Group references in the layout.
     */
    public final Group errorsGroup;
    public final Group statusGroup;

    /**
     * Receives the root and all nineteen views bind found; the four guidelines and imgGradient are
     * not stored in fields, so the binding exposes fourteen children plus the root.
     */
    private TteActivityStateBinding(
        ConstraintLayout rootLayout,
        CanvasAnimationView cardAnimation,
        CanvasAnimationView cardAnimationBackground,
        AndesButton ctaPrimary,
        AndesButton ctaSecondary,
        Guideline guideline1,
        Guideline guideline2,
        Guideline guideline3,
        Guideline guideline4,
        AppCompatImageView imgGradient,
        ConstraintLayout errorHandlerLayout,
        ConstraintLayout mainContentLayout,
        CanvasAnimationView statusAnimation,
        CanvasAnimationView statusLoaderAnimation,
        ImageView closeErrorIcon,
        AndesTextView subtitleErrorText,
        AndesTextView textContent,
        AndesTextView titleErrorText,
        Group errorsGroup,
        Group statusGroup) {
        // Only the views kept as fields are assigned; the remaining five constructor arguments go
        // out of scope when the constructor returns.
        this.rootLayout = rootLayout;
        this.cardAnimation = cardAnimation;
        this.cardAnimationBackground = cardAnimationBackground;
        this.ctaPrimary = ctaPrimary;
        this.ctaSecondary = ctaSecondary;
        this.errorHandlerLayout = errorHandlerLayout;
        this.mainContentLayout = mainContentLayout;
        this.statusAnimation = statusAnimation;
        this.statusLoaderAnimation = statusLoaderAnimation;
        this.closeErrorIcon = closeErrorIcon;
        this.subtitleErrorText = subtitleErrorText;
        this.textContent = textContent;
        this.titleErrorText = titleErrorText;
        this.errorsGroup = errorsGroup;
        this.statusGroup = statusGroup;
    }

    @Override
    public View getRoot() {
        // Returns the same root bind received; after inflate it has no parent until the caller
        // attaches it.
        return rootLayout;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root's own layout_ attributes are
     * not turned into layout params here and nothing is attached; bind then validates the children
     * and may throw.
     */
    public static TteActivityStateBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(TteLayoutIds.tte_activity_state, null, false);
        return bind(root);
    }

    /**
     * Each step first writes the id into viewId, then looks it up; if the result is null the
     * nested ifs fall through with viewId still holding the id that failed. For example, if
     * card_animation and card_animation_background are found but cta_primary is not, viewId is
     * TteViewIds.cta_primary at the throw and that id's resource name appears in the message.
     */
    public static TteActivityStateBinding bind(View view) {
        int viewId = TteViewIds.card_animation;
        // findChildViewById searches the views inside the root; the cast assumes the layout
        // declares this id as a CanvasAnimationView, and any other type there throws
        // ClassCastException instead of the missing-view error.
        CanvasAnimationView cardAnimation = (CanvasAnimationView) ViewBindings.findChildViewById(view, viewId);
        if (cardAnimation != null) {
            viewId = TteViewIds.card_animation_background;
            CanvasAnimationView cardAnimationBackground = (CanvasAnimationView) ViewBindings.findChildViewById(view, viewId);
            if (cardAnimationBackground != null) {
                viewId = TteViewIds.cta_primary;
                AndesButton ctaPrimary = (AndesButton) ViewBindings.findChildViewById(view, viewId);
                if (ctaPrimary != null) {
                    viewId = TteViewIds.cta_secondary;
                    AndesButton ctaSecondary = (AndesButton) ViewBindings.findChildViewById(view, viewId);
                    if (ctaSecondary != null) {
                        // The four guidelines and img_gradient must exist for bind to succeed,
                        // even though the binding keeps no field for them.
                        viewId = TteViewIds.guideline1;
                        Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(view, viewId);
                        if (guideline1 != null) {
                            viewId = TteViewIds.guideline2;
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, viewId);
                            if (guideline2 != null) {
                                viewId = TteViewIds.guideline3;
                                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, viewId);
                                if (guideline3 != null) {
                                    viewId = TteViewIds.guideline4;
                                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, viewId);
                                    if (guideline4 != null) {
                                        viewId = TteViewIds.img_gradient;
                                        AppCompatImageView imgGradient = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                        if (imgGradient != null) {
                                            // The id names differ from the fields they fill:
                                            // layout_error_handler and layout_main_content become
                                            // errorHandlerLayout and mainContentLayout.
                                            viewId = TteViewIds.layout_error_handler;
                                            ConstraintLayout errorHandlerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                            if (errorHandlerLayout != null) {
                                                viewId = TteViewIds.layout_main_content;
                                                ConstraintLayout mainContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                                                if (mainContentLayout != null) {
                                                    viewId = TteViewIds.status_animation;
                                                    CanvasAnimationView statusAnimation = (CanvasAnimationView) ViewBindings.findChildViewById(view, viewId);
                                                    if (statusAnimation != null) {
                                                        viewId = TteViewIds.status_loader_animation;
                                                        CanvasAnimationView statusLoaderAnimation = (CanvasAnimationView) ViewBindings.findChildViewById(view, viewId);
                                                        if (statusLoaderAnimation != null) {
                                                            // tv_close_error is cast to ImageView and stored as
                                                            // closeErrorIcon, while tv_subtitle_error, tv_text
                                                            // and tv_title_error are AndesTextViews.
                                                            viewId = TteViewIds.tv_close_error;
                                                            ImageView closeErrorIcon = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                            if (closeErrorIcon != null) {
                                                                viewId = TteViewIds.tv_subtitle_error;
                                                                AndesTextView subtitleErrorText = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
                                                                if (subtitleErrorText != null) {
                                                                    viewId = TteViewIds.tv_text;
                                                                    AndesTextView textContent = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
                                                                    if (textContent != null) {
                                                                        viewId = TteViewIds.tv_title_error;
                                                                        AndesTextView titleErrorText = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
                                                                        if (titleErrorText != null) {
                                                                            // view_errors and view_status are cast to Group and
                                                                            // stored as errorsGroup and statusGroup.
                                                                            viewId = TteViewIds.view_errors;
                                                                            Group errorsGroup = (Group) ViewBindings.findChildViewById(view, viewId);
                                                                            if (errorsGroup != null) {
                                                                                viewId = TteViewIds.view_status;
                                                                                Group statusGroup = (Group) ViewBindings.findChildViewById(view, viewId);
                                                                                if (statusGroup != null) {
                                                                                    // Reached only after all nineteen lookups returned
                                                                                    // non-null; the root is cast to ConstraintLayout
                                                                                    // here, so a root of another type fails with
                                                                                    // ClassCastException even when every child exists.
                                                                                    return new TteActivityStateBinding(
                                                                                        (ConstraintLayout) view, cardAnimation,
                                                                                        cardAnimationBackground, ctaPrimary,
                                                                                        ctaSecondary, guideline1, guideline2,
                                                                                        guideline3, guideline4, imgGradient,
                                                                                        errorHandlerLayout, mainContentLayout,
                                                                                        statusAnimation,
                                                                                        statusLoaderAnimation, closeErrorIcon,
                                                                                        subtitleErrorText,
                                                                                        textContent, titleErrorText,
                                                                                        errorsGroup,
                                                                                        statusGroup);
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
        // Reached only when some lookup returned null; getResourceName turns the numeric id left
        // in viewId into its resource name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        // The missing view surfaces as an unchecked NullPointerException at bind time, not as a
        // null field used later.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
