/*
 * Binds a banner that contains two nested banners. bind finds each child container by id and hands
 * it to that banner's own binding, so the outer binding succeeds only if both inner layouts are
 * complete as well.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class SmallBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SmallBannerDefaultBinding smallBannerDefault;
    public final SmallBannerMlbBinding smallBannerMlb;

    private SmallBannerBinding(ConstraintLayout rootView, SmallBannerDefaultBinding smallBannerDefault, SmallBannerMlbBinding smallBannerMlb) {
        this.rootView = rootView;
        this.smallBannerDefault = smallBannerDefault;
        this.smallBannerMlb = smallBannerMlb;
    }

    public static SmallBannerBinding bind(View rootView) {
        int id = ViewIds.small_banner_default;
        View findViewById = ViewBindings.findChildViewById(rootView, id);
        if (findViewById != null) {
            // The default banner is fully bound before small_banner_mlb is searched. An incomplete
            // default banner therefore throws from its own bind, naming its inner id, and the
            // second banner is never checked.
            SmallBannerDefaultBinding bind = SmallBannerDefaultBinding.bind(findViewById);
            id = ViewIds.small_banner_mlb;
            View findViewById2 = ViewBindings.findChildViewById(rootView, id);
            if (findViewById2 != null) {
                // SmallBannerMlbBinding.bind runs last and throws its own exception if the
                // included banner lacks one of its required views.
                return new SmallBannerBinding((ConstraintLayout) rootView, bind, SmallBannerMlbBinding.bind(findViewById2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static SmallBannerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_small_banner, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
