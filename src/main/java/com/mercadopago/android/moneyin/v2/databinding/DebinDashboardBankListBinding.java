/*
 * Gives direct references to every view of one bank block: the bank icon and name, a consent
 * message with title, icon, color view and button, an inoperability icon and description, and the
 * RecyclerView listing the bank's accounts. inflate builds the bank-list layout detached and
 * passes it to bind, which looks up twelve child IDs one after another and stops at the first
 * absent one. Only when all twelve exist is the root cast to LinearLayout and the binding created.
 * Otherwise a NullPointerException names the missing ID, and no partial binding is ever returned.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.R;

public final class DebinDashboardBankListBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Only located here; no adapter or layout manager is attached, so whoever uses the binding has
     * to supply both before any rows appear.
     */
    public final RecyclerView accountsList;
    public final ConstraintLayout bankContainer;
    public final CanvasImageView bankIconImage;
    public final AndesTextView bankName;
    public final AndesButton consentMessageButton;
    /**
     * Declared as plain View because its lookup applies no cast, so whatever view type carries
     * consent_message_color in the layout is accepted.
     */
    public final View consentMessageColor;
    public final ConstraintLayout consentMessageContainer;
    public final ImageView consentMessageIcon;
    public final AndesTextView consentMessageTitle;
    public final AndesTextView inoperabilityDescription;
    public final ImageView inoperabilityIcon;

    /**
     * Private so that only bind creates instances; the arguments follow bind's lookup order, and
     * root must be the same view the children were found under.
     */
    private DebinDashboardBankListBinding(LinearLayout root, RecyclerView accountsList,
            ConstraintLayout bankContainer, FrameLayout bankIconContainer, CanvasImageView bankIconImage,
            AndesTextView bankName, AndesButton consentMessageButton, View consentMessageColor,
            ConstraintLayout consentMessageContainer, ImageView consentMessageIcon,
            AndesTextView consentMessageTitle, AndesTextView inoperabilityDescription,
            ImageView inoperabilityIcon) {
        this.root = root;
        this.accountsList = accountsList;
        this.bankContainer = bankContainer;
        this.bankIconImage = bankIconImage;
        this.bankName = bankName;
        this.consentMessageButton = consentMessageButton;
        this.consentMessageColor = consentMessageColor;
        this.consentMessageContainer = consentMessageContainer;
        this.consentMessageIcon = consentMessageIcon;
        this.consentMessageTitle = consentMessageTitle;
        this.inoperabilityDescription = inoperabilityDescription;
        this.inoperabilityIcon = inoperabilityIcon;
    }

    /**
     * Each lookup is guarded by the one before it, so the nesting order decides which ID is
     * reported when several views are missing: with both bank_name and inoperability_icon absent,
     * only bank_name is named.
     */
    public static DebinDashboardBankListBinding bind(View rootView) {

        // id is overwritten just before every lookup and left alone once one fails, which lets the
        // code after the nest know the failing ID without a separate variable.
        int id = R.id.accounts_list;
        RecyclerView accountsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (accountsList != null) {
            id = R.id.bank_container;
            ConstraintLayout bankContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bankContainer != null) {
                id = R.id.bank_icon_container;
                FrameLayout bankIconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (bankIconContainer != null) {
                    id = R.id.bank_icon_image;
                    CanvasImageView bankIconImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                    if (bankIconImage != null) {
                        id = R.id.bank_name;
                        AndesTextView bankName = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (bankName != null) {
                            id = R.id.consent_message_button;
                            AndesButton consentMessageButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                            if (consentMessageButton != null) {
                                id = R.id.consent_message_color;
                                View consentMessageColor = ViewBindings.findChildViewById(rootView, id);
                                if (consentMessageColor != null) {
                                    id = R.id.consent_message_container;
                                    ConstraintLayout consentMessageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (consentMessageContainer != null) {
                                        id = R.id.consent_message_icon;
                                        ImageView consentMessageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (consentMessageIcon != null) {
                                            id = R.id.consent_message_title;
                                            AndesTextView consentMessageTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (consentMessageTitle != null) {
                                                id = R.id.inoperability_description;
                                                AndesTextView inoperabilityDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (inoperabilityDescription != null) {
                                                    id = R.id.inoperability_icon;
                                                    ImageView inoperabilityIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (inoperabilityIcon != null) {
                                                        // The LinearLayout cast happens only after all
                                                        // twelve lookups succeed, so a root of another type
                                                        // surfaces as ClassCastException rather than the
                                                        // missing-view error.
                                                        return new DebinDashboardBankListBinding((LinearLayout) rootView, accountsList,
                                                                bankContainer, bankIconContainer, bankIconImage, bankName,
                                                                consentMessageButton, consentMessageColor, consentMessageContainer,
                                                                consentMessageIcon, consentMessageTitle, inoperabilityDescription,
                                                                inoperabilityIcon);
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
        // Reached from any failed check; getResourceName turns the stored ID into
        // package:type/entry text, so a missing accounts_list gives a message ending in
        // :id/accounts_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

    public static DebinDashboardBankListBinding inflate(LayoutInflater inflater) {
        // The null parent and false attachToRoot leave the tree unattached, and layout_*
        // attributes on the layout's root element produce no layout params; the caller adds
        // getRoot() to its own container.
        View view = inflater.inflate(R.layout.moneyin_v2_debin_dashboard_bank_list, null, false);

        return bind(view);
    }

    @Override
    public final View getRoot() {
        // Returns the same LinearLayout that bind received, which is the view inflate produced
        // when inflate was used.
        return root;
    }
    }
