/*
 * LinearLayout that rebuilds its children from a list of actions, inflating a button or a link
 * view for each one and showing its label. Taps are forwarded to the listener. The click handler
 * reads the listener field at tap time, so setActionListener works before or after setActions.
 */
package com.mercadopago.sdk.widgets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.design.utils.DimensionUtils;
import com.mercadopago.sdk.SdkResources;
import com.mercadopago.sdk.dto.Action;

import java.util.List;

public class ActionsLayout extends LinearLayout {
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

    public void setActions(List<Action> actions) {
        // Removes the views from an earlier call, so each call shows only the new list.
        removeAllViews();

        // A null list throws here.
        for (final Action action : actions) {
            View actionView;
            if ("button".equalsIgnoreCase(action.type)) {
                actionView = View.inflate(getContext(), SdkResources.layout.sdk_view_action_button, null);
                ((Button) actionView).setText(action.label);
            } else if ("link".equalsIgnoreCase(action.type)) {
                actionView = View.inflate(getContext(), SdkResources.layout.sdk_view_action_link, null);
                ((TextView) actionView).setText(action.label);
            } else {
                // Any other type ends the loop, so that action and every later one are left out;
                // for example, [button, other, link] shows only the button.
                break;
            }

            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // indexOf returns the first equal element, so only the first action, and any action
            // equal to it, keeps the inflated view's own params without a top margin.
            if (actions.indexOf(action) != 0) {
                int dimen = (int) getResources().getDimension(SdkResources.dimen._1m);
                int margin = DimensionUtils.toPixels(dimen, getContext());
                layoutParams.setMargins(0, margin, 0, 0);
                actionView.setLayoutParams(layoutParams);
            }

            // The handler checks the listener at tap time, so taps before a listener is set are
            // ignored.
            actionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onActionSelected(action);
                    }
                }
            });

            addView(actionView);
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ActionListener {
        void onActionSelected(Action action);
    }
}
