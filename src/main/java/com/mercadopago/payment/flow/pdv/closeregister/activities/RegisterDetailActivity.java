/*
 * Shows the details of a register shift: the total count and amount, the date range with who
 * closed it, a row per operation type, an auto-closed banner and a cash-flow summary. The shift is
 * either passed in as a parcelable extra and shown at once, or fetched by the presenter from
 * store, POS and working-day ids. Those ids come from extras or from a cash balance report deep
 * link. While fetching, the content is hidden behind a spinner until showPosShift runs. The
 * presenter also calls back into showSummary, hideCashFlowSection, showError and
 * navigateToCashOperations, and the activity forwards clicks on the cash-operations row to the
 * presenter.
 */
package com.mercadopago.payment.flow.pdv.closeregister.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.core.utils.DateRangeFormatter;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.pdv.closeregister.presenters.RegisterDetailPresenter;
import com.mercadopago.payment.flow.pdv.closeregister.repositories.RegisterDetailRepository;
import com.mercadopago.payment.flow.pdv.closeregister.views.RegisterDetailView;
import com.mercadopago.payment.flow.pdv.vo.close_register.RegisterOperation;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.POSActivitySummary;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.POSShift;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.WorkingDay;
import com.mercadopago.payment.flow.utils.CurrencyFormatter;
import com.mercadopago.sdk.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public class RegisterDetailActivity extends BaseActivity2<RegisterDetailView, RegisterDetailPresenter> implements RegisterDetailView {

    /**
     * Intent extra key; when true, the go-to-beginning button is shown and wired.
     */
    public static String ACTIONABLES_EXTRA = "actionables";

    private POSShift posShift;
    /**
     * When true, the shift is fetched by id instead of being read from the extras.
     */
    private boolean loadWithParams = false;
    private boolean showActionables = false;
    private String storeName;
    private String cashierName;
    private Long storeId;
    private Long posId;
    private Long workingDayId;
    private MeliButton goToBeginningButton;

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.register_detail_title);
        setToolbarVisible(true);
        readExtras();

        // The direct path needs posShift from the extras to be non-null, because showPosShift
        // reads its register at once.
        if (loadWithParams) {
            setLoading(true);
            getPresenter().loadPosShift(storeId, posId, workingDayId);
        } else {
            showPosShift(posShift);
        }

    }

    private void readExtras() {
        final Uri data = getIntent().getData();
        // Extras are read first; a matching deep link below then overrides the loading and
        // actionables flags.
        if (getIntent().getExtras() != null) {
            final Bundle bundle = getIntent().getExtras();
            loadWithParams = bundle.getBoolean("load_with_params", false);
            posShift = bundle.getParcelable("pos_shift");
            storeName = bundle.getString("store");
            cashierName = bundle.getString("cashier");
            // getLong returns 0 for a missing key, so ids absent from the extras become 0, not
            // null.
            storeId = bundle.getLong("store_id");
            posId = bundle.getLong("pos_id");
            workingDayId = bundle.getLong("working_day_id");
            workingDayId = bundle.getLong("working_day_id");
            showActionables = bundle.getBoolean(ACTIONABLES_EXTRA);
        }
        // Matches the scheme and path as a substring of the whole URI text.
        if (data != null && data.toString().contains("mercadopago://cash_balance_report")) {
            loadWithParams = true;
            showActionables = true;
            final String storeId = data.getQueryParameter("store_id");
            final String posId = data.getQueryParameter("pos_id");
            final String workingDayId = data.getQueryParameter("working_day_id");
            // Ids are taken from the query only when all three parameters are present; otherwise
            // they keep their values from the extras, or stay null when there were none. A
            // non-numeric value makes Long.valueOf throw NumberFormatException.
            if (posId != null && workingDayId != null && storeId != null) {
                this.storeId = Long.valueOf(storeId);
                this.posId = Long.valueOf(posId);
                this.workingDayId = Long.valueOf(workingDayId);
                // Store and cashier names are not in the link, so the presenter resolves them from
                // the store and POS ids.
                final Pair<String, String> storeCashierNamePair = getPresenter().getStoreAndCashierNames(this, this.storeId, this.posId);
                this.storeName = storeCashierNamePair.first;
                this.cashierName = storeCashierNamePair.second;
            }
        }
    }

    @Override
    public void showPosShift(final POSShift posShift) {
        // Hides the spinner first, then fills the header, the per-type rows and the banner, and
        // finally wires the actions and the store/cashier line.
        setLoading(false);
        setRegisterInfo(posShift);
        setOperationsList(posShift);
        setClosedPosBanner(posShift);
        setupActions();
    }

    private void setupActions() {
        goToBeginningButton = findViewById(R.id.go_to_beginning);
        // The click listener is attached only when the button is shown.
        if (showActionables) {
            setGoToBeginningVisibility(View.VISIBLE);
            goToBeginningButton.setOnClickListener(this::onGoToBeginningClick);
        } else {
            setGoToBeginningVisibility(View.GONE);
        }
        setStoreAndCashier();
        // The cash-operations row is always clickable; the presenter decides what to open and
        // calls navigateToCashOperations.
        findViewById(R.id.cash_operations_layout).setOnClickListener(this::onCashOperationsClick);
    }

    private void onGoToBeginningClick(final View view) {
        FlowNavigator.getInstance(getApplicationContext()).getTracker().trackEvent("pos_management", "go_to_start", "", null);
        goToStart();
    }

    private void onCashOperationsClick(final View view) {
        getPresenter().onCashOperationsClicked();
    }

    /**
     * Builds "cashier | store", or whichever name is non-empty, and hides the view when both are
     * empty. For example, cashier "Box 1" and store "Center" give "Box 1 | Center".
     */
    private void setStoreAndCashier() {
        final TextView storeAndCashier = findViewById(R.id.store_and_cashier);
        String storeAndCashierName = null;
        if (!StringUtils.isEmpty(cashierName)) {
            storeAndCashierName = cashierName;
            if (!StringUtils.isEmpty(storeName)) {
                storeAndCashierName += " | " + storeName;
            }
        } else if (!StringUtils.isEmpty(storeName)) {
            storeAndCashierName = storeName;
        }

        if (!StringUtils.isEmpty(storeAndCashierName)) {
            storeAndCashier.setVisibility(View.VISIBLE);
            storeAndCashier.setText(storeAndCashierName);
        } else {
            storeAndCashier.setVisibility(View.GONE);
        }
    }

    private void setGoToBeginningVisibility(final int visibility) {
        goToBeginningButton.setVisibility(visibility);
    }

    /**
     * Shows exactly one of the content and the spinner.
     */
    private void setLoading(final Boolean isLoading) {
        final ConstraintLayout content = findViewById(R.id.clMain);
        final MeliSpinner loader = findViewById(R.id.progressBar);
        if (isLoading) {
            content.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        } else {
            content.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);
        }
    }

    private void setRegisterInfo(final POSShift posShift) {
        // The first operation entry holds the totals for the shift; setOperationsList skips it for
        // the same reason.
        RegisterOperation registerOperation = posShift.getRegister().getOperations().get(0);
        TextView operationsQuantity = findViewById(R.id.total_operations);
        TextView totalAmount = findViewById(R.id.register_total_amount);
        TextView registerDates = findViewById(R.id.register_dates);

        operationsQuantity.setText(formatOperationCount(registerOperation.getOperations()));
        totalAmount.setText(formatAmount(registerOperation.getTotal()));

        // The line reads "date range | closer". The closer is the auto-closed text, the close
        // operator name, or the caller name when the operator name is empty. With no working day,
        // the line ends with " | ".
        String datesText = DateRangeFormatter.formatRange(this, posShift.getRegister().getInitDate().getTime(), posShift.getRegister().getEndDate().getTime());
        StringBuilder builder = new StringBuilder(datesText);
        builder.append(" | ");
        WorkingDay workingDay = posShift.getWorkingDay();
        if (workingDay != null) {
            if (workingDay.isAutoClosed()) {
                builder.append(getString(R.string.point_pos_closed_automatically_description));
            } else {
                if (StringUtils.isEmpty(workingDay.getCloseOperatorName())) {
                    builder.append(workingDay.getCallerName());
                } else {
                    builder.append(workingDay.getCloseOperatorName());
                }
            }
        }
        registerDates.setText(builder.toString());
    }

    private void setClosedPosBanner(final POSShift posShift) {
        AndesMessage banner = findViewById(R.id.point_banner_closed_pos);
        // The banner appears only when the working day was auto-closed and the presenter says to
        // show it for this store.
        Boolean shouldShow = getPresenter().shouldShowClosedPosBanner(this, posShift.getRegister().getStoreId());
        if (posShift.getWorkingDay().isAutoClosed() && shouldShow) {
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    private void setOperationsList(final POSShift posShift) {
        LinearLayout operationLayout = findViewById(R.id.operations_layout);
        ArrayList<RegisterOperation> operations = posShift.getRegister().getOperations();

        /* Ignore first operation because it is the total, and we don't show it */
        for (int i = 1; i < operations.size(); i++) {
            operationLayout.addView(createOperationView(operations.get(i)));
        }

        /* Hide last separator */
        operationLayout.getChildAt(operationLayout.getChildCount() - 1).findViewById(R.id.separator).setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSummary(final POSActivitySummary posActivitySummary) {
        // The first four amounts are always shown as given. An auto-closed day shows zero for the
        // expected and counted cash and hides the difference row; otherwise the real balance and
        // closing amount are shown.
        findViewById(R.id.cash_flow_card_view).setVisibility(View.VISIBLE);
        TextView initialAmount = findViewById(R.id.initial_amount);
        TextView cashPayments = findViewById(R.id.cash_payments);
        TextView incomes = findViewById(R.id.incomes);
        TextView withdraws = findViewById(R.id.withdraws);
        TextView shouldHaveAmount = findViewById(R.id.should_have_amount);
        TextView currentCash = findViewById(R.id.current_cash);
        TextView missingTitle = findViewById(R.id.missing_title);
        TextView missingAmount = findViewById(R.id.missing_amount);
        View missingSeparator = findViewById(R.id.missing_separator);

        initialAmount.setText(formatAmount(posActivitySummary.getInitialAmount()));
        cashPayments.setText(formatAmount(posActivitySummary.getPaymentsAmount()));
        incomes.setText(formatAmount(posActivitySummary.getIncomesAmount()));
        withdraws.setText(formatAmount(posActivitySummary.getWithdrawalsAmount()));

        // Uses the field set from the extras; on the fetched path it may be null, and then the day
        // is treated as not auto-closed.
        final WorkingDay currentWorkingDay = (posShift != null) ? posShift.getWorkingDay() : null;

        if (currentWorkingDay != null && currentWorkingDay.isAutoClosed()) {
            shouldHaveAmount.setText(formatZeroAmount());
            currentCash.setText(formatZeroAmount());
            missingTitle.setVisibility(View.GONE);
            missingAmount.setVisibility(View.GONE);
            missingSeparator.setVisibility(View.GONE);
        } else {
            shouldHaveAmount.setText(formatAmount(posActivitySummary.getCashBalance()));
            currentCash.setText(formatAmount(posActivitySummary.getClosingAmount()));
            missingTitle.setVisibility(View.VISIBLE);
            missingAmount.setVisibility(View.VISIBLE);
            missingSeparator.setVisibility(View.VISIBLE);
        }

        // Picks the difference text. Equal amounts show the no-difference title with an empty
        // amount. A balance of 1500 against a closing of 1200 shows a missing amount of 300, and a
        // balance of 1000 against 1100 shows an excess of 100. This runs even when the row is
        // hidden.
        if (posActivitySummary.getCashBalance() == posActivitySummary.getClosingAmount()) {
            missingTitle.setText(R.string.point_close_without_difference);
            missingAmount.setText("");
        } else if (posActivitySummary.getCashBalance() > posActivitySummary.getClosingAmount()) {
            double amount = posActivitySummary.getCashBalance() - posActivitySummary.getClosingAmount();
            missingTitle.setText(R.string.point_missing_amount);
            missingAmount.setText(formatAmount(amount));
        } else {
            double amount = posActivitySummary.getClosingAmount() - posActivitySummary.getCashBalance();
            missingTitle.setText(R.string.point_excess_amount);
            missingAmount.setText(formatAmount(amount));
        }
    }

    @Override
    public void hideCashFlowSection() {
        // Hides the cash-flow card along with the cash-operations row, its text and its chevron.
        findViewById(R.id.cash_flow_card_view).setVisibility(View.GONE);
        findViewById(R.id.cash_operations_layout).setVisibility(View.GONE);
        findViewById(R.id.cash_operations_text).setVisibility(View.GONE);
        findViewById(R.id.cash_operations_chevron).setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        showGenericError();
    }

    @Override
    public void navigateToCashOperations(final POSShift posShift) {
        PosCashActivitiesActivity.launchWithShift(this, posShift);
    }

    private View createOperationView(final RegisterOperation registerOperation) {
        // With a null root, the layout attributes on the inflated root are not applied until the
        // view is added to the operations layout.
        ConstraintLayout operationView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.register_operation_view, null);

        TextView operationType = operationView.findViewById(R.id.point_operation_type);
        TextView operationCount = operationView.findViewById(R.id.point_operation_count);
        TextView operationAmount = operationView.findViewById(R.id.point_operation_amount);

        operationType.setText(formatOperationType(registerOperation.getType()));
        operationCount.setText(formatOperationCount(registerOperation.getOperations()));
        operationAmount.setText(formatAmount(registerOperation.getTotal()));

        return operationView;
    }

    private String formatOperationCount(final int quantity) {
        // Uses the singular string only for exactly one operation; the count is also passed as the
        // format argument.
        return getString(quantity == 1 ? R.string.one_operation : R.string.operations, quantity);
    }

    private String formatOperationType(final String operationType) {
        String string = "";
        // Matches case-insensitively; any other type gets an empty label.
        switch (operationType.toUpperCase()) {
            case "POINT":
                string = getString(R.string.point_operations);
                break;
            case "QR":
                string = getString(R.string.qr_operations);
                break;
            case "CASH":
                string = getString(R.string.cash_operations);
                break;
        }
        return string;
    }

    private String formatAmount(final double amount) {
        // BigDecimal.valueOf goes through the double's canonical string form, so 0.1 stays 0.1
        // before it is formatted for the signed-in site.
        return CurrencyFormatter.format(BigDecimal.valueOf(amount), AuthSession.getSiteId());
    }

    /**
     * Formats zero in the site's currency for the auto-closed summary.
     */
    private String formatZeroAmount() {
        return CurrencyFormatter.formatZero(AuthSession.getSiteId());
    }

    @Override
    public RegisterDetailActivity getView() {
        return this;
    }

    @Override
    protected RegisterDetailPresenter createPresenter() {
        // Reads the shift from the extras here as well, so the presenter receives the passed
        // shift; it gets null when there are no extras.
        if (getIntent().getExtras() != null) {
            posShift = getIntent().getExtras().getParcelable("pos_shift");
        }
        return new RegisterDetailPresenter(new RegisterDetailRepository(this), posShift);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_detail;
    }

    @Override
    public String getScreenType() {
        return "REPORT";
    }

    @Override
    public String getScreenName() {
        return "pos_management";
    }
}
