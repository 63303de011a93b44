/*
 * Binds fifteen child views of a LinearLayout root: four AndesTextfield inputs, an
 * AndesDropDownForm, an AndesAutosuggest, an AndesButton, an AndesCard with two images and a
 * message, a LinearLayout warning area with its text, a title and a tooltip image. inflate creates
 * the tree with no parent and passes it to bind. bind checks each ID in turn and constructs the
 * object only after all are found, so every public field of a returned instance is non-null. No
 * listeners, text or visibility are set here; callers do that through the fields after bind
 * returns.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.dropdown.AndesDropDownForm;
import com.quanerex.android.andesui.textfield.AndesAutosuggest;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.mercadopago.android.moneyout.R;

public final class RutFormActivityBinding implements ViewBinding {
    public final AndesTextfield accountEmail;
    public final AndesTextfield accountName;
    public final AndesTextfield accountNumber;
    public final AndesDropDownForm accountType;
    public final AndesAutosuggest bankName;
    public final AndesButton continueButton;
    public final AndesCard copyPasteBanner;
    public final ImageView copyPasteClose;
    public final ImageView copyPasteIcon;
    public final TextView copyPasteMessage;
    public final LinearLayout fieldsWarning;
    public final AndesTextfield identificationNumber;
    public final TextView screenTitle;
    public final ImageView tooltipAccountNumber;
    public final LinearLayout root;
    public final TextView warningMessage;

    /**
     * Parameters are positional, and same-typed ones are easy to swap. linearLayout is the root,
     * while linearLayout2 is the fields_warning child. The fourth AndesTextfield
     * (identificationNumber) comes after fieldsWarning rather than with the other three text
     * fields.
     */
    private RutFormActivityBinding(LinearLayout linearLayout, AndesTextfield andesTextfield, AndesTextfield andesTextfield2, AndesTextfield andesTextfield3, AndesDropDownForm andesDropDownForm, AndesAutosuggest andesAutosuggest, AndesButton andesButton, AndesCard andesCard, ImageView imageView, ImageView imageView2, TextView textView, LinearLayout linearLayout2, AndesTextfield andesTextfield4, TextView textView2, ImageView imageView3, TextView textView3) {
        this.root = linearLayout;
        this.accountEmail = andesTextfield;
        this.accountName = andesTextfield2;
        this.accountNumber = andesTextfield3;
        this.accountType = andesDropDownForm;
        this.bankName = andesAutosuggest;
        this.continueButton = andesButton;
        this.copyPasteBanner = andesCard;
        this.copyPasteClose = imageView;
        this.copyPasteIcon = imageView2;
        this.copyPasteMessage = textView;
        this.fieldsWarning = linearLayout2;
        this.identificationNumber = andesTextfield4;
        this.screenTitle = textView2;
        this.tooltipAccountNumber = imageView3;
        this.warningMessage = textView3;
    }

    /**
     * i is reassigned before each ViewBindings.findChildViewById call and the chain stops at the first null. The
     * exception names only the first missing ID, in the order checked here.
     */
    public static RutFormActivityBinding bind(View view) {
        // The checks run in this order, from account_email through warning_message. That order
        // decides which ID appears in the exception when more than one is absent.
        int i = R.id.account_email;
        AndesTextfield andesTextfield = (AndesTextfield) ViewBindings.findChildViewById(view, i);
        if (andesTextfield != null) {
            i = R.id.account_name;
            AndesTextfield andesTextfield2 = (AndesTextfield) ViewBindings.findChildViewById(view, i);
            if (andesTextfield2 != null) {
                i = R.id.account_number;
                AndesTextfield andesTextfield3 = (AndesTextfield) ViewBindings.findChildViewById(view, i);
                if (andesTextfield3 != null) {
                    i = R.id.account_type;
                    AndesDropDownForm andesDropDownForm = (AndesDropDownForm) ViewBindings.findChildViewById(view, i);
                    if (andesDropDownForm != null) {
                        i = R.id.bank_name;
                        // bank_name must be an AndesAutosuggest, not a plain AndesTextfield like
                        // the other inputs. A different type throws ClassCastException at this
                        // cast.
                        AndesAutosuggest andesAutosuggest = (AndesAutosuggest) ViewBindings.findChildViewById(view, i);
                        if (andesAutosuggest != null) {
                            i = R.id.continue_button;
                            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                            if (andesButton != null) {
                                i = R.id.copy_paste_banner;
                                // copy_paste_banner is an AndesCard. Its close image, icon and
                                // message are looked up separately as direct lookups under the
                                // root, not through the card.
                                AndesCard andesCard = (AndesCard) ViewBindings.findChildViewById(view, i);
                                if (andesCard != null) {
                                    i = R.id.copy_paste_close;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView != null) {
                                        i = R.id.copy_paste_icon;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView2 != null) {
                                            i = R.id.copy_paste_message;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = R.id.fields_warning;
                                                // In bind, the local named linearLayout is the
                                                // fields_warning child, not the root. It is passed
                                                // in the constructor's linearLayout2 slot.
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout != null) {
                                                    i = R.id.identification_number;
                                                    AndesTextfield andesTextfield4 = (AndesTextfield) ViewBindings.findChildViewById(view, i);
                                                    if (andesTextfield4 != null) {
                                                        i = R.id.screen_title;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView2 != null) {
                                                            i = R.id.tooltip_account_number;
                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (imageView3 != null) {
                                                                i = R.id.warning_message;
                                                                // warning_message is the final lookup. Once it is
                                                                // non-null, all fifteen children have been found.
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView3 != null) {
                                                                    // The root is cast, not looked up, so the view given
                                                                    // to bind must itself be a LinearLayout. Otherwise
                                                                    // this line throws ClassCastException.
                                                                    return new RutFormActivityBinding((LinearLayout) view, andesTextfield, andesTextfield2, andesTextfield3, andesDropDownForm, andesAutosuggest, andesButton, andesCard, imageView, imageView2, textView, linearLayout, andesTextfield4, textView2, imageView3, textView3);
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
        // Reached only when a lookup returned null. i holds that lookup's ID, which
        // getResourceName turns into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static RutFormActivityBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the root's layout attributes apply only
        // after the caller adds getRoot() to a container.
        return bind(layoutInflater.inflate(R.layout.moneyout_rut_form_activity, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns the LinearLayout that bind cast, exposed as View for the ViewBinding interface.
        return this.root;
    }
}
