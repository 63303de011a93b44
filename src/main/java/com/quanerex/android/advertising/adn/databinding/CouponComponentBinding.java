/*
 * Binds the coupon row, which shows an icon beside a text. inflate builds the view tree from the
 * layout resource and passes it to bind. bind requires every listed child to exist and keeps the
 * text and icon as fields for callers to fill. It requires the guidelines and the space as well.
 * getRoot returns the ConstraintLayout the binding was created from.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.advertising.adn.LayoutIds;
import com.quanerex.android.advertising.adn.ResourceIds;

public final class CouponComponentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView componentTextView;

    @NonNull
    public final ImageView couponIcon;

    /**
     * Only bind calls this, after each argument has been checked for null; the root arrives
     * already cast to ConstraintLayout.
     */
    private CouponComponentBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView componentTextView,
            @NonNull ImageView couponIcon,
            @NonNull Guideline guidelineCouponEnd,
            @NonNull Guideline guidelineCouponEndText,
            @NonNull Guideline guidelineCouponStartImage,
            @NonNull Guideline guidelineCouponTop,
            @NonNull Space spaceBetweenIconAndText) {
        this.root = root;
        this.componentTextView = componentTextView;
        this.couponIcon = couponIcon;
    }

    /**
     * Looks the children up in a fixed order and reports only the first one missing. rootView is
     * cast to ConstraintLayout only in the final return, so a root of another type passes every
     * lookup and then fails with ClassCastException.
     */
    @NonNull
    public static CouponComponentBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path names the id that failed.
        int id;
        missingId:
        {
            // Text child; if both this and the icon are missing, this id is the one reported,
            // because it is checked first.
            id = ResourceIds.advertising_adn_lib_componentTextview;
            TextView componentTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (componentTextView == null) break missingId;

            id = ResourceIds.coupon_icon;
            ImageView couponIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (couponIcon == null) break missingId;

            // The layout guidelines and the space are required even though no field exposes them;
            // a layout without one makes bind throw.
            id = ResourceIds.guideline_coupon_end;
            Guideline guidelineCouponEnd = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guidelineCouponEnd == null) break missingId;

            id = ResourceIds.guideline_coupon_end_text;
            Guideline guidelineCouponEndText = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guidelineCouponEndText == null) break missingId;

            id = ResourceIds.guideline_coupon_start_image;
            Guideline guidelineCouponStartImage = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guidelineCouponStartImage == null) break missingId;

            id = ResourceIds.guideline_coupon_top;
            Guideline guidelineCouponTop = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guidelineCouponTop == null) break missingId;

            id = ResourceIds.space_between_icon_and_text;
            Space spaceBetweenIconAndText = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spaceBetweenIconAndText == null) break missingId;

            return new CouponComponentBinding((ConstraintLayout) rootView,
                    componentTextView, couponIcon, guidelineCouponEnd, guidelineCouponEndText,
                    guidelineCouponStartImage, guidelineCouponTop, spaceBetweenIconAndText);
        }
        // Converts the id into its resource name for the message; reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to a container
     * and the root tag's layout_ attributes are not applied until then.
     */
    @NonNull
    public static CouponComponentBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.advertising_adn_lib_component_cupones_view, null, false);
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
