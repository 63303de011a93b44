/*
 * Binds the wallet home progress layout, which needs a container, a state text and a determinate
 * linear progress indicator named stepper, looked up in that order. Each lookup reassigns id
 * before searching, so the single throw after the labeled block names the first child that could
 * not be found. This class only finds the views; callers set any text or progress through the
 * public fields.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.multiwidget.widgets.WidgetIds;

public final class WalletHomeProgressWidgetBinding implements androidx.viewbinding.ViewBinding {

    public final View rootView;

    public final ConstraintLayout container;

    public final AndesTextView state;

    /**
     * Held as the determinate indicator type, so the view under the stepper id must be that class
     * or a subclass, or the cast raises ClassCastException.
     */
    public final AndesLinearProgressIndicatorDeterminate stepper;

    private WalletHomeProgressWidgetBinding(View rootView, ConstraintLayout container, AndesTextView state, AndesLinearProgressIndicatorDeterminate stepper) {
        this.rootView = rootView;
        this.container = container;
        this.state = state;
        this.stepper = stepper;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * For example, with the container and state present but the stepper absent, the third check
     * breaks out while id still holds the stepper id, so the message names the stepper.
     */
    public static WalletHomeProgressWidgetBinding bind(View rootView) {
        int id;
        missingId: {
            id = WidgetIds.wallet_home_progress_widget_container;
            ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = WidgetIds.wallet_home_progress_widget_state;
            AndesTextView state = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = WidgetIds.wallet_home_progress_widget_stepper;
            AndesLinearProgressIndicatorDeterminate stepper = (AndesLinearProgressIndicatorDeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (stepper == null) {
                break missingId;
            }

            return new WalletHomeProgressWidgetBinding(rootView, container, state, stepper);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
