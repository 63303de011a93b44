/*
 * A vertical list of tappable views, one per Action, inflated as a button or a link according to
 * the action's type. setActions replaces any earlier content and puts a top margin on every view
 * after the first. Clicks go to whichever ActionListener is set at the moment of the click.
 */
package com.mercadopago.instore.miniapps.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.instore.miniapps.R;
import com.mercadopago.instore.miniapps.dto.Action;

import java.util.List;

public class ActionsLayout extends LinearLayout {

    /**
     * Package-private and possibly null, this field is read at click time, so a listener set after
     * setActions still receives clicks from buttons that already exist.
     */
    ActionListener listener;

    public ActionsLayout(final Context context) {
        this(context, null);
    }

    public ActionsLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionsLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActions(List<Action> actions) {
        // Clears views from any earlier call so that repeated calls do not pile up buttons.
        removeAllViews();
        for (final Action action : actions) {
            View buttonOption;
            if ("button".equals(action.type)) {
                // The cast to TextView relies on the root of each inflated layout being a
                // TextView.
                buttonOption = inflate(getContext(), R.layout.instore_miniapps_widget_button_action_primary, null);
                ((TextView) buttonOption).setText(action.label);
            } else if ("link".equals(action.type)) {
                buttonOption = inflate(getContext(), R.layout.instore_miniapps_widget_button_option_primary, null);
                ((TextView) buttonOption).setText(action.label);
            } else {
                // An unsupported action type stops adding the remaining actions
                return;
            }
            // Each view spans the full width and wraps its height.
            final LinearLayoutCompat.LayoutParams params =
                new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // indexOf uses equals and returns the first match, so a later entry equal to the first
            // action also gets no top margin.
            if (actions.indexOf(action) != 0) {
                // The dimension value is passed through dpToPx; for example, a value of 8 at
                // density 2.0 becomes a 16-pixel top margin.
                final int margin = dpToPx((int) getResources().getDimension(R.dimen.ui_1m), getContext());
                params.setMargins(0, margin, 0, 0);
            }
            buttonOption.setLayoutParams(params);
            buttonOption.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Clicks made while no listener is set are ignored.
                    if (listener != null) {
                        listener.onAction(action);
                    }
                }
            });
            addView(buttonOption);
        }
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    private int dpToPx(final float dp, final Context context) {
        // Multiplies by display density and rounds to the nearest pixel; for example, 10 at
        // density 1.5 gives 15.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Callback that receives the Action whose view was clicked.
     */
    public interface ActionListener {
        void onAction(Action action);
    }
}
