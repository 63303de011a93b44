/*
 * Banner that renders one Notification and reports user actions to a NotificationActionListener.
 * bind chooses text color, background and cross icon by view type: "warning" gets white text on
 * orange, and anything else gets dark text on translucent black. It then sets the icon and text,
 * and wires the dismiss cross and the action button only when the notification allows them.
 * Dismissing hides the background view and passes the notification's id; the button passes its
 * Action.
 */
package com.quanerex.android.assetmanagement.widgets;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.assetmanagement.R;
import com.quanerex.android.assetmanagement.core.dtos.Action;
import com.quanerex.android.assetmanagement.core.utils.IconResolver;
import com.quanerex.android.assetmanagement.dtos.Notification;

public class NotificationHeaderView extends ConstraintLayout {

    public NotificationHeaderView(Context context) {
        this(context, null);
    }

    public NotificationHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.am_widget_notification_header, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Child views are looked up on every bind rather than cached in fields.
     */
    public void bind(final Notification data, NotificationActionListener listener) {
        ImageView infoIcon = (ImageView) findViewById(R.id.info_icon);
        TextView description = (TextView) findViewById(R.id.description);
        ImageView cross = (ImageView) findViewById(R.id.cross_icon);
        TextView button = (TextView) findViewById(R.id.button);
        View backgroundView = findViewById(R.id.backgroundView);

        int textColor;
        int backgroundColor;
        String crossIconName;

        // Calling equalsIgnoreCase on the literal means a null viewType falls to the default style
        // instead of throwing; any letter case of "warning" matches.
        if ("warning".equalsIgnoreCase(data.viewType)) {
            textColor = Color.WHITE;
            backgroundColor = ResourcesCompat.getColor(getContext().getResources(), R.color.am_pending_orange, null);
            crossIconName = "close_white_cross";
        } else {
            textColor = ResourcesCompat.getColor(description.getResources(), R.color.am_black_eighty_percent, null);
            // Black with alpha 0x11, about 7% opacity.
            backgroundColor = Color.parseColor("#11000000");
            crossIconName = "close_gray_cross";
        }

        // IconResolver turns the icon name into a drawable resource id for the image view.
        infoIcon.setImageResource(IconResolver.resolve(getContext(), data.icon));
        description.setTextColor(textColor);
        description.setText(data.description);

        // The cross gets an icon and a click handler only for dismissible notifications.
        if (data.isDismissible) {
            cross.setImageResource(IconResolver.resolve(getContext(), crossIconName));
            // The lambda captures backgroundView, listener and data, so the listener must be
            // non-null by the time of the click.
            cross.setOnClickListener(v -> onDismissClick(backgroundView, listener, data, v));
        }

        backgroundView.setBackgroundColor(backgroundColor);

        // The button is made visible and wired only when the notification carries an action.
        if (data.action != null) {
            button.setVisibility(VISIBLE);
            button.setText(data.action.label);
            button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.am_secondary_action_button));
            button.setOnClickListener(v -> onActionClick(listener, data, v));
        }
    }

    /**
     * The static handlers get everything they need as arguments; the clicked view is not used.
     */
    private static void onDismissClick(View backgroundView, NotificationActionListener listener, Notification data, View view) {
        backgroundView.setVisibility(GONE);
        listener.onDismiss(data.id);
    }

    private static void onActionClick(NotificationActionListener listener, Notification data, View view) {
        listener.onAction(data.action);
    }

    /**
     * Callbacks for the host: onDismiss gets the notification id, and onAction gets its Action.
     */
    public interface NotificationActionListener {
        void onDismiss(String id);
        void onAction(Action action);
    }
}
