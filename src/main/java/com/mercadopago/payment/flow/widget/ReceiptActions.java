/*
 * Shows three receipt actions (email, SMS and print) and passes each tap to a ReceiptCallbacks
 * listener after logging a tracking event under the set category. setReceipListener and
 * setTrackingCategory should be called before the user can tap, as the click handlers read both
 * directly. Print is the only action with a busy state: it swaps the print icon for a progress
 * view and disables all three options until the owner calls showIdleState.
 */
package com.mercadopago.payment.flow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.utils.ReceiptCallbacks;
import com.mercadopago.sdk.tracking.Tracker2;

public class ReceiptActions extends LinearLayout {

    /**
     * Action names sent with each tracking event, one per option.
     */
    private final String emailAction = "SEND_EMAIL";
    private final String smsAction = "SEND_SMS";
    private final String printAction = "PRINT_RECEIPT";

    private ReceiptCallbacks receiptListener;

    private LinearLayout emailContainer;
    private LinearLayout smsContainer;
    private LinearLayout printContainer;

    private View printProgress;
    private ImageView printIcon;
    private ImageView smsIcon;
    private ImageView emailIcon;

    private TextView emailText;
    private TextView smsText;

    /**
     * Category passed to every tracking event; until setTrackingCategory is called it is null.
     */
    private String trackingCategory;

    public ReceiptActions(Context context) {
        super(context);
        initLayout(context);
    }

    public ReceiptActions(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public ReceiptActions(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context);
    }

    private void initLayout(Context context) {
        final LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(AppResources.Layout2.view_receipt_actions, this);

        bindViews();
        // Views are bound before the click handlers are attached, because the handlers and
        // setOptionsEnabled use the stored fields.
        bindTexts();

        emailContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker2.trackEvent(trackingCategory, emailAction);
                receiptListener.onSendEmail();
            }
        });

        smsContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker2.trackEvent(trackingCategory, smsAction);
                receiptListener.onSendSms();
            }
        });

        printContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker2.trackEvent(trackingCategory, printAction);
                // The busy state is set before the callback runs, so taps on any option are
                // ignored while printing, until showIdleState undoes it.
                printProgress.setVisibility(View.VISIBLE);
                printIcon.setVisibility(View.INVISIBLE);
                setOptionsEnabled(false);
                receiptListener.onPrintReceipt();
            }
        });
    }

    private void bindViews() {
        emailContainer = (LinearLayout) findViewById(AppResources.Id.email_containter);
        smsContainer = (LinearLayout) findViewById(AppResources.Id.sms_container);
        printContainer = (LinearLayout) findViewById(AppResources.Id.print_container);
        printProgress = findViewById(AppResources.Id.print_progress);
        printIcon = (ImageView) findViewById(AppResources.Id.print_icon);
        emailIcon = (ImageView) findViewById(AppResources.Id.email_icon);
        smsIcon = (ImageView) findViewById(AppResources.Id.sms_icon);
    }

    private void bindTexts() {
        emailText = (TextView) findViewById(AppResources.Id.email_text);
        smsText = (TextView) findViewById(AppResources.Id.sms_text);

        // Labels are read from string resources when the view is built, so they follow the
        // device's locale.
        emailText.setText(getResources().getString(AppResources.StringIds.core_send_by_email));
        smsText.setText(getResources().getString(AppResources.StringIds.core_send_by_sms));
    }

    public void setReceipListener(ReceiptCallbacks listener) {
        this.receiptListener = listener;
    }

    /**
     * Called by the owner when printing ends, to restore the print icon and re-enable every
     * option.
     */
    public void showIdleState() {
        printProgress.setVisibility(View.INVISIBLE);
        printIcon.setVisibility(View.VISIBLE);
        setOptionsEnabled(true);
    }

    /**
     * Enables or disables the three containers together; their child views are not changed.
     */
    private void setOptionsEnabled(boolean enabled) {
        emailContainer.setEnabled(enabled);
        smsContainer.setEnabled(enabled);
        printContainer.setEnabled(enabled);
    }

    public void setTrackingCategory(String category) {
        this.trackingCategory = category;
    }
}
