/*
 * Dispatches a click to a static ViewErrorPresenter handler: actionCode 0 goes to onCardReadClick,
 * and every other code falls through to onActivitiesClick.
 */
package com.mercadopago.payment.flow.fcu.module.error.presenter;

import android.view.View;

public final class ErrorPresenterClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int actionCode;
    public final ViewErrorPresenter presenter;

    public ErrorPresenterClickListener(ViewErrorPresenter presenter, int actionCode) {
        this.actionCode = actionCode;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionCode) {
            case 0: {
                ViewErrorPresenter.onCardReadClick(this.presenter, view);
                return;
            }
        }
        // Any code other than 0, including negative ones, ends here.
        ViewErrorPresenter.onActivitiesClick(this.presenter, view);
    }
}
