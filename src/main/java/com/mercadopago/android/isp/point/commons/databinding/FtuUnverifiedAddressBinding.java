/*
 * Binds the first-time screen for an unverified address: inflate builds the detached layout and
 * bind requires five views, a go-to-POS button, a cancel icon, a location icon and two text views,
 * before building the object. Lookups run in a fixed order and the first missing one aborts with a
 * NullPointerException naming its resource. Only the root, the button and the two icons are kept
 * as fields.
 */
package com.mercadopago.android.isp.point.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers;
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers;

public final class FtuUnverifiedAddressBinding implements ViewBinding {
    /***
     *   constraint com o conteúdo.
     */
    public final ConstraintLayout root;
    /**
     * Button found under the bt_go_to_pos identifier.
     */
    public final AndesButton goToPosButton;
    public final ImageView cancelIcon;
    /***
     *   ícone de localização no ftu.
     */
    public final ImageView locationIcon;

    /**
     * The body text from tv_add_address_body arrives as ftu_tv_address_title2 and the title from
     * tv_add_address_title as ftu_tv_address_title3, matching their positions in the call from
     * bind; neither is stored.
     */
    private FtuUnverifiedAddressBinding(
        final ConstraintLayout root,
        final AndesButton go_to_pos_button,
        final ImageView cancel_icon,
        final ImageView location_icon,
        final AndesTextView ftu_tv_address_title2,
        final AndesTextView ftu_tv_address_title3
    ) {
        this.root = root;
        this.goToPosButton = go_to_pos_button;
        this.cancelIcon = cancel_icon;
        this.locationIcon = location_icon;
    }

    public static FtuUnverifiedAddressBinding bind(final View rootView) {
        int id;
        // id is reassigned before each search so that after a null result the code past this block
        // reports the missing view; a layout without the location icon, for example, yields a
        // message ending in the iv_location_ftu_icon resource name.
        missingId: {
            id = PointViewIdentifiers.bt_go_to_pos;
            AndesButton bt_go_to_pos = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (bt_go_to_pos != null) {
                id = PointViewIdentifiers.cancelIcon;
                ImageView cancelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (cancelIcon != null) {
                    id = PointViewIdentifiers.iv_location_ftu_icon;
                    ImageView iv_location_ftu_icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iv_location_ftu_icon != null) {
                        id = PointViewIdentifiers.tv_add_address_body;
                        AndesTextView tv_add_address_body = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tv_add_address_body != null) {
                            id = PointViewIdentifiers.tv_add_address_title;
                            AndesTextView tv_add_address_title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tv_add_address_title != null) {
                                // The root cast to ConstraintLayout happens only here, after every
                                // lookup has succeeded.
                                return new FtuUnverifiedAddressBinding((ConstraintLayout) rootView, bt_go_to_pos, cancelIcon, iv_location_ftu_icon, tv_add_address_body, tv_add_address_title);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FtuUnverifiedAddressBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(PointLayoutIdentifiers.commons_activity_ftu_unverified_address, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
