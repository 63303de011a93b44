/*
 * Binds the views of the fragment_account_data_certificate layout to typed fields, so callers
 * reach them without repeated lookups. Callers either call inflate, which builds the layout
 * without a parent and hands its root to bind, or call bind on a root they already hold. bind
 * looks up eleven children in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names it. The binding is built only when every lookup has returned a view, and
 * its fields are set once from those checked views.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.R;

public final class AccountDataCertificateBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final AndesButton actionButton;
    public final ImageView image;
    public final CardView permissionContent;
    public final ImageView permissionIcon;
    public final TextView permissionText;
    public final AndesTextView subtitle;
    public final AndesTextView title;
    public final AndesRadioButton withBalance;
    public final AndesRadioButton withoutBalance;

    /**
     * Private, so bind is the only caller, and it calls this only after all eleven lookups have
     * returned a view.
     */
    private AccountDataCertificateBinding(ConstraintLayout root, AndesButton actionButton, ImageView image, CardView permissionContent, ImageView permissionIcon, TextView permissionText, ConstraintLayout radioContent, ImageView regulatedBanner, AndesTextView subtitle, AndesTextView title, AndesRadioButton withBalance, AndesRadioButton withoutBalance) {
        this.root = root;
        this.actionButton = actionButton;
        this.image = image;
        this.permissionContent = permissionContent;
        this.permissionIcon = permissionIcon;
        this.permissionText = permissionText;
        this.subtitle = subtitle;
        this.title = title;
        this.withBalance = withBalance;
        this.withoutBalance = withoutBalance;
    }

    /**
     * Each step writes its id into id before the lookup, so when the chain breaks id still holds
     * the id that returned null. The nesting also means no later view is searched once one is
     * missing: if acc_data_certificate_image is absent, the exception names that id and the nine
     * lookups after it never run. The cast of view to ConstraintLayout happens only in the final
     * return, so a root of another type fails with ClassCastException, and only after every child
     * was found.
     */
    public static AccountDataCertificateBinding bind(View view) {
        int id = R.id.acc_data_certificate_action_button;
        AndesButton actionButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = R.id.acc_data_certificate_image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.acc_data_certificate_permission_content;
                CardView permissionContent = (CardView) ViewBindings.findChildViewById(view, id);
                if (permissionContent != null) {
                    id = R.id.acc_data_certificate_permission_icon;
                    ImageView permissionIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (permissionIcon != null) {
                        id = R.id.acc_data_certificate_permission_text;
                        TextView permissionText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (permissionText != null) {
                            // The radio container and the regulated banner are required just like
                            // the views kept in fields, so a layout without either one makes bind
                            // throw.
                            id = R.id.acc_data_certificate_radio_content;
                            ConstraintLayout radioContent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (radioContent != null) {
                                id = R.id.acc_data_certificate_regulated_banner;
                                ImageView regulatedBanner = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (regulatedBanner != null) {
                                    id = R.id.acc_data_certificate_subtitle;
                                    AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (subtitle != null) {
                                        id = R.id.acc_data_certificate_title;
                                        AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (title != null) {
                                            id = R.id.acc_data_certificate_with_balance;
                                            AndesRadioButton withBalance = (AndesRadioButton) ViewBindings.findChildViewById(view, id);
                                            if (withBalance != null) {
                                                id = R.id.acc_data_certificate_without_balance;
                                                AndesRadioButton withoutBalance = (AndesRadioButton) ViewBindings.findChildViewById(view, id);
                                                if (withoutBalance != null) {
                                                    return new AccountDataCertificateBinding((ConstraintLayout) view, actionButton, image, permissionContent, permissionIcon, permissionText, radioContent, regulatedBanner, subtitle, title, withBalance, withoutBalance);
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
        // Reached only when a lookup returned null. getResourceName turns the int id into its full
        // resource name for the message. Because it throws instead of returning null, a caller
        // never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root's layout_ attributes from
     * the XML are not resolved against any parent, and the caller has to attach getRoot() to a
     * container itself.
     */
    public static AccountDataCertificateBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_account_data_certificate, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
