/*
 * Binds a Rule to a row with a label, a value and an action label. The value is drawn in red when
 * the rule's status is false. Taps on either the value or the action label call the same
 * OnActionClickListener.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.viewholders;

import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.profileengine.peui.R;
import com.quanerex.android.profileengine.peui.core.dto.Rule;

public class TextViewHolder extends RecyclerView.ViewHolder {
    private final TextView label;
    private final TextView value;
    private final TextView actionLabel;

    public TextViewHolder(View itemView) {
        super(itemView);
        label = itemView.findViewById(R.id.peui_row_label);
        value = itemView.findViewById(R.id.peui_row_value);
        actionLabel = itemView.findViewById(R.id.peui_row_action_label);
    }

    public void bind(Rule rule, OnActionClickListener listener) {
        label.setText(rule.getLabel());
        // Only the false-status case sets a color here. A true status leaves the value with
        // whatever text color the view already has.
        if (!rule.isStatus()) {
            value.setTextColor(value.getResources().getColor(R.color.peui_red));
        }
        value.setText(rule.getValue());
        value.setOnClickListener(view -> listener.onActionClicked());
        // getAction() must return an object here, because its label is read without a check.
        actionLabel.setText(rule.getAction().getLabel());
        // LinkMovementMethod lets link spans in the action text respond to taps. The click
        // listener set next also routes a tap on this label to onActionClicked.
        actionLabel.setMovementMethod(LinkMovementMethod.getInstance());
        actionLabel.setOnClickListener(view -> listener.onActionClicked());
    }

    public interface OnActionClickListener {
        void onActionClicked();
    }
}
