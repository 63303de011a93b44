/*
 * Vertical list of tappable views built from a list of Actions, with one listener that is told
 * which Action was tapped. setActions rebuilds the children on each call. setActionListener may be
 * called before or after it, because each click handler reads the listener field only when the
 * click happens.
 */
package com.quanerex.android.payersgrowth.core.widgets.actions;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.payersgrowth.R;
import com.quanerex.android.payersgrowth.core.dto.Action;

import java.util.List;

/**
 * Layout for support a list of payersgrowth {@link Action}
 * It will draw by {@link Action#type} the buttons
 * {@link #setActions(List)}
 *
 * @see Action
 */

public class ActionsLayout extends LinearLayout {

    /**
     * Interface definition for a callback to be invoked when a view {@link Action} is clicked.
     */
    public interface ActionListener {

        /**
         * Called when a view has been clicked.
         *
         * @param action The action information 's view that was clicked.
         */
        void onAction(Action action);
    }

    ActionsLayout.ActionListener actionListener;

    public ActionsLayout(Context context) {
        this(context, null);
    }

    public ActionsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActions(List<Action> actions) {
        // Clears earlier buttons so that repeated calls replace the list rather than append to it.
        removeAllViews();
        for (final Action action : actions) {
            View actionView;
            // The type only chooses which layout is inflated; the activities decide what a tap
            // does from the id.
            if ("button".equals(action.type)) {
                actionView = View.inflate(getContext(), R.layout.payergrowth_button_action_primary, null);
                ((TextView) actionView).setText(action.label);
            } else if ("link".equals(action.type)) {
                actionView = View.inflate(getContext(), R.layout.payergrowth_button_option_primary, null);
                ((TextView) actionView).setText(action.label);
            } else {
                // An action of any other type ends the whole method, so it and every later action
                // are left out, while the earlier ones stay added.
                return;
            }

            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every action after the first gets a top margin of R.dimen.ui_1m. For three actions,
            // indexes 1 and 2 are spaced and index 0 sits flush. indexOf finds the first equal
            // element, so a repeated instance of the first action also gets no margin.
            if (actions.indexOf(action) != 0) {
                int padding = getResources().getDimensionPixelSize(R.dimen.ui_1m);
                layoutParams.setMargins(0, padding, 0, 0);
            }

            actionView.setLayoutParams(layoutParams);

            actionView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(final View view) {
                    // The field is null until setActionListener is called, and until then taps do
                    // nothing.
                    if (actionListener != null) {
                        actionListener.onAction(action);
                    }
                }
            });

            addView(actionView);
        }
    }

    public void setActionListener(final ActionsLayout.ActionListener actionsListener) {
        actionListener = actionsListener;
    }
}
