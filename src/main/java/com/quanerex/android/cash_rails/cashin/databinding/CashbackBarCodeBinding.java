/*
 * Wraps an inflated layout with typed view fields. bind looks up seven child views by resource id
 * in a fixed order and stops at the first missing one, throwing NullPointerException with that
 * id's resource name. inflate inflates cash_rails_cashback_activity_container and hands its root
 * to bind. Five of the views found become fields, alongside the root.
 */
package com.quanerex.android.cash_rails.cashin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.cashin.CashinLayouts;
import com.quanerex.android.cash_rails.cashin.CashinResourceIds;
import com.quanerex.android.cash_rails.ui_component.store.detailheader.StoreDetailHeader;

public final class CashbackBarCodeBinding implements ViewBinding {
    public final ImageView barCodeImage;
    /**
     * Holds the view found under ll_container; the view under ll_bar_code_container is checked in
     * bind but not kept.
     */
    public final LinearLayoutCompat barCodeContainer;
    public final StoreDetailHeader storeDetailHeader;
    public final AndesTextView barCodeNumber;
    public final AndesTextView barCodeTitle;
    public final ConstraintLayout rootView;

    /**
     * The AndesCard and LinearLayout arguments are not stored, so they can be reached only through
     * the root's view tree.
     */
    private CashbackBarCodeBinding(ConstraintLayout constraintLayout, AndesCard andesCard, ImageView imageView, LinearLayout linearLayout, LinearLayoutCompat linearLayoutCompat, StoreDetailHeader storeDetailHeader2, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.barCodeImage = imageView;
        this.barCodeContainer = linearLayoutCompat;
        this.storeDetailHeader = storeDetailHeader2;
        this.barCodeNumber = andesTextView;
        this.barCodeTitle = andesTextView2;
    }

    public static CashbackBarCodeBinding bind(View view) {
        // Set in the else branch of whichever lookup failed, so the exception names the first
        // missing view. For example, with the card present but img_bar_code_image absent, id
        // becomes img_bar_code_image and no later lookup runs.
        int id;
        AndesCard andesCardContainerCode = (AndesCard) ViewBindings.findChildViewById(view, CashinResourceIds.andes_card_container_code);
        if (andesCardContainerCode != null) {
            ImageView imgBarCodeImage = (ImageView) ViewBindings.findChildViewById(view, CashinResourceIds.img_bar_code_image);
            if (imgBarCodeImage != null) {
                LinearLayout llBarCodeContainer = (LinearLayout) ViewBindings.findChildViewById(view, CashinResourceIds.ll_bar_code_container);
                if (llBarCodeContainer != null) {
                    LinearLayoutCompat llContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, CashinResourceIds.ll_container);
                    if (llContainer != null) {
                        StoreDetailHeader storeDetailHeader = (StoreDetailHeader) ViewBindings.findChildViewById(view, CashinResourceIds.store_detail_header);
                        if (storeDetailHeader != null) {
                            AndesTextView tvBarCodeNumber = (AndesTextView) ViewBindings.findChildViewById(view, CashinResourceIds.tv_bar_code_number);
                            if (tvBarCodeNumber != null) {
                                AndesTextView tvBarCodeTitle = (AndesTextView) ViewBindings.findChildViewById(view, CashinResourceIds.tv_bar_code_title);
                                if (tvBarCodeTitle != null) {
                                    // Casting the root to ConstraintLayout throws
                                    // ClassCastException if the layout's root is of another type.
                                    return new CashbackBarCodeBinding((ConstraintLayout) view, andesCardContainerCode, imgBarCodeImage, llBarCodeContainer, llContainer, storeDetailHeader, tvBarCodeNumber, tvBarCodeTitle);
                                }
                                id = CashinResourceIds.tv_bar_code_title;
                            } else {
                                id = CashinResourceIds.tv_bar_code_number;
                            }
                        } else {
                            id = CashinResourceIds.store_detail_header;
                        }
                    } else {
                        id = CashinResourceIds.ll_container;
                    }
                } else {
                    id = CashinResourceIds.ll_bar_code_container;
                }
            } else {
                id = CashinResourceIds.img_bar_code_image;
            }
        } else {
            id = CashinResourceIds.andes_card_container_code;
        }
        // getResourceName turns the numeric id into its full resource name for the message; an id
        // these resources don't know would throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CashbackBarCodeBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and its
        // layout_ attributes get no parent LayoutParams, so the caller must add getRoot to a view
        // hierarchy.
        return bind(layoutInflater.inflate(CashinLayouts.cash_rails_cashback_activity_container, (ViewGroup) null, false));
    }

    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout that bind cast from the inflated view.
        return this.rootView;
    }
}
