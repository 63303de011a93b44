/*
 * Fills a linear container with one clickable text view per action, built from one of two layouts
 * chosen by the action's type, and forwards clicks to a single registered listener.
 */
package com.quanerex.android.mgm.mgm.widgets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.mgm.mgm.R;
import com.quanerex.android.mgm.mgm.dtos.Action;

import java.util.List;

public class ActionsLayout extends LinearLayout {

    /**
     * Read at click time, so a listener set after setActions still gets clicks from views already
     * built; while it is null, clicks do nothing.
     */
    ActionListener actionListener;

    public ActionsLayout(Context context) {
        this(context, null);
    }

    public ActionsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets action buttons to action layout in order of coming.
     *
     * @param actions List of {@link Action}
     */
    public void setActions(List<Action> actions) {
        // Clears earlier views so repeated calls replace rather than append; the list must not be
        // null, and an empty list leaves the layout empty.
        removeAllViews();
        for (final Action action : actions) {
            View view;
            if ("button".equals(action.type)) {
                view = View.inflate(getContext(), R.layout.mgm_widget_button_action_primary, null);
                ((TextView) view).setText(action.label);
            } else if ("link".equals(action.type)) {
                view = View.inflate(getContext(), R.layout.mgm_widget_button_option_primary, null);
                ((TextView) view).setText(action.label);
            } else {
                // An unsupported type stops adding the remaining actions
                return;
            }
            LinearLayoutCompat.LayoutParams params =
                    new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Every action but the first gets a top margin, which spaces the added views apart.
            if (actions.indexOf(action) != 0) {
                params.setMargins(0, dpToPx((int) getResources().getDimension(R.dimen.mgm_1m), getContext()), 0, 0);
            }
            view.setLayoutParams(params);
            // The listener receives the same Action object that produced this view.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onActionSelected(action);
                    }
                }
            });
            addView(view);
        }
    }

    /**
     * Sets an action listener to be aware of user interactions.
     *
     * @param actionListener {@link ActionListener}
     */
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Scales by screen density and rounds to the nearest pixel; for example, 8 at density 2.75
     * gives 22.
     */
    private int dpToPx(float dp, Context context) {
        float densityMultiplier = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * densityMultiplier);
    }

    /**
     * Notified when the view of an action is clicked.
     */
    public interface ActionListener {
        void onActionSelected(Action action);
    }
}
