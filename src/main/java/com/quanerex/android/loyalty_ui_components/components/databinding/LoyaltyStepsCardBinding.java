/*
 * Binds a steps card layout: a card and a background view, header and footer dividers, a header
 * layout, a logos RecyclerView, a horizontal scroll holding a steps container, a disclaimer, a
 * button, and a link made of a layout plus text. bind looks up twenty-one children of the root in
 * one fixed chain. It passes each of the six step views to StepBoxItemBinding.bind as soon as that
 * view is found, and builds the instance only after the last lookup succeeds. The first null
 * lookup ends the chain, and the thrown message names that id; getRoot returns the root given to
 * bind.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.mlbusinesscomponents.components.common.dividingline.MLBusinessDividingLineView;

/**
 * Every public field is final and assigned once in the constructor, so a held instance keeps
 * pointing at the same views even if the hierarchy is later changed.
 */
public final class LoyaltyStepsCardBinding implements ViewBinding {

    @NonNull
    public final View cardBackgroundView;

    @NonNull
    public final AndesButton button;

    /**
     * Declared as a plain TextView, so any TextView subclass under this id is accepted.
     */
    @NonNull
    public final TextView disclaimer;

    @NonNull
    public final MLBusinessDividingLineView footerDivider;

    @NonNull
    public final MLBusinessDividingLineView headerDivider;

    /**
     * Typed as RelativeLayout; if the view with this id is changed to another container class,
     * bind fails with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * Only found and stored here; no adapter or layout manager is set on it in this class.
     */
    @NonNull
    public final RecyclerView logosRecyclerView;

    /**
     * Typed as LinearLayout, so the view carrying loy_partner_item_step_shadow must be a
     * LinearLayout or one of its subclasses.
     */
    @NonNull
    public final LinearLayout partnerItemStepShadow;

    /**
     * The view passed to bind and returned by getRoot; all the other fields are searched for
     * beneath it.
     */
    @NonNull
    public final View rootView;

    /**
     * Located by the id loy_step_linear_layout_to_add_views, searched after the shadow layout and
     * before the card view.
     */
    @NonNull
    public final LinearLayout stepsContainer;

    /**
     * Being found under the root says nothing about where it sits among the other views, since
     * findChildViewById searches the whole subtree below each of the root's children.
     */
    @NonNull
    public final CardView stepsCardView;

    @NonNull
    public final HorizontalScrollView stepsHorizontalScroll;

    /**
     * linkActionText and linkButton are looked up one after the other, the text first, so a
     * missing text reports its id even when the button is also missing.
     */
    @NonNull
    public final AndesTextView linkActionText;

    @NonNull
    public final LinearLayout linkButton;

    /**
     * Parameters are listed in the order bind passes them, with the step bindings, looked up first
     * and last, placed around the other views; reordering them requires matching the call at the
     * end of bind.
     */
    private LoyaltyStepsCardBinding(
        @NonNull View rootView,
        @NonNull StepBoxItemBinding fifthStep,
        @NonNull StepBoxItemBinding firstStep,
        @NonNull StepBoxItemBinding fourthStep,
        @NonNull View cardBackgroundView,
        @NonNull AndesButton button,
        @NonNull TextView disclaimer,
        @NonNull MLBusinessDividingLineView footerDivider,
        @NonNull MLBusinessDividingLineView headerDivider,
        @NonNull RelativeLayout headerLayout,
        @NonNull LinearLayout infoContainer,
        @NonNull LinearLayout infoDetailsContainer,
        @NonNull RecyclerView logosRecyclerView,
        @NonNull LinearLayout partnerItemStepShadow,
        @NonNull LinearLayout stepsContainer,
        @NonNull CardView stepsCardView,
        @NonNull HorizontalScrollView stepsHorizontalScroll,
        @NonNull AndesTextView linkActionText,
        @NonNull LinearLayout linkButton,
        @NonNull StepBoxItemBinding secondStep,
        @NonNull StepBoxItemBinding sixthStep,
        @NonNull StepBoxItemBinding thirdStep) {
        this.rootView = rootView;
        this.cardBackgroundView = cardBackgroundView;
        this.button = button;
        this.disclaimer = disclaimer;
        this.footerDivider = footerDivider;
        this.headerDivider = headerDivider;
        this.headerLayout = headerLayout;
        this.logosRecyclerView = logosRecyclerView;
        this.partnerItemStepShadow = partnerItemStepShadow;
        this.stepsContainer = stepsContainer;
        this.stepsCardView = stepsCardView;
        this.stepsHorizontalScroll = stepsHorizontalScroll;
        this.linkActionText = linkActionText;
        this.linkButton = linkButton;
    }

    /**
     * Returns the root bind was given, not any of the found children.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each findChildViewById call searches the subtrees of rootView's children for the id, so
     * rootView itself never matches; a match of the wrong class fails with a ClassCastException at
     * the typed assignment instead of reaching the missing-view message.
     */
    @NonNull
    public static LoyaltyStepsCardBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives all twenty-one lookups one failure exit: because id is
        // overwritten just before each search, when a null sends control out of the block id holds
        // the first id that could not be found.
        missingId: {
            // The step views are not looked up in step order: fifth, first and fourth come before
            // the other views, and second, sixth and third come last, so this sequence, not the
            // step numbers, decides which missing step is reported.
            id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.fifth_step_layout;
            View fifthStep = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fifthStep != null) {
                // StepBoxItemBinding.bind runs right after its view is found and before the next
                // lookup, so whatever it does on failure happens before any later view in the
                // chain has been searched.
                StepBoxItemBinding binding_fifthStep = StepBoxItemBinding.bind(fifthStep);
                id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.first_step_layout;
                View firstStep = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (firstStep != null) {
                    StepBoxItemBinding binding_firstStep = StepBoxItemBinding.bind(firstStep);
                    id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.fourth_step_layout;
                    View fourthStep = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (fourthStep != null) {
                        StepBoxItemBinding binding_fourthStep = StepBoxItemBinding.bind(fourthStep);
                        // From here the lookups move to the card's other children; a root that has
                        // the first three step views but lacks this one reports the background id.
                        id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loy_cardview_background_view;
                        View cardBackgroundView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (cardBackgroundView != null) {
                            id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loy_cardview_button;
                            AndesButton button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (button != null) {
                                id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loy_cardview_disclaimer;
                                TextView disclaimer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (disclaimer != null) {
                                    id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loy_cardview_footer_divider_row;
                                    // The header and footer dividers share the same view class, so
                                    // only the ids tell them apart; swapping the ids would bind
                                    // each to the other's field without any error.
                                    MLBusinessDividingLineView footerDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (footerDivider != null) {
                                        id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loy_cardview_header_divider_row;
                                        MLBusinessDividingLineView headerDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (headerDivider != null) {
                                            id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loy_cardview_header_layout;
                                            RelativeLayout headerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (headerLayout != null) {
                                                id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loy_cardview_info_container;
                                                // infoContainer and infoDetailsContainer are
                                                // required like every other lookup here: if either
                                                // is absent, bind stops with that id in the message.
                                                LinearLayout infoContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (infoContainer != null) {
                                                    id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loy_cardview_info_details_container;
                                                    LinearLayout infoDetailsContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (infoDetailsContainer != null) {
                                                        id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loy_cardview_logos_recyclerview;
                                                        RecyclerView logosRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (logosRecyclerView != null) {
                                                            id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loy_partner_item_step_shadow;
                                                            LinearLayout partnerItemStepShadow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (partnerItemStepShadow != null) {
                                                                id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loy_step_linear_layout_to_add_views;
                                                                LinearLayout stepsContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                if (stepsContainer != null) {
                                                                    id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loy_steps_cardview;
                                                                    CardView stepsCardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                    if (stepsCardView != null) {
                                                                        id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loy_steps_horizontal_scroll;
                                                                        HorizontalScrollView stepsHorizontalScroll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                        if (stepsHorizontalScroll != null) {
                                                                            id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_link_action_text;
                                                                            AndesTextView linkActionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                            if (linkActionText != null) {
                                                                                id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_ui_components_link_button;
                                                                                LinearLayout linkButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                if (linkButton != null) {
                                                                                    // The remaining steps are searched only after the
                                                                                    // link button is found: second, then sixth, then
                                                                                    // third.
                                                                                    id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.second_step_layout;
                                                                                    View secondStep = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                    if (secondStep != null) {
                                                                                        StepBoxItemBinding binding_secondStep = StepBoxItemBinding.bind(secondStep);
                                                                                        id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.sixth_step_layout;
                                                                                        View sixthStep = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                        if (sixthStep != null) {
                                                                                            StepBoxItemBinding binding_sixthStep = StepBoxItemBinding.bind(sixthStep);
                                                                                            id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.third_step_layout;
                                                                                            View thirdStep = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                                            if (thirdStep != null) {
                                                                                                // The last step binding is made here; reaching the
                                                                                                // constructor call means every lookup returned a
                                                                                                // non-null view.
                                                                                                StepBoxItemBinding binding_thirdStep = StepBoxItemBinding.bind(thirdStep);
                                                                                                return new LoyaltyStepsCardBinding(rootView, binding_fifthStep,
                                                                                                    binding_firstStep, binding_fourthStep, cardBackgroundView, button, disclaimer,
                                                                                                    footerDivider, headerDivider, headerLayout, infoContainer, infoDetailsContainer,
                                                                                                    logosRecyclerView, partnerItemStepShadow, stepsContainer, stepsCardView,
                                                                                                    stepsHorizontalScroll, linkActionText, linkButton, binding_secondStep,
                                                                                                    binding_sixthStep, binding_thirdStep);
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
            break missingId;
        }
        // For example, a card that has all the views before its footer divider but lacks the
        // divider reports the resource name of loy_cardview_footer_divider_row, even if views
        // later in the chain are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry form, which concat appends to the
        // fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
