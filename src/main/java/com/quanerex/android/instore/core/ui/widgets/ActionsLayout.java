/*
 * Renders a list of Action objects as child AndesButton views, one per action, and forwards each
 * button's click to the registered ActionListener. setActions rebuilds the children from scratch
 * on each call. setActionListener may be called before or after setActions, because the listener
 * is only read when a click happens.
 */
package com.quanerex.android.instore.core.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.instore.ResourceLayouts;
import com.quanerex.android.instore.dtos.Action;
import com.quanerex.android.ui.UiDimensions;

import java.util.ArrayList;
import java.util.List;


public class ActionsLayout extends LinearLayout {

    /**
     * Read inside each button's click handler; while it is null, clicks do nothing.
     */
    public ActionListener actionListener;

    public ActionsLayout(final Context context) {
        this(context, null);
    }

    public ActionsLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionsLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    public void setActions(final List<Action> actions, final String screenName,
        final boolean trackingEnabled) {
        // Clears earlier buttons so repeated calls replace the children rather than append to
        // them.
        removeAllViews();

        // Holds the track keys already assigned in this call, so two actions that produce the same
        // key never give two buttons the same view id; only the first of them keeps the id and
        // tag.
        final ArrayList<Integer> addedActionIds = new ArrayList<>();

        for (final Action action : actions) {
            final AndesButton andesButton;

            if ("button".equals(action.type)) {
                andesButton = (AndesButton) View.inflate(getContext(), ResourceLayouts.instore_widget_button_action_primary, null);
            } else if ("link".equals(action.type)) {
                andesButton = (AndesButton) View.inflate(getContext(), ResourceLayouts.instore_widget_button_option_primary, null);
            } else {
                // An unrecognised type ends the whole method: buttons for earlier actions stay,
                // and later actions are skipped.
                return;
            }

            if (trackingEnabled) {
                final String id = action.id;
                // A missing or blank id falls back to the one-based position from indexOf, e.g.
                // the third action becomes "3action".
                final String actionId = id == null || "".equals(id.trim()) ?
                    (actions.indexOf(action) + 1) + "action" :
                    action.id;

                final String trackValue =
                    ("ins_" + screenName + "_" + actionId);
                // The absolute hash of the track value becomes the view id, and the string itself,
                // e.g. "ins_home_pay", becomes the tag.
                final int trackKey = Math.abs(trackValue.hashCode());
                if (!addedActionIds.contains(trackKey)) {
                    addedActionIds.add(trackKey);
                    andesButton.setId(trackKey);
                    andesButton.setTag(trackValue);
                }
            }

            andesButton.setText(action.label);

            // params layout
            final LinearLayout.LayoutParams layoutParams =
                new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);

            // Only the first button has no top margin; each later one is spaced from the button
            // above it.
            if (actions.indexOf(action) != 0) {
                final float density = getContext().getResources().getDisplayMetrics().density;
                final int dimension =
                    (int) getResources().getDimension(UiDimensions.ui_050m);
                // Example: a dimension of 8 at density 2.0 gives a 16 px top margin.
                final int px = Math.round(dimension * density);

                layoutParams.setMargins(0, px, 0, 0);
            }
            andesButton.setLayoutParams(layoutParams);

            andesButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The listener is looked up at click time, not captured when the button is
                    // built.
                    if (actionListener != null) {
                        actionListener.onActionClick(action);
                    }
                }
            });

            addView(andesButton);
        }
    }
}
