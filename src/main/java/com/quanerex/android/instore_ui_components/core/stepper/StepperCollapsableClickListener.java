/*
 * Handles a click on a collapsable stepper; the action code fixed at construction picks the
 * branch. Code 0 increments and collapses, 1 decrements, and any other code collapses. Quantity
 * checks cast the snack-bar delegate to StoreActivity and its view model to StoreViewModel, so a
 * delegate must be a StoreActivity. A failed check returns early, showing the max-cart-quantity
 * snack bar if a delegate exists. Each branch that completes restarts the countdown timer.
 */
package com.quanerex.android.instore_ui_components.core.stepper;

import android.os.CountDownTimer;
import android.view.View;

import com.quanerex.android.discounts.payers.vsp.ui.StoreActivity;
import com.quanerex.android.discounts.payers.vsp.ui.StoreViewModel;
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.delegate.CarouselDelegateCallback;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Stepper;

public final class StepperCollapsableClickListener implements View.OnClickListener {

    public final StepperViewImpCollapsable collapsable;

    public final int action;

    public StepperCollapsableClickListener(StepperViewImpCollapsable clickTarget, int action) {
        super();
        this.action = action;
        this.collapsable = clickTarget;
    }

    @Override
    public void onClick(View v) {

        switch (action) {
            case 0:

                CarouselDelegateCallback snackBarDelegate = collapsable.snackBarDelegate;
                StepperPresenter presenter = collapsable.presenter;

                // Without a delegate, the quantity check is skipped and the increment goes ahead.
                if (snackBarDelegate != null) {
                    int currentValue = presenter.value;
                    Stepper stepper = presenter.stepper;
                    // A null stepper sends null as the limit code.
                    String quantityLimitCode = stepper != null ? stepper.getQuantityLimitCode() : null;

                    // The check sees the value before the increment below.
                    if (!((StoreViewModel) ((StoreActivity) snackBarDelegate).getViewModel())
                        .isItemQuantityValid(currentValue, quantityLimitCode)) {

                        // Display a snack bar notifying the user that the max cart quantity has been reached
                        CarouselDelegateCallback delegate = collapsable.snackBarDelegate;
                        if (delegate != null) {
                            ((StoreViewModel) ((StoreActivity) delegate).getViewModel())
                                .showMaxCartQuantitySnackBar();
                        }
                        return;
                    }
                }

                presenter.increment(collapsable);

                collapsable.collapse();

                CountDownTimer timer = collapsable.timer;
                // Cancelling before starting makes the countdown run again from the beginning
                // after each click.
                timer.cancel();
                timer.start();
                break;

            case 1:
                // Decrementing has no quantity check and does not collapse.
                collapsable.presenter.decrement(collapsable);

                timer = collapsable.timer;
                timer.cancel();
                timer.start();
                break;

            default:
                CarouselDelegateCallback callback = collapsable.snackBarDelegate;

                int currentQuantity = collapsable.presenter.value;

                // Returns early only when the quantity is zero or less and either no delegate
                // exists or the view model rejects it. For example, quantity 0 with no delegate
                // returns with no snack bar, while quantity 2 always collapses.
                if (currentQuantity <= 0 && (callback == null
                    || !((StoreViewModel) ((StoreActivity) callback).getViewModel())
                    .isItemQuantityValid(currentQuantity, null))) {

                    // Display a snack bar notifying the user that the max cart quantity has been reached
                    CarouselDelegateCallback delegate = collapsable.snackBarDelegate;
                    if (delegate != null) {
                        ((StoreViewModel) ((StoreActivity) delegate).getViewModel())
                            .showMaxCartQuantitySnackBar();
                    }
                    return;
                }

                collapsable.collapse();

                CountDownTimer collapsableTimer = collapsable.timer;
                collapsableTimer.cancel();
                collapsableTimer.start();
        }
    }
}
