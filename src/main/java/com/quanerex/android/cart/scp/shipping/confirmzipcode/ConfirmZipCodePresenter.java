/*
 * Presenter for the zip code confirmation screen. showConfirm either renders a ShippingConfirm
 * into ConfirmZipCodeActivity's views and wires its two buttons to ZipCodeClickListener, or, when
 * no confirmation is available, shows the spinner and issues a request tagged confirm. A later
 * onShippingSuccess with id confirm hides the spinner and feeds the result back into showConfirm.
 * onPathFailure hides the spinner and may replace the screen with a retry error.
 */
package com.quanerex.android.cart.scp.shipping.confirmzipcode;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.cardsengagement.core.framework.sodium.SwitchInvoker;
import com.quanerex.android.cart.manager.model.Action;
import com.quanerex.android.cart.manager.model.shipping.Shipping;
import com.quanerex.android.cart.manager.model.shipping.ShippingConfirm;
import com.quanerex.android.cart.manager.networking.CartServiceManager;
import com.quanerex.android.cart.layout.CartColors;
import com.quanerex.android.cart.layout.CartViewIds;
import com.quanerex.android.cart.scp.base.ItemsBasePresenter;
import com.quanerex.android.errorhandler.v2.StringResources;
import com.quanerex.android.errorhandler.v2.core.ErrorHandler;
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext;
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder;
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction;

import okhttp3.Request;

public class ConfirmZipCodePresenter extends ItemsBasePresenter {

    public ConfirmZipCodePresenter() {
        // Uses the shared CartServiceManager instance as its networking dependency.
        super(CartServiceManager.getInstance());
    }

    @Override
    public final void onShippingSuccess(final Shipping shipping) {
        if (!isViewAttached()) {
            return;
        }
        // Shipping responses with any other id are ignored; the cast relies on a confirm response
        // being a ShippingConfirm.
        if ("confirm".equals(shipping.getId())) {
            ((ConfirmZipCodeActivity) getView()).hideLoading();
            showConfirm((ShippingConfirm) shipping);
        }
    }

    @Override
    public final void onPathFailure(final String path, final Request request, final int code, final int ecode) {
        if (!isViewAttached()) {
            return;
        }
        ((ConfirmZipCodeActivity) getView()).hideLoading();
        // Only this error code shows the error screen; for any other code the spinner is hidden
        // and nothing else changes.
        if (ecode == 5) {
            final ConfirmZipCodeActivity activity = (ConfirmZipCodeActivity) getView();
            final ViewGroup container = activity.findViewById(CartViewIds.cart_confirm_activity_layout);
            activity.toolbar.setBackgroundColor(
                activity.getResources().getColor(CartColors.ui_meli_background)
            );
            // If the layout is missing, the toolbar has already been recolored but no error screen
            // is shown.
            if (container == null) {
                return;
            }
            // The retry button takes its label from the error handler's string resources, and its
            // click goes to a SwitchInvoker bound to the activity.
            ScreenAction screenAction = new ScreenAction(
                activity.getString(StringResources.error_handler_core_retry_button),
                new SwitchInvoker(activity, 10)
            );
            ErrorContext context = new ErrorContextBuilder("Cart", code, "ConfirmZipCodeActivity").build();
            ErrorHandler.showScreenErrorFor(activity.containerLayout, new Error(), context, screenAction);
        }
    }

    public final void showConfirm(final ShippingConfirm confirm) {
        // With no attached view, the call does nothing.
        final ConfirmZipCodeView view = (ConfirmZipCodeView) getView();
        if (view == null){
            return;
        }
        final ConfirmZipCodeActivity activity = (ConfirmZipCodeActivity) view;
        // Stored on the activity before branching, so onSaveInstanceState keeps whatever was last
        // passed in, including null.
        activity.shippingConfirm = confirm;
        if (confirm == null) {
            activity.showLoading();
            requestCartRemoval("confirm");
        } else {
            // Each text is set only when non-empty; otherwise the layout keeps its own text.
            if (confirm.getLocation() != null) {
                String prefix = confirm.getLocation().getPrefix();
                if (!TextUtils.isEmpty(prefix)) {
                    ((TextView) activity.findViewById(CartViewIds.cart_zip_code_confirm_prefix)).setText(prefix);
                }

                String title = confirm.getLocation().getTitle();
                if (!TextUtils.isEmpty(title)) {
                    ((TextView) activity.findViewById(CartViewIds.cart_zip_code_confirm_title)).setText(title);
                }

                String subtitle = confirm.getLocation().getSubtitle();
                if (!TextUtils.isEmpty(subtitle))
                {
                    ((TextView) activity.findViewById(CartViewIds.cart_zip_code_confirm_subtitle)).setText(subtitle);
                }
            }

            Action currentLocationAction = confirm.getCurrentLocation();
            if (currentLocationAction != null) {
                Button actionButton = (Button) activity.findViewById(CartViewIds.cart_zip_code_confirm_primary_action);
                actionButton.setText(currentLocationAction.getLabel());
                // Type 1 is not DEFAULT_ACTION, so this button only finishes the activity.
                actionButton.setOnClickListener(new ZipCodeClickListener(activity, 1));
            }

            Action otherLocationAction = confirm.getOtherLocation();
            if (otherLocationAction != null) {
                Button changeLocationButton = (Button) activity.findViewById(CartViewIds.cart_zip_code_confirm_other_location);
                changeLocationButton.setText(otherLocationAction.getLabel());
                // DEFAULT_ACTION makes this button open the zip code input screen before
                // finishing.
                changeLocationButton.setOnClickListener(new ZipCodeClickListener(activity, ConfirmZipCodeActivity.DEFAULT_ACTION));
            }
            ((LinearLayout) activity.findViewById(CartViewIds.cart_confirm_activity_container)).setVisibility(View.VISIBLE);
        }
    }
}
