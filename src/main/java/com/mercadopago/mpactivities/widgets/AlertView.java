/*
 * Horizontal banner that inflates its layout into itself, then applies a tooltip background color,
 * equal padding and a settable title.
 */
package com.mercadopago.mpactivities.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.mpactivities.R;

public class AlertView extends LinearLayout {

    TextView titleView;

    public AlertView(Context context) {
        super(context);
        init(context);
    }

    public AlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlertView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * All three constructors call this, so views built in code or from XML get the same setup.
     */
    private void init(Context context) {
        // With this view as root, the inflated children attach directly to it, which lets
        // findViewById below find the title.
        LayoutInflater.from(context).inflate(R.layout.mpactivities_view_alert, this);

        setBackgroundColor(getResources().getColor(R.color.design_tooltip_background));
        // Same pixel padding on all four sides, read from a dimension resource.
        int paddingAll = context.getResources().getDimensionPixelSize(R.dimen._3m);
        setPadding(paddingAll, paddingAll, paddingAll, paddingAll);
        setOrientation(HORIZONTAL);
        titleView = (TextView) findViewById(R.id.mpactivities_view_alert_title);
    }

    /**
     * Works only after init has set titleView from the inflated layout.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

}
