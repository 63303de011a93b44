/*
 * Holds typed references to the balance header views: title, subtitle, pill badge, outline button,
 * two icons, layout containers and a spacer. bind walks nine required child IDs in a fixed order
 * and stops at the first one absent, throwing with that ID's resource name. inflate builds the
 * layout detached and passes it to bind, and getRoot returns the root LinearLayout.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.api.common.pill.view.HomePillView;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.utils.TextButtonOutline;

public final class HeaderBalanceViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AndesTextView balanceHeaderTitle;
    public final LinearLayout containerHeaderTop;
    public final LinearLayout headerButtonContainer;
    public final HomePillView headerBadgeCdi;
    public final TextButtonOutline headerButton;
    public final ImageView headerIconTooltip;
    public final ImageView headerRightIcon;
    public final LinearLayout headerSafeArea;
    public final AndesTextView headerSubtitle;
    /**
     * Typed as a plain View because bind takes the view_space lookup result without casting, so
     * any view type with that ID is accepted.
     */
    public final View viewSpace;

    private HeaderBalanceViewBinding(
            LinearLayout linearLayout,
            AndesTextView andesTextView,
            LinearLayout linearLayout2,
            LinearLayout linearLayout3,
            HomePillView HomePillView,
            TextButtonOutline textButtonOutline,
            ImageView imageView,
            ImageView imageView2,
            LinearLayout linearLayout4,
            AndesTextView andesTextView2,
            View view) {
        this.rootView = linearLayout;
        this.balanceHeaderTitle = andesTextView;
        this.containerHeaderTop = linearLayout2;
        this.headerButtonContainer = linearLayout3;
        this.headerBadgeCdi = HomePillView;
        this.headerButton = textButtonOutline;
        this.headerIconTooltip = imageView;
        this.headerRightIcon = imageView2;
        this.headerSafeArea = linearLayout4;
        this.headerSubtitle = andesTextView2;
        this.viewSpace = view;
    }

    /**
     * Lookups are nested so each runs only if the previous one succeeded; the order title, top
     * container, badge, button, tooltip icon, right icon, safe area, subtitle, spacer decides
     * which ID the error reports when several are missing.
     */
    public static HeaderBalanceViewBinding bind(View view) {
        // i is reassigned before every lookup so that, on failure, it still holds the ID that came
        // back null.
        int i = ViewIds.balance_header_title;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            // The root is cast only after the title is found, so a layout missing the title
            // reports the missing ID before any ClassCastException could arise.
            LinearLayout linearLayout = (LinearLayout) view;
            i = ViewIds.container_header_top;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
                i = ViewIds.header_badge_cdi;
                HomePillView HomePillView = (HomePillView) ViewBindings.findChildViewById(view, i);
                if (HomePillView != null) {
                    i = ViewIds.header_button;
                    TextButtonOutline textButtonOutline = (TextButtonOutline) ViewBindings.findChildViewById(view, i);
                    if (textButtonOutline != null) {
                        i = ViewIds.header_icon_tooltip;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = ViewIds.header_right_icon;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                i = ViewIds.header_safe_area;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout3 != null) {
                                    i = ViewIds.header_subtitle;
                                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                    if (andesTextView2 != null) {
                                        i = ViewIds.view_space;
                                        // No cast here, matching the plain View type of viewSpace.
                                        View spaceView = ViewBindings.findChildViewById(view, i);
                                        if (spaceView != null) {
                                            return new HeaderBalanceViewBinding(linearLayout,
                                                    andesTextView,
                                                    linearLayout,
                                                    linearLayout2,
                                                    HomePillView,
                                                    textButtonOutline,
                                                    imageView,
                                                    imageView2,
                                                    linearLayout3,
                                                    andesTextView2,
                                                    spaceView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any nested check fails; getResourceName turns the failing numeric ID in i
        // into its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflated with a null parent and attachToRoot false, so the caller must add getRoot() to a
     * container itself.
     */
    public static HeaderBalanceViewBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater
                .inflate(WalletHomeViewIds.wallet_home_sections_header_balance_view,
                        null,
                        false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
