/*
 * Binds an existing text widget view by finding its asset image, right asset image, actionable
 * layout and message text by id, and keeps all four plus the root. The first missing id stops bind
 * with a NullPointerException that names it.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.multiwidget.widgets.WidgetIds;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout;

public final class TextWidgetBinding implements androidx.viewbinding.ViewBinding {

    public final ImageView assetImage;

    public final ImageView assetRightImage;

    public final ActionableLinearLayout layout;

    public final AndesTextView message;

    public final View rootView;

    private TextWidgetBinding(View view, ImageView imageView, ImageView imageView2, ActionableLinearLayout actionableLinearLayout, AndesTextView andesTextView) {
        this.rootView = view;
        this.assetImage = imageView;
        this.assetRightImage = imageView2;
        this.layout = actionableLinearLayout;
        this.message = andesTextView;
    }

    /**
     * The order is asset, right asset, layout, message, and i is set before each lookup. If, say,
     * the layout is missing, both images pass, the message names the layout id, and the message
     * view is never sought.
     */
    public static TextWidgetBinding bind(View view) {
        int i = WidgetIds.wallet_home_text_widget_asset;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = WidgetIds.wallet_home_text_widget_asset_right;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = WidgetIds.wallet_home_text_widget_layout;
                ActionableLinearLayout actionableLinearLayout = (ActionableLinearLayout) ViewBindings.findChildViewById(view, i);
                if (actionableLinearLayout != null) {
                    i = WidgetIds.wallet_home_text_widget_message;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        // Every view found is stored, so no lookup exists only as a presence
                        // check.
                        return new TextWidgetBinding(view, imageView, imageView2, actionableLinearLayout, andesTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the view passed to bind, unchanged.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
