/*
 * Binds the sweeping-accounts review-and-confirm screen to typed references: bank, amount and
 * reason cards with their labels, texts and action controls, a reason bottom sheet, a title, a
 * message, primary and secondary buttons, a scroll container, and loading and error views. inflate
 * builds the layout with no parent and hands its root to bind. bind resolves twenty-six child IDs
 * in a fixed order and calls the constructor only when all of them are found. The resulting
 * binding exposes the views through public final fields and returns the root from getRoot().
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.alert_message.AlertMessage;
import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.R;

public final class SweepingAccountsReviewAndConfirmBinding implements ViewBinding {
    /**
     * Fields are public and final and are filled once by the constructor; the many AndesTextView
     * fields are told apart only by which constructor argument each came from.
     */
    public final ConstraintLayout rootView;
    /**
     * The amount and reason action fields are AndesTextView instances, not AndesButton, so
     * AndesButton-specific methods are not available through them.
     */
    public final AndesTextView saAmountSectionActionButton;
    public final AndesTextView saAmountSectionLabel;
    public final AndesTextView saAmountSectionTitle;
    public final AndesTextView saReasonSectionActionButton;
    /**
     * The reason bottom sheet is a child view of this layout, located by ID like every other
     * field, so it exists as soon as the layout is inflated.
     */
    public final AndesBottomSheet saReasonSectionBottomSheet;
    public final ConstraintLayout saReasonSectionContainer;
    public final AndesTextView saReasonSectionLabel;
    public final AndesTextView saReasonSectionPlaceholder;
    public final AndesMessage saRycMessage;
    public final AndesButton saRycPrimaryButton;
    public final AndesButton saRycSecondaryButton;
    public final AndesTextView saRycTitle;
    public final CardView cvAmountSection;
    public final CardView cvReasonSection;
    /**
     * The error FrameLayout, the loading screen and the scroll view are distinct children of the
     * root; the binding holds all three and sets the visibility of none.
     */
    public final FrameLayout errorViewSweepingAccountsReviewAndConfirm;
    public final CanvasImageView imgSaBankIcon;
    public final FrameLayout imgSaBankSection;
    public final LoadingScreen loadingSweepingAccountsReviewAndConfirm;
    public final ScrollView svSweepingAccountsReviewAndConfirm;
    public final AndesTextView tvSaAccountLabel;
    public final AndesTextView tvSaBankName;

    /**
     * Arguments come in bind's lookup order with the root first, so bind's local names and these
     * parameter names drift apart for repeated types: bind's constraintLayout3, found under
     * sa_reason_section_container, arrives here as constraintLayout4 and becomes
     * saReasonSectionContainer. With nine AndesTextView and five ConstraintLayout arguments,
     * swapping two of the same type still compiles but attaches views to the wrong fields.
     */
    private SweepingAccountsReviewAndConfirmBinding(ConstraintLayout constraintLayout, CardView cardView, CardView cardView2, CardView cardView3, FrameLayout frameLayout, CanvasImageView canvasImageView, FrameLayout frameLayout2, LoadingScreen loadingScreen, AndesTextView andesTextView, ConstraintLayout constraintLayout2, AndesTextView andesTextView2, AndesTextView andesTextView3, ConstraintLayout constraintLayout3, AndesTextView andesTextView4, AndesBottomSheet andesBottomSheet, ConstraintLayout constraintLayout4, AndesTextView andesTextView5, AndesTextView andesTextView6, AlertMessage alertMessage, ConstraintLayout constraintLayout5, AndesMessage andesMessage, AndesButton andesButton, AndesButton andesButton2, AndesTextView andesTextView7, ScrollView scrollView, AndesTextView andesTextView8, AndesTextView andesTextView9) {
        this.rootView = constraintLayout;
        this.cvAmountSection = cardView;
        this.cvReasonSection = cardView3;
        this.errorViewSweepingAccountsReviewAndConfirm = frameLayout;
        this.imgSaBankIcon = canvasImageView;
        this.imgSaBankSection = frameLayout2;
        this.loadingSweepingAccountsReviewAndConfirm = loadingScreen;
        this.saAmountSectionActionButton = andesTextView;
        this.saAmountSectionLabel = andesTextView2;
        this.saAmountSectionTitle = andesTextView3;
        this.saReasonSectionActionButton = andesTextView4;
        this.saReasonSectionBottomSheet = andesBottomSheet;
        this.saReasonSectionContainer = constraintLayout4;
        this.saReasonSectionLabel = andesTextView5;
        this.saReasonSectionPlaceholder = andesTextView6;
        this.saRycMessage = andesMessage;
        this.saRycPrimaryButton = andesButton;
        this.saRycSecondaryButton = andesButton2;
        this.saRycTitle = andesTextView7;
        this.svSweepingAccountsReviewAndConfirm = scrollView;
        // tvSaAccountLabel and tvSaBankName are both AndesTextView and are the last two
        // constructor arguments, so their relative order alone keeps the account label and bank
        // name from being swapped.
        this.tvSaAccountLabel = andesTextView8;
        this.tvSaBankName = andesTextView9;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated without a parent and not attached, so the caller must add getRoot()
     * to a container; bind then checks the new tree.
     */
    public static SweepingAccountsReviewAndConfirmBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.moneyin_v2_fragment_review_and_confirm_sweeping_accounts, null, false));
    }

    /**
     * bind walks twenty-six IDs in a fixed order with one nested null test per view; the first
     * null skips every later lookup and drops to the single throw, so one call reports at most one
     * missing view.
     */
    public static SweepingAccountsReviewAndConfirmBinding bind(View view) {
        // id is reassigned before each lookup, so it always names the view being tried; with the
        // three cards present but no error view, the throw reports the resource name of
        // error_view_sweeping_accounts_review_and_confirm.
        int id = R.id.cv_amount_section;
        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            // bind requires cv_bank_section, the amount and bank section containers,
            // sa_ryc_alert_message and sa_ryc_container as well, so each of them must stay in the
            // layout for bind to succeed.
            id = R.id.cv_bank_section;
            CardView cardView2 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (cardView2 != null) {
                id = R.id.cv_reason_section;
                CardView cardView3 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (cardView3 != null) {
                    id = R.id.error_view_sweeping_accounts_review_and_confirm;
                    FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = R.id.img_sa_bank_icon;
                        // Casts use concrete classes, so a child whose ID matches but whose class
                        // differs, such as a plain ImageView under img_sa_bank_icon, throws
                        // ClassCastException instead of producing the missing-view message.
                        CanvasImageView canvasImageView = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (canvasImageView != null) {
                            id = R.id.img_sa_bank_section;
                            FrameLayout frameLayout2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (frameLayout2 != null) {
                                id = R.id.loading_sweeping_accounts_review_and_confirm;
                                LoadingScreen loadingScreen = (LoadingScreen) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (loadingScreen != null) {
                                    id = R.id.sa_amount_section_action_button;
                                    AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (andesTextView != null) {
                                        id = R.id.sa_amount_section_container;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (constraintLayout != null) {
                                            id = R.id.sa_amount_section_label;
                                            AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (andesTextView2 != null) {
                                                id = R.id.sa_amount_section_title;
                                                AndesTextView andesTextView3 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (andesTextView3 != null) {
                                                    id = R.id.sa_bank_section_container;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (constraintLayout2 != null) {
                                                        id = R.id.sa_reason_section_action_button;
                                                        AndesTextView andesTextView4 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (andesTextView4 != null) {
                                                            id = R.id.sa_reason_section_bottom_sheet;
                                                            // The bottom sheet is checked in the middle of the
                                                            // chain, so if it is absent, none of the reason,
                                                            // message, button or scroll lookups that follow are
                                                            // attempted.
                                                            AndesBottomSheet andesBottomSheet = (AndesBottomSheet) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                            if (andesBottomSheet != null) {
                                                                id = R.id.sa_reason_section_container;
                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                if (constraintLayout3 != null) {
                                                                    id = R.id.sa_reason_section_label;
                                                                    AndesTextView andesTextView5 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    if (andesTextView5 != null) {
                                                                        id = R.id.sa_reason_section_placeholder;
                                                                        AndesTextView andesTextView6 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                        if (andesTextView6 != null) {
                                                                            id = R.id.sa_ryc_alert_message;
                                                                            // The alert message has the AlertMessage type from a
                                                                            // different component library than the AndesMessage
                                                                            // looked up just after it, and both must be present.
                                                                            AlertMessage alertMessage = (AlertMessage) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                            if (alertMessage != null) {
                                                                                id = R.id.sa_ryc_container;
                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                if (constraintLayout4 != null) {
                                                                                    id = R.id.sa_ryc_message;
                                                                                    AndesMessage andesMessage = (AndesMessage) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                    if (andesMessage != null) {
                                                                                        id = R.id.sa_ryc_primary_button;
                                                                                        AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                        if (andesButton != null) {
                                                                                            id = R.id.sa_ryc_secondary_button;
                                                                                            AndesButton andesButton2 = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                            if (andesButton2 != null) {
                                                                                                id = R.id.sa_ryc_title;
                                                                                                AndesTextView andesTextView7 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                if (andesTextView7 != null) {
                                                                                                    // Lookups search the tree beneath the root, so how
                                                                                                    // deep a view sits, for example inside this scroll
                                                                                                    // view, does not affect whether it is found.
                                                                                                    id = R.id.sv_sweeping_accounts_review_and_confirm;
                                                                                                    ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                    if (scrollView != null) {
                                                                                                        id = R.id.tv_sa_account_label;
                                                                                                        AndesTextView andesTextView8 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                        if (andesTextView8 != null) {
                                                                                                            id = R.id.tv_sa_bank_name;
                                                                                                            AndesTextView andesTextView9 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                                            if (andesTextView9 != null) {
                                                                                                                // Only when all twenty-six lookups succeed is the
                                                                                                                // root cast to ConstraintLayout and passed first; a
                                                                                                                // root of another type throws ClassCastException at
                                                                                                                // this point.
                                                                                                                return new SweepingAccountsReviewAndConfirmBinding((ConstraintLayout) view, cardView, cardView2, cardView3, frameLayout, canvasImageView, frameLayout2, loadingScreen, andesTextView, constraintLayout, andesTextView2, andesTextView3, constraintLayout2, andesTextView4, andesBottomSheet, constraintLayout3, andesTextView5, andesTextView6, alertMessage, constraintLayout4, andesMessage, andesButton, andesButton2, andesTextView7, scrollView, andesTextView8, andesTextView9);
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
            }
        }
        // The message joins a fixed prefix with getResourceName of the last ID tried; the
        // exception is NullPointerException whichever view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
