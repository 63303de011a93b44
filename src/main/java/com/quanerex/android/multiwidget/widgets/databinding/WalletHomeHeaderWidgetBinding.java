/*
 * Binds the wallet home header layout by looking up eight children by id in a fixed order and
 * casting each to its declared type; all eight must exist. The labeled block breaks at the first
 * child not found, and the shared throw converts that child's id to its resource name. The fields
 * match the lookups one to one and are set once in the private constructor. As a result, every
 * field of a returned binding is non-null.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.multiwidget.widgets.common.badge.view.BadgeView;
import com.quanerex.android.multiwidget.widgets.common.text_button.view.TextButtonOutline;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout;

public final class WalletHomeHeaderWidgetBinding implements androidx.viewbinding.ViewBinding {

    public final View rootView;

    /**
     * Found under the wallet_home_chevron id, not under an id named after an outline.
     */
    public final TextButtonOutline outline;

    public final ActionableConstraintLayout layout;

    public final BadgeView badge;

    /**
     * Looked up by the chevron_not_printable id, which is distinct from the id used for outline.
     */
    public final ImageView chevron;

    public final ConstraintLayout container;

    public final ImageView imageIcon;

    /**
     * Looked up by the text_chevron_container id.
     */
    public final ActionableLinearLayout textContainer;

    public final AndesTextView title;

    private WalletHomeHeaderWidgetBinding(View rootView, TextButtonOutline outline, ActionableConstraintLayout layout, BadgeView badge, ImageView chevron, ConstraintLayout container, ImageView imageIcon, ActionableLinearLayout textContainer, AndesTextView title) {
        this.rootView = rootView;
        this.outline = outline;
        this.layout = layout;
        this.badge = badge;
        this.chevron = chevron;
        this.container = container;
        this.imageIcon = imageIcon;
        this.textContainer = textContainer;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Order only affects which id the message names: if both the badge and imageIcon ids are
     * absent, the lookup stops at badge, the third check, so the exception names badge and
     * imageIcon is never searched for. A child that is present but of another class, such as a
     * plain View under the badge id, fails with ClassCastException at its cast rather than with
     * this message.
     */
    public static WalletHomeHeaderWidgetBinding bind(View rootView) {
        int id;
        missingId: {
            id = com.quanerex.android.multiwidget.widgets.WidgetIds.wallet_home_chevron;
            TextButtonOutline outline = (TextButtonOutline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (outline == null) {
                break missingId;
            }

            id = com.quanerex.android.multiwidget.widgets.WidgetIds.wallet_home_header_tracking;
            ActionableConstraintLayout layout = (ActionableConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = com.quanerex.android.multiwidget.widgets.WidgetIds.wallet_home_header_widget_badge;
            BadgeView badge = (BadgeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = com.quanerex.android.multiwidget.widgets.WidgetIds.wallet_home_header_widget_chevron_not_printable;
            ImageView chevron = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = com.quanerex.android.multiwidget.widgets.WidgetIds.wallet_home_header_widget_container;
            ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = com.quanerex.android.multiwidget.widgets.WidgetIds.wallet_home_header_widget_image_icon;
            ImageView imageIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = com.quanerex.android.multiwidget.widgets.WidgetIds.wallet_home_header_widget_text_chevron_container;
            ActionableLinearLayout textContainer = (ActionableLinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            id = com.quanerex.android.multiwidget.widgets.WidgetIds.wallet_home_header_widget_text_title;
            AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new WalletHomeHeaderWidgetBinding(rootView, outline, layout, badge, chevron, container,
                    imageIcon, textContainer, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
