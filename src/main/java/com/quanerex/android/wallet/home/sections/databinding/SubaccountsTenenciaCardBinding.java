/*
 * Binds a card layout whose root is a SectionView. Its children are an amount row (container,
 * symbol, title and decimals text), an icon, a title and a chevron inside a constraint-layout
 * container. inflate builds the layout from
 * WalletHomeViewIds.wallet_home_sections_subaccounts_tenencia_card, detached from any parent, and
 * hands it to bind. bind resolves eight child ids in a fixed order and builds the binding only if
 * all are found; the chevron is checked but not kept.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.api.view.section.SectionView;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.ViewIds;

public final class SubaccountsTenenciaCardBinding implements ViewBinding {

    public final SectionView rootView;

    public final LinearLayoutCompat amountContainer;

    public final AndesTextView amountSymbol;

    public final AndesTextView amountTitle;

    public final AndesTextView amountTitleDecimals;

    public final ConstraintLayout container;

    public final ImageView tenenciaIcon;

    public final AndesTextView tenenciaTitle;

    // tenenciaChevron is required to be present but is not kept as a field.
    private SubaccountsTenenciaCardBinding(SectionView rootView, LinearLayoutCompat amountContainer, AndesTextView amountSymbol, AndesTextView amountTitle, AndesTextView amountTitleDecimals, ConstraintLayout container, ImageView tenenciaChevron, ImageView tenenciaIcon, AndesTextView tenenciaTitle) {
        this.rootView = rootView;
        this.amountContainer = amountContainer;
        this.amountSymbol = amountSymbol;
        this.amountTitle = amountTitle;
        this.amountTitleDecimals = amountTitleDecimals;
        this.container = container;
        this.tenenciaIcon = tenenciaIcon;
        this.tenenciaTitle = tenenciaTitle;
    }

    /**
     * Four of the lookups return AndesTextView and two return ImageView, so the constructor tells
     * them apart only by position. For example, amount_symbol, amount_title and
     * amount_title_decimals go to the second, third and fourth arguments, and tenencia_title goes
     * last. i is reassigned before each search so the exception names the first id that returned
     * null.
     */
    public static SubaccountsTenenciaCardBinding bind(View rootView) {
        int i = ViewIds.amount_container;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
        if (linearLayoutCompat != null) {
            i = ViewIds.amount_symbol;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
            if (andesTextView != null) {
                i = ViewIds.amount_title;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
                if (andesTextView2 != null) {
                    i = ViewIds.amount_title_decimals;
                    AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
                    if (andesTextView3 != null) {
                        i = ViewIds.container;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                        if (constraintLayout != null) {
                            i = ViewIds.tenencia_chevron;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (imageView != null) {
                                i = ViewIds.tenencia_icon;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                if (imageView2 != null) {
                                    i = ViewIds.tenencia_title;
                                    AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (andesTextView4 != null) {
                                        // The root is cast to SectionView only after all eight
                                        // children resolve. A missing child is therefore reported
                                        // as a NullPointerException before a wrong root type could
                                        // raise ClassCastException.
                                        return new SubaccountsTenenciaCardBinding((SectionView) rootView, linearLayoutCompat, andesTextView, andesTextView2, andesTextView3, constraintLayout, imageView, imageView2, andesTextView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view through container resolves but tenencia_chevron does not, i
        // holds tenencia_chevron here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static SubaccountsTenenciaCardBinding inflate(LayoutInflater inflater) {
        // The parent is null, so the root comes back detached and the caller must attach it.
        return bind(inflater.inflate(WalletHomeViewIds.wallet_home_sections_subaccounts_tenencia_card, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
