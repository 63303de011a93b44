/*
 * Runs an EventButtonModel's event when a view is clicked. One listener class serves several call
 * sites, which are told apart by an int type code. Every branch invokes the model's event and then
 * returns, so the type value does not change what onClick does.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import android.view.View;

import com.quanerex.android.credits.ui_components.components.models.EventButtonModel;
import com.quanerex.android.credits.ui_components.components.views.ButtonRowView;
import com.quanerex.android.credits.ui_components.components.views.InstallmentCardView;

public final class EventClickListener implements View.OnClickListener {
    public final int type;
    public final EventButtonModel model;

    /**
     * Neither argument is checked here; a null model, or a null result from getEvent, makes
     * onClick throw NullPointerException on the first click.
     */
    public EventClickListener(EventButtonModel model, int type) {
        this.type = type;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        EventButtonModel model = this.model;
        // Codes 0 to 4 each have their own branch, and any other code falls to default. All of
        // them end in the same getEvent().invoke() call.
        switch (type) {
            case 0:
                {
                    model.getEvent().invoke();
                    return;
                }
            case 1:
                {
                    model.getEvent().invoke();
                    return;
                }
            case 2:
                {
                    int style = ButtonRowView.DEFAULT_STYLE;
                    model.getEvent().invoke();
                    return;
                }
            case 3:
                {
                    int style = InstallmentCardView.DEFAULT_STYLE;
                    model.getEvent().invoke();
                    return;
                }
            case 4:
                {
                    model.getEvent().invoke();
                    return;
                }
            default:
                {
                    model.getEvent().invoke();
                    return;
                }
        }
    }
}
