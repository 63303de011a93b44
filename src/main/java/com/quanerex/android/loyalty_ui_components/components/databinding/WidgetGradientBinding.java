/*
 * Binds the gradient widget layout to typed views: an image, a title, a pricing block and a pill.
 * bind takes a ConstraintLayout root and looks up twelve required children by ID in a fixed order.
 * The first missing child stops the search and causes a NullPointerException naming that ID.
 * inflate creates the layout detached from any parent and delegates to bind. The root is exposed
 * through both rootAlias and rootLayout, and getRoot returns it.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.loyalty_ui_components.components.LayoutRes;
import com.quanerex.android.loyalty_ui_components.components.ResourceIds;

public final class WidgetGradientBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind sets it to the same ConstraintLayout instance as rootLayout.
     */
    public final ConstraintLayout rootAlias;
    /**
     * Same object as rootAlias, exposed under a second name so callers can reach the root as a
     * layout.
     */
    public final ConstraintLayout rootLayout;
    public final CanvasImageView gradientImage;
    /**
     * Wraps the price text views; pricingContainer and pricingDivider are separate
     * ConstraintLayouts looked up on their own.
     */
    public final LinearLayout pricing;
    public final ConstraintLayout pricingContainer;
    public final TextView pricingDescription;
    public final ConstraintLayout pricingDivider;
    public final TextView pricingPeriod;
    /**
     * The price is split over two TextViews: this one for the decimal part,
     * pricingPriceIntegerAndCurrency for the whole part with its currency.
     */
    public final TextView pricingPriceDecimal;
    public final TextView pricingPriceIntegerAndCurrency;
    public final TextView pricingTopDescription;
    public final TextView title;
    public final ConstraintLayout widgetPill;
    public final TextView widgetPillText;

    /**
     * Parameters map one-to-one onto the fields in declaration order. The first two are both the
     * root, so rootAlias == rootLayout after any bind.
     */
    private WidgetGradientBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CanvasImageView canvasImageView, LinearLayout linearLayout, ConstraintLayout constraintLayout4, TextView textView, ConstraintLayout constraintLayout5, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ConstraintLayout constraintLayout6, TextView textView7) {
        this.rootAlias = constraintLayout;
        this.rootLayout = constraintLayout2;
        this.gradientImage = canvasImageView;
        this.pricing = linearLayout;
        this.pricingContainer = constraintLayout4;
        this.pricingDescription = textView;
        this.pricingDivider = constraintLayout5;
        this.pricingPeriod = textView2;
        this.pricingPriceDecimal = textView3;
        this.pricingPriceIntegerAndCurrency = textView4;
        this.pricingTopDescription = textView5;
        this.title = textView6;
        this.widgetPill = constraintLayout6;
        this.widgetPillText = textView7;
    }

    /**
     * Precondition: view is a ConstraintLayout, otherwise the cast below throws before any lookup.
     * Lookups search descendants of view by ID, and every one must succeed; a layout missing any
     * of the twelve IDs cannot be bound.
     */
    public static WidgetGradientBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks the ID under search so that a failure can report it by resource name.
        int i = ResourceIds.loy_widget_gradient_image;
        CanvasImageView canvasImageView = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (canvasImageView != null) {
            i = ResourceIds.loy_widget_gradient_pricing;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = ResourceIds.loy_widget_gradient_pricing_container;
                // Named constraintLayout3 because the root takes the earlier slots. It ends up in
                // pricingContainer.
                ConstraintLayout constraintLayout3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (constraintLayout3 != null) {
                    i = ResourceIds.loy_widget_gradient_pricing_description;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = ResourceIds.loy_widget_gradient_pricing_divider;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (constraintLayout4 != null) {
                            i = ResourceIds.loy_widget_gradient_pricing_period;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = ResourceIds.loy_widget_gradient_pricing_price_decimal;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = ResourceIds.loy_widget_gradient_pricing_price_integer_and_currency;
                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        i = ResourceIds.loy_widget_gradient_pricing_top_description;
                                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (textView5 != null) {
                                            i = ResourceIds.loy_widget_gradient_title;
                                            TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                            if (textView6 != null) {
                                                // The pill container and its text are the last two
                                                // lookups. A layout lacking only the pill still
                                                // fails, after all ten earlier views were found.
                                                i = ResourceIds.loy_widget_gradient_widget_pill;
                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                if (constraintLayout5 != null) {
                                                    i = ResourceIds.loy_widget_gradient_widget_pill_text;
                                                    TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                    if (textView7 != null) {
                                                        // Every lookup found a view, so the root is passed
                                                        // for both root parameters and the rest follow in
                                                        // lookup order.
                                                        return new WidgetGradientBinding(constraintLayout, constraintLayout, canvasImageView, linearLayout, constraintLayout3, textView, constraintLayout4, textView2, textView3, textView4, textView5, textView6, constraintLayout5, textView7);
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
        }
        // i is left at the ID that returned null. For example, if pricing_period is missing, the
        // message names loy_widget_gradient_pricing_period, and price_decimal and later views are
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WidgetGradientBinding inflate(LayoutInflater layoutInflater) {
        // Passing no parent means the inflated root is not attached anywhere. The caller adds
        // binding.getRoot() to its own container.
        return bind(layoutInflater.inflate(LayoutRes.loyalty_ui_components_widget_gradient, (ViewGroup) null, false));
    }

    @Override // ViewBinding
    public View getRoot() {
        // Returns the root through rootAlias; rootLayout holds the same instance.
        return this.rootAlias;
    }
}
