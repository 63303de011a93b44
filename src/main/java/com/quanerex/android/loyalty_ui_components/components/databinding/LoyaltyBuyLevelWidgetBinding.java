/*
 * Binds a buy-level widget tree that the caller hands in. Unlike the other bindings here it has no
 * inflate, so the view must be created elsewhere and passed to bind. bind checks eight ids in a
 * fixed order and builds the binding only when all of them are present. Two of the views, the
 * gradient and the body, are wrapped through the bind methods of their own binding classes. The
 * first missing id ends the chain and is named in the thrown exception.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.loyalty_ui_components.components.ResourceIds;
import com.quanerex.android.mlbusinesscomponents.components.common.dividingline.MLBusinessDividingLineView;

public final class LoyaltyBuyLevelWidgetBinding implements ViewBinding {
    /**
     * The root is typed as plain View, so bind accepts any root type and never casts it.
     */
    @NonNull
    public final View root;

    @NonNull
    public final AndesButton buyLevelButton;

    @NonNull
    public final ConstraintLayout linkButton;

    @NonNull
    public final WidgetGradientBinding widgetGradient;

    @NonNull
    public final TextView linkActionText;

    @NonNull
    public final BuyLevelWidgetBodyBinding widgetBody;

    private LoyaltyBuyLevelWidgetBinding(@NonNull View root, @NonNull AndesButton buyLevelButton, @NonNull ConstraintLayout linkButton, @NonNull MLBusinessDividingLineView loyCardviewFooterDividerRow, @NonNull LinearLayout widgetContainer, @NonNull WidgetGradientBinding widgetGradient, @NonNull TextView linkActionText, @NonNull ImageView imageView3, @NonNull BuyLevelWidgetBodyBinding widgetBody) {
        this.root = root;
        this.buyLevelButton = buyLevelButton;
        this.linkButton = linkButton;
        this.widgetGradient = widgetGradient;
        this.linkActionText = linkActionText;
        this.widgetBody = widgetBody;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LoyaltyBuyLevelWidgetBinding bind(@NonNull View rootView) {
        int id;
        View view;
        id = ResourceIds.loy_buy_level_button;
        // Each nested if continues only when the previous id was found, so id always holds the
        // last id tried; e.g. if the link text is missing, the chevron and body are never looked
        // up and the message names loyalty_link_action_text.
        view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            AndesButton buyLevelButton = (AndesButton) view;
            id = ResourceIds.loy_buy_level_link_button;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
                ConstraintLayout linkButton = (ConstraintLayout) view;
                id = ResourceIds.loy_cardview_footer_divider_row;
                view = ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    MLBusinessDividingLineView loyCardviewFooterDividerRow = (MLBusinessDividingLineView) view;
                    id = ResourceIds.loy_widget_container;
                    view = ViewBindings.findChildViewById(rootView, id);
                    if (view != null) {
                        LinearLayout widgetContainer = (LinearLayout) view;
                        id = ResourceIds.loy_widget_gradient;
                        view = ViewBindings.findChildViewById(rootView, id);
                        if (view != null) {
                            // The gradient is bound as soon as it is found, before the remaining
                            // lookups, so its binding runs even if a later view such as the body
                            // turns out to be missing.
                            WidgetGradientBinding widgetGradient = WidgetGradientBinding.bind(view);
                            id = ResourceIds.loyalty_link_action_text;
                            view = ViewBindings.findChildViewById(rootView, id);
                            if (view != null) {
                                TextView linkActionText = (TextView) view;
                                id = ResourceIds.loyalty_ui_components_link_chevron_image;
                                view = ViewBindings.findChildViewById(rootView, id);
                                if (view != null) {
                                    ImageView imageView3 = (ImageView) view;
                                    id = ResourceIds.widget_body;
                                    view = ViewBindings.findChildViewById(rootView, id);
                                    if (view != null) {
                                        BuyLevelWidgetBodyBinding widgetBody = BuyLevelWidgetBodyBinding.bind(view);
                                        // rootView is passed without a cast, matching the
                                        // View-typed root field.
                                        return new LoyaltyBuyLevelWidgetBinding(rootView, buyLevelButton, linkButton, loyCardviewFooterDividerRow, widgetContainer, widgetGradient, linkActionText, imageView3, widgetBody);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
