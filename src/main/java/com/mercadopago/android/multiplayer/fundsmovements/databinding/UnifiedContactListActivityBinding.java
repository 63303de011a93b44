/*
 * Binds the unified contact list screen: search title, subtitle and text field, a QR button, a
 * contacts widget, a hint widget, an empty-case block, a form row, buttons, and two included
 * sections for the shimmer and the tooltip. bind walks a long chain of required lookups and builds
 * nested bindings for the two included sections along the way. If any required child is missing,
 * it throws naming that child's id. inflate creates the layout detached, and getRoot returns the
 * ConstraintLayout root for the caller to attach.
 */
package com.mercadopago.android.multiplayer.fundsmovements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.multiplayer.commons.databinding.ShimmerUnifiedSendMoneyBinding;
import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.view.ContactsWidget;
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsIds;
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsLayouts;
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view.UnifiedInputView;
import com.mercadopago.android.multiplayer.fundsmovements.widgets.hint.HintWidget;

public final class UnifiedContactListActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesButton accountAgencyButton;
    public final ContactsWidget contactWidget;
    public final LinearLayout continueButtonContainer;
    public final LinearLayout emptyCaseContainer;
    public final ImageView emptyCaseImage;
    public final AndesTextView emptyCaseMessage;
    public final LinearLayout formContainer;
    public final AndesTextView formText;
    public final HintWidget hintWidget;
    public final ImageButton qrImageButton;
    public final AndesTextfield searchEditText;
    public final AndesTextView searchSubtitle;
    public final AndesTextView searchTitle;
    /**
     * This is a nested binding for the included shimmer section, built by
     * ShimmerUnifiedSendMoneyBinding.bind from the view with id shimmer.
     */
    public final ShimmerUnifiedSendMoneyBinding shimmer;
    /**
     * This is a nested TooltipLayoutBinding built from the view with id tooltip_container. It
     * gives access to the tooltip's title, body, link and icon through tooltip's own fields.
     */
    public final TooltipLayoutBinding tooltip;
    public final AndesButton unifiedContactListButton;
    public final UnifiedInputView unifiedInputView;

    /**
     * bind passes three views here with no matching field. formChevron and tooltipTipView must
     * still exist in the layout. rootLayout is the same ConstraintLayout as root.
     */
    private UnifiedContactListActivityBinding(ConstraintLayout root, AndesButton accountAgencyButton, ContactsWidget contactWidget, LinearLayout continueButtonContainer, LinearLayout emptyCaseContainer, ImageView emptyCaseImage, AndesTextView emptyCaseMessage, ImageView formChevron, LinearLayout formContainer, AndesTextView formText, HintWidget hintWidget, ConstraintLayout rootLayout, ImageButton qrImageButton, AndesTextfield searchEditText, AndesTextView searchSubtitle, AndesTextView searchTitle, ShimmerUnifiedSendMoneyBinding shimmer, TooltipLayoutBinding tooltip, ImageView tooltipTipView, AndesButton unifiedContactListButton, UnifiedInputView unifiedInputView) {
        this.root = root;
        this.accountAgencyButton = accountAgencyButton;
        this.contactWidget = contactWidget;
        this.continueButtonContainer = continueButtonContainer;
        this.emptyCaseContainer = emptyCaseContainer;
        this.emptyCaseImage = emptyCaseImage;
        this.emptyCaseMessage = emptyCaseMessage;
        this.formContainer = formContainer;
        this.formText = formText;
        this.hintWidget = hintWidget;
        this.qrImageButton = qrImageButton;
        this.searchEditText = searchEditText;
        this.searchSubtitle = searchSubtitle;
        this.searchTitle = searchTitle;
        this.shimmer = shimmer;
        this.tooltip = tooltip;
        this.unifiedContactListButton = unifiedContactListButton;
        this.unifiedInputView = unifiedInputView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static UnifiedContactListActivityBinding bind(View rootView) {
        // The lookups run in this fixed order: account agency button, contact widget, continue
        // button container, empty case container, image and message, form chevron, container and
        // text, hint widget, QR button, search field, subtitle and title, shimmer, tooltip
        // container, tooltip tip view, continue button and unified input view. Reordering them
        // changes which id is reported when several views are missing.
        int id = FundsMovementsIds.account_agency_button;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (andesButton != null) {
            id = FundsMovementsIds.contact_widget;
            ContactsWidget contactsWidget = (ContactsWidget) ViewBindings.findChildViewById(rootView, id);
            if (contactsWidget != null) {
                id = FundsMovementsIds.continue_button_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = FundsMovementsIds.empty_case_container;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout2 != null) {
                        id = FundsMovementsIds.empty_case_image;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView2 != null) {
                            id = FundsMovementsIds.empty_case_message;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (andesTextView != null) {
                                // form_chevron is required even though the binding keeps no field
                                // for it, so deleting it from the layout makes bind throw.
                                id = FundsMovementsIds.form_chevron;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageView3 != null) {
                                    id = FundsMovementsIds.form_container;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (linearLayout3 != null) {
                                        id = FundsMovementsIds.form_text;
                                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (andesTextView2 != null) {
                                            id = FundsMovementsIds.hint_widget;
                                            HintWidget hintWidget = (HintWidget) ViewBindings.findChildViewById(rootView, id);
                                            if (hintWidget != null) {
                                                // The root is cast only after the first ten children
                                                // are found. A root of another type therefore fails
                                                // with ClassCastException at this point rather than
                                                // earlier.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                id = FundsMovementsIds.qr_image_button;
                                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                                if (imageButton != null) {
                                                    id = FundsMovementsIds.search_edit_text;
                                                    AndesTextfield andesTextfield = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
                                                    if (andesTextfield != null) {
                                                        id = FundsMovementsIds.search_subtitle;
                                                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (andesTextView3 != null) {
                                                            id = FundsMovementsIds.search_title;
                                                            AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (andesTextView4 != null) {
                                                                id = FundsMovementsIds.shimmer;
                                                                // The same local variable holds the shimmer include
                                                                // and then the tooltip include. Each nested binding
                                                                // is created right after its view is found, before
                                                                // the next lookup.
                                                                View includedView = ViewBindings.findChildViewById(rootView, id);
                                                                if (includedView != null) {
                                                                    // This runs before tooltip_container is looked up.
                                                                    // Anything this call throws surfaces before any
                                                                    // later view is checked.
                                                                    ShimmerUnifiedSendMoneyBinding shimmerBinding = ShimmerUnifiedSendMoneyBinding.bind(includedView);
                                                                    id = FundsMovementsIds.tooltip_container;
                                                                    includedView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (includedView != null) {
                                                                        // If a child inside the tooltip is missing,
                                                                        // TooltipLayoutBinding.bind throws its own
                                                                        // NullPointerException naming that inner id, such as
                                                                        // body_text_view. This happens before
                                                                        // tooltip_tip_view and the remaining views are
                                                                        // checked.
                                                                        TooltipLayoutBinding tooltipBinding = TooltipLayoutBinding.bind(includedView);
                                                                        // tooltip_tip_view must be present, but only as a
                                                                        // check. The constructor receives it and no field
                                                                        // keeps it.
                                                                        id = FundsMovementsIds.tooltip_tip_view;
                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (imageView4 != null) {
                                                                            id = FundsMovementsIds.unified_contact_list_button;
                                                                            AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                                                                            if (andesButton2 != null) {
                                                                                id = FundsMovementsIds.unified_input_view;
                                                                                UnifiedInputView unifiedInputView = (UnifiedInputView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (unifiedInputView != null) {
                                                                                    // constraintLayout is passed both as root and as
                                                                                    // rootLayout. imageView3 and imageView4 are the form
                                                                                    // chevron and the tooltip tip view.
                                                                                    UnifiedContactListActivityBinding unifiedContactListActivityBinding = new UnifiedContactListActivityBinding(constraintLayout, andesButton, contactsWidget, linearLayout, linearLayout2, imageView2, andesTextView, imageView3, linearLayout3, andesTextView2, hintWidget, constraintLayout, imageButton, andesTextfield, andesTextView3, andesTextView4, shimmerBinding, tooltipBinding, imageView4, andesButton2, unifiedInputView);
                                                                                    return unifiedContactListActivityBinding;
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
        // id is the last id assigned before a lookup returned null. Problems inside the two nested
        // binds are raised by those calls, not by this line.
        String impl = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(impl));
    }

    public static UnifiedContactListActivityBinding inflate(LayoutInflater inflater) {
        // The activity layout is inflated with a null parent and attachToRoot false, so it is not
        // added to any container. The caller must set getRoot() as its content or attach it.
        return bind(inflater.inflate(FundsMovementsLayouts.funds_movements_activity_unified_contact_list, null, false));
    }
}
