/*
 * Binds the main liveness layout: a ComposeView, image buttons, several RelativeLayout and
 * LinearLayout containers, a FrameLayout modal container and a loading spinner. bind checks
 * sixteen child IDs one at a time in nested ifs. It takes the root itself, cast to RelativeLayout,
 * as the content root. The first absent ID ends the chain with a NullPointerException that carries
 * its resource name. inflate creates a detached tree from ld_activity_liveness and passes it to
 * bind. getRoot returns that same root, which is also exposed as ldContentRoot.
 */
package com.quanerex.android.liveness_detection.liveness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.liveness_detection.liveness.LivenessLayouts;
import com.quanerex.android.liveness_detection.liveness.LivenessResourceIds;

public final class LdLivenessActivityBinding implements ViewBinding {

    /**
     * The binding only finds this ComposeView. Any composable content must be set on it by the
     * caller.
     */
    public final ComposeView ldAndesxContainer;

    public final ImageButton ldBackImageButton;

    public final RelativeLayout ldBodyContainer;

    public final ImageButton ldCloseImageButton;

    /**
     * Same object as rootView. It is taken by casting the root, not by a lookup, because
     * findChildViewById searches only children and could never return the root.
     */
    public final RelativeLayout ldContentRoot;

    public final ImageButton ldFaqImageButton;

    public final LinearLayout ldFooterButtonsContainer;

    public final RelativeLayout ldFooterContainer;

    public final RelativeLayout ldFooterFigureContainer;

    public final RelativeLayout ldFooterLoadingContainer;

    /**
     * Filled from ld_frustration_page_modal_container and must be a FrameLayout, or bind throws
     * ClassCastException.
     */
    public final FrameLayout ldFrustrationPageModalContainer;

    public final RelativeLayout ldHeaderContainer;

    public final LinearLayout ldHorizontalActionsButtonContainer;

    /**
     * Typed as AndesProgressIndicatorIndeterminate. The view under ld_loading_spinner must be that
     * class or a subclass.
     */
    public final AndesProgressIndicatorIndeterminate ldLoadingSpinner;

    public final RelativeLayout ldStepContainer;

    public final LinearLayout ldVerticalActionsButtonContainer;

    /**
     * Cast from the inflated root to RelativeLayout. It is the value getRoot returns.
     */
    public final RelativeLayout rootView;

    /**
     * Takes seventeen views besides the root. Arguments follow bind's lookup order, with
     * ldContentRoot placed after the horizontal container. Many parameters share a type (ten are
     * RelativeLayout, counting rootView), so a swapped argument would compile and silently bind
     * the wrong view. Keep this signature and the call in bind aligned when adding or removing a
     * view.
     */
    private LdLivenessActivityBinding(
        RelativeLayout rootView,
        ComposeView ldAndesxContainer,
        RelativeLayout ldBackCloseContainer,
        ImageButton ldBackImageButton,
        RelativeLayout ldBodyContainer,
        ImageButton ldCloseImageButton,
        ImageButton ldFaqImageButton,
        LinearLayout ldFooterButtonsContainer,
        RelativeLayout ldFooterContainer,
        RelativeLayout ldFooterFigureContainer,
        RelativeLayout ldFooterLoadingContainer,
        FrameLayout ldFrustrationPageModalContainer,
        RelativeLayout ldHeaderContainer,
        LinearLayout ldHorizontalActionsButtonContainer,
        RelativeLayout ldContentRoot,
        AndesProgressIndicatorIndeterminate ldLoadingSpinner,
        RelativeLayout ldStepContainer,
        LinearLayout ldVerticalActionsButtonContainer) {
        // Each final field must be assigned exactly once here. A newly added field without an
        // assignment stops compilation.
        this.rootView = rootView;
        this.ldAndesxContainer = ldAndesxContainer;
        this.ldBackImageButton = ldBackImageButton;
        this.ldBodyContainer = ldBodyContainer;
        this.ldCloseImageButton = ldCloseImageButton;
        this.ldFaqImageButton = ldFaqImageButton;
        this.ldFooterButtonsContainer = ldFooterButtonsContainer;
        this.ldFooterContainer = ldFooterContainer;
        this.ldFooterFigureContainer = ldFooterFigureContainer;
        this.ldFooterLoadingContainer = ldFooterLoadingContainer;
        this.ldFrustrationPageModalContainer = ldFrustrationPageModalContainer;
        this.ldHeaderContainer = ldHeaderContainer;
        this.ldHorizontalActionsButtonContainer = ldHorizontalActionsButtonContainer;
        this.ldContentRoot = ldContentRoot;
        this.ldLoadingSpinner = ldLoadingSpinner;
        this.ldStepContainer = ldStepContainer;
        this.ldVerticalActionsButtonContainer = ldVerticalActionsButtonContainer;
    }

    /**
     * Returns a full binding or throws, never null. Each step reassigns id, looks up the view
     * among rootView's descendants and continues only on non-null. Sixteen lookups must succeed,
     * plus the cast of the root itself.
     */
    public static LdLivenessActivityBinding bind(View rootView) {
        // Tracks the ID of the lookup in progress, so the error path can name the view that was
        // not found.
        int id;

        id = LivenessResourceIds.ld_andesx_container;
        // findChildViewById returns null when rootView is not a ViewGroup. In that case this first
        // check fails and the error names ld_andesx_container.
        ComposeView ldAndesxContainer = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (ldAndesxContainer != null) {

            // Required like every other ID here. If it is absent, bind throws with this ID in the
            // message.
            id = LivenessResourceIds.ld_back_close_container;
            RelativeLayout ldBackCloseContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ldBackCloseContainer != null) {

                id = LivenessResourceIds.ld_back_image_button;
                ImageButton ldBackImageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (ldBackImageButton != null) {

                    id = LivenessResourceIds.ld_body_container;
                    RelativeLayout ldBodyContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (ldBodyContainer != null) {

                        id = LivenessResourceIds.ld_close_image_button;
                        ImageButton ldCloseImageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (ldCloseImageButton != null) {

                            id = LivenessResourceIds.ld_faq_image_button;
                            ImageButton ldFaqImageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (ldFaqImageButton != null) {

                                id = LivenessResourceIds.ld_footer_buttons_container;
                                LinearLayout ldFooterButtonsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (ldFooterButtonsContainer != null) {

                                    id = LivenessResourceIds.ld_footer_container;
                                    RelativeLayout ldFooterContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (ldFooterContainer != null) {

                                        id = LivenessResourceIds.ld_footer_figure_container;
                                        RelativeLayout ldFooterFigureContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (ldFooterFigureContainer != null) {

                                            id = LivenessResourceIds.ld_footer_loading_container;
                                            RelativeLayout ldFooterLoadingContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (ldFooterLoadingContainer != null) {

                                                id = LivenessResourceIds.ld_frustration_page_modal_container;
                                                FrameLayout ldFrustrationPageModalContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (ldFrustrationPageModalContainer != null) {

                                                    id = LivenessResourceIds.ld_header_container;
                                                    RelativeLayout ldHeaderContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (ldHeaderContainer != null) {

                                                        id = LivenessResourceIds.ld_horizontal_actions_button_container;
                                                        LinearLayout ldHorizontalActionsButtonContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (ldHorizontalActionsButtonContainer != null) {
                                                            // No lookup and no null check happen here: the root
                                                            // is cast directly, so this step leaves id unchanged
                                                            // and cannot trigger the missing-view error. A root
                                                            // of another class throws ClassCastException at this
                                                            // point, before the last three lookups run.
                                                            RelativeLayout ldContentRoot = (RelativeLayout) rootView;

                                                            // id is reassigned after the content-root step, so a
                                                            // missing spinner is reported under
                                                            // ld_loading_spinner and not under the horizontal
                                                            // container's ID.
                                                            id = LivenessResourceIds.ld_loading_spinner;
                                                            AndesProgressIndicatorIndeterminate ldLoadingSpinner = (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (ldLoadingSpinner != null) {

                                                                id = LivenessResourceIds.ld_step_container;
                                                                RelativeLayout ldStepContainer = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                if (ldStepContainer != null) {

                                                                    id = LivenessResourceIds.ld_vertical_actions_button_container;
                                                                    LinearLayout ldVerticalActionsButtonContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                    if (ldVerticalActionsButtonContainer != null) {

                                                                        // ldContentRoot is passed twice, once as rootView
                                                                        // and once as the content root, so both fields refer
                                                                        // to the same object.
                                                                        return new LdLivenessActivityBinding(ldContentRoot,
                                                                                ldAndesxContainer,
                                                                                ldBackCloseContainer, ldBackImageButton,
                                                                                ldBodyContainer,
                                                                                ldCloseImageButton,
                                                                                ldFaqImageButton,
                                                                                ldFooterButtonsContainer,
                                                                                ldFooterContainer,
                                                                                ldFooterFigureContainer,
                                                                                ldFooterLoadingContainer,
                                                                                ldFrustrationPageModalContainer,
                                                                                ldHeaderContainer,
                                                                                ldHorizontalActionsButtonContainer,
                                                                                ldContentRoot,
                                                                                ldLoadingSpinner,
                                                                                ldStepContainer,
                                                                                ldVerticalActionsButtonContainer);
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

        // Reached on the first failed check. For example, if ld_header_container is missing, the
        // first eleven lookups succeed, the twelfth returns null, and id still holds
        // ld_header_container. getResourceName then yields its package:type/entry name for the
        // exception text. It throws Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and attachToRoot false. The root's layout_ attributes are applied
     * only once a caller places getRoot() in a parent or sets it as content.
     */
    public static LdLivenessActivityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LivenessLayouts.ld_activity_liveness, null, false));
    }

    /**
     * Returns the same object as ldContentRoot.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
