/*
 * Shows a scrolling help dialog that explains four parts of the balance: total, available, to
 * release and retained, each with a label, a description and a formatted amount. newInstance
 * stores the balance response and the tracking data as fragment arguments, and onCreate reads them
 * back, so they survive when the fragment is recreated. onViewCreated tracks the screen, restyles
 * the base dialog's title and close icon, and then fills the four rows through bindView. show
 * ignores IllegalStateException, so a late call doesn't crash the host.
 */
package com.mercadopago.mpactivities.modals;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;
import com.quanerex.android.ui.widgets.MeliDialog;
import com.mercadopago.balance.dto.BalanceWrapperResponse;
import com.mercadopago.design.utils.DimensionUtils;
import com.mercadopago.mpactivities.R;
import com.mercadopago.mpactivities.widgets.AmountTextView;
import com.mercadopago.sdk.utils.CurrencyUtils;
import com.mercadopago.sdk.tracking.Tracker2;
import com.mercadopago.sdk.tracking.Tracking;

import java.math.BigDecimal;

public class BalanceHelpDialog extends MeliDialog {

    public static final String BALANCE_DETAIL_EXTRA = "BALANCE_DETAIL_EXTRA";
    public static final String TRACKING_DATA = "TRACKING_DATA";
    private static final String SCREEN_NAME = "HELP_MODAL";

    private BalanceWrapperResponse mBalanceWrapperResponse;
    private Tracking mTracking;

    /**
     * Both values go into Serializable arguments rather than fields, so a fragment that the
     * framework rebuilds gets them again in onCreate.
     */
    public static BalanceHelpDialog newInstance(BalanceWrapperResponse balanceWrapperResponse, Tracking tracking) {
        BalanceHelpDialog balanceHelpDialog = new BalanceHelpDialog();
        Bundle arguments = new Bundle();
        arguments.putSerializable(BALANCE_DETAIL_EXTRA, balanceWrapperResponse);
        arguments.putSerializable(TRACKING_DATA, tracking);
        balanceHelpDialog.setArguments(arguments);
        return balanceHelpDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument yields null, and onViewCreated then leaves the rows unfilled instead
        // of binding them.
        mBalanceWrapperResponse = (BalanceWrapperResponse) getArguments().getSerializable(BALANCE_DETAIL_EXTRA);
        mTracking = (Tracking) getArguments().getSerializable(TRACKING_DATA);
    }

    @Override
    public int getContentView() {
        return R.layout.view_balance_help;
    }

    @Override
    public String getTitle() {
        return getString(R.string.balance_modal_title);
    }

    @Override
    public boolean shouldScroll() {
        return true;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        Tracker2.trackScreen(SCREEN_NAME, mTracking);

        // Override title style
        View view = getView().findViewById(com.mercadopago.mpactivities.R.id.ui_melidialog_title_container);
        TextView title = (TextView) view.findViewById(com.mercadopago.mpactivities.R.id.ui_melidialog_title);

        title.setTextColor(ContextCompat.getColor(getContext(), R.color.design_mp_grey20));
        // getDimension already returns pixels, so the unit must be COMPLEX_UNIT_PX or the size
        // would be scaled a second time.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.ui_fontsize_small));
        FontHelper.setTypeface(title, Font.REGULAR);

        // Override close icon style
        DimensionUtils.adjust(getView().findViewById(com.mercadopago.mpactivities.R.id.ui_melidialog_close_button));

        ImageView closeIcon = (ImageView) v.findViewById(R.id.ui_melidialog_close_button);
        closeIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.design_mp_white));

        ScrollView container = (ScrollView) getView().findViewById(R.id.balance_help_container);

        // Each row reads balance.X.amount.raw, so once a response is present, its balance, all
        // four entries and their amounts must be non-null.
        if (mBalanceWrapperResponse != null) {
            bindView(container.findViewById(R.id.balance_help_row_total), mBalanceWrapperResponse.balance.total.label, mBalanceWrapperResponse.balance.total.description, mBalanceWrapperResponse.balance.total.amount.raw);
            bindView(container.findViewById(R.id.balance_help_row_available), mBalanceWrapperResponse.balance.available.label, mBalanceWrapperResponse.balance.available.description, mBalanceWrapperResponse.balance.available.amount.raw);
            bindView(container.findViewById(R.id.balance_help_row_to_release), mBalanceWrapperResponse.balance.toRelease.label, mBalanceWrapperResponse.balance.toRelease.description, mBalanceWrapperResponse.balance.toRelease.amount.raw);
            bindView(container.findViewById(R.id.balance_help_row_retained), mBalanceWrapperResponse.balance.retained.label, mBalanceWrapperResponse.balance.retained.description, mBalanceWrapperResponse.balance.retained.amount.raw);
        }
    }

    /**
     * Fills one row: label and description as plain text, then the amount shown with the decimal
     * format of the logged-in session's site. value must be non-null because doubleValue is called
     * on it.
     */
    private void bindView(View view, String label, String description, BigDecimal value) {
        ((TextView) view.findViewById(R.id.balance_help_label)).setText(label);
        ((TextView) view.findViewById(R.id.balance_help_description)).setText(description);
        AmountTextView amount = (AmountTextView) view.findViewById(R.id.balance_help_amount);
        amount.setDecimalFormat(CurrencyUtils.getDecimalFormat(AuthSession.getSiteId()));
        amount.setAmount(value.doubleValue());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The fragment manager can throw IllegalStateException once the host's state is saved. The
        // exception is swallowed here, so in that case the dialog is simply not shown and the
        // caller gets no signal.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // Ignored
        }
    }
}
