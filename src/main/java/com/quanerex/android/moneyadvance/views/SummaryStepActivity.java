/*
 * Hosts the money-advance summary screen: onCreate inflates the layout, finds the row container
 * and builds a SummaryController, and onResume starts it. The controller and interactor then drive
 * the screen through the view callbacks, which append highlighted, regular, info and divider rows
 * to the container in call order, set the toolbar title and wire the action button. The chosen
 * Action is kept in a field so that both the button and the snackbar retry can hand it back to the
 * interactor.
 */
package com.quanerex.android.moneyadvance.views;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.moneyadvance.R;
import com.quanerex.android.moneyadvance.model.entities.Action;
import com.quanerex.android.moneyadvance.presenter.SummaryInteractor;
import com.quanerex.android.moneyadvance.util.MoneyAdvanceUiUtils;
import com.quanerex.android.moneyadvance.util.StatusCodes;
import com.quanerex.android.moneyadvance.views.summary.SummaryController;
import com.quanerex.android.moneyadvance.views.summary.SummaryData;
import com.quanerex.android.moneyadvance.views.summary.SummaryUi;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;

public class SummaryStepActivity extends BaseStepActivity implements SummaryUi.SummaryView,
    SummaryScreen {

    /**
     * Created in onCreate, so it is null before then; stopPresenter checks for that.
     */
    protected SummaryController presenter;
    /**
     * Set by setActionButton; the snackbar retry reads it and does nothing while it is still null.
     */
    private Action action;
    private LinearLayout rowContainer;
    /**
     * Assigned only in setActionButton, so until then setSummaryData and setLoading pass null to
     * the controller.
     */
    private Button actionButton;

    @Override
    protected BasePresenter getUiPresenter() {
        // Each call builds a new SummaryInteractor through createPresenter, which subclasses may
        // override.
        return createPresenter();
    }

    @Override
    public BaseView getScreen() {
        return getSummaryView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_advance_activity_summary);
        // Must be set before any row method or clearRows runs, since they use it without a null
        // check.
        rowContainer = (LinearLayout) findViewById(R.id.summary_container_layout);
        // The controller is built once here, but start is called on every resume.
        presenter = new SummaryController(getSupportFragmentManager(), savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.start();
    }

    protected SummaryInteractor createPresenter() {
        return new SummaryInteractor();
    }

    @Override
    public void addHighlightedRow(String title, String value) {
        // Passing the container with attachToRoot false gives the row the container's layout
        // params; addView below attaches it, so rows appear in call order.
        View rowView = LayoutInflater.from(this).inflate(R.layout.money_advance_item_row, rowContainer,
            false);
        TextView titleTv = (TextView) rowView.findViewById(R.id.summary_row_description);
        MoneyAdvanceUiUtils.setText(titleTv, title);
        TextView valueTv = (TextView) rowView.findViewById(R.id.summary_row_amount);
        MoneyAdvanceUiUtils.setText(valueTv, value);
        // The single-argument setTextAppearance exists from API 23; older devices need the Context
        // overload. Title and value share the light style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            titleTv.setTextAppearance(R.style.RowLightTextView);
            valueTv.setTextAppearance(R.style.RowLightTextView);
        } else {
            titleTv.setTextAppearance(this, R.style.RowLightTextView);
            valueTv.setTextAppearance(this, R.style.RowLightTextView);
        }

        rowContainer.addView(rowView);
    }

    @Override
    public void addRegularRow(String title, String value) {
        View rowView = LayoutInflater.from(this).inflate(R.layout.money_advance_item_row, rowContainer,
            false);
        TextView titleTv = (TextView) rowView.findViewById(R.id.summary_row_description);
        MoneyAdvanceUiUtils.setText(titleTv, title);
        TextView valueTv = (TextView) rowView.findViewById(R.id.summary_row_amount);
        MoneyAdvanceUiUtils.setText(valueTv, value);
        // Unlike the highlighted row, title and value get different styles: small for the title,
        // big for the amount.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            titleTv.setTextAppearance(R.style.RowRegularTextView_small);
            valueTv.setTextAppearance(R.style.RowRegularTextView_big);
        } else {
            titleTv.setTextAppearance(this, R.style.RowRegularTextView_small);
            valueTv.setTextAppearance(this, R.style.RowRegularTextView_big);
        }

        rowContainer.addView(rowView);
    }

    @Override
    public void addInfoRow(String iconId, String text) {
        View rowView = LayoutInflater.from(this).inflate(R.layout.money_advance_item_info, rowContainer,
            false);
        ImageView infoIv = (ImageView) rowView.findViewById(R.id.summary_info_image);
        TextView infoTv = (TextView) rowView.findViewById(R.id.summary_info_text);

        // The icon arrives as a string id and is resolved to a drawable resource here, then set as
        // the background rather than the image source.
        int iconRes = MoneyAdvanceUiUtils.getIconResource(iconId, this);
        infoIv.setBackgroundResource(iconRes);
        MoneyAdvanceUiUtils.setText(infoTv, text);

        rowContainer.addView(rowView);
    }

    @Override
    public void addDivider() {
        View rowView = LayoutInflater.from(this).inflate(R.layout.money_advance_item_divider,
            rowContainer, false);
        rowContainer.addView(rowView);
    }

    @Override
    public void setToolbarTitle(String title) {
        MoneyAdvanceUiUtils.setupToolbar(getSupportActionBar(), this,
            R.color.money_advance_mercado_pago_bar_dark_blue, getWindow(), false,
            title, getResources().getColor(R.color.money_advance_mercado_pago_bar_blue));
    }

    @Override
    public void clearRows() {
        rowContainer.removeAllViews();
    }

    @SuppressLint("Range")
    @Override
    public void showError(Integer title) {
        String message = getString(R.string.money_advance_snack_bar_no_connection);
        int type;
        // SERVER_ERROR and UNKNOWN_ERROR give type 2 with the generic message; any other code
        // gives type 0 with the no-connection text. A null title throws NullPointerException when
        // unboxed.
        if (title.intValue() != StatusCodes.ErrorType.SERVER_ERROR.intValue()
            && title.intValue() != StatusCodes.ErrorType.UNKNOWN_ERROR.intValue()) {
            type = 0;
        } else {
            type = 2;
            message = getString(R.string.money_advance_snack_bar_message);
        }
        MeliSnackbar snackbar = MeliSnackbar.make(findViewById(R.id.snack_bar_component), message,
            0, type);
        snackbar.setAction(R.string.money_advance_snack_bar_retry, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reuses the last action given to setActionButton, but unlike the button
                // click it does not set the controller's loading state first.
                if (action != null) {
                    ((SummaryInteractor) getInteractor()).execute(action, SummaryStepActivity.this);
                }
            }
        });
        snackbar.show();
    }

    @Override
    public void setActionButton(final Action action, String text) {
        actionButton = (Button) findViewById(R.id.summary_action_button);
        this.action = action;
        actionButton.setText(MoneyAdvanceUiUtils.getButtonText(text));
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loading is shown before the request is sent; the listener uses the action
                // parameter, not the field.
                presenter.setActionLoading(true, actionButton);
                ((SummaryInteractor) getInteractor()).execute(action, SummaryStepActivity.this);
            }
        });
    }

    @Override
    public void setSummaryData(SummaryData data) {
        presenter.setData(data, actionButton);
    }

    @Override
    public void stopPresenter() {
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Only the start of loading is reported to the interactor; both true and false go to the
        // controller with the current button.
        if (loading) {
            ((SummaryInteractor) getInteractor()).onLoadingStarted();
        }
        presenter.setLoading(loading, actionButton);
    }

    public SummaryScreen getSummaryView() {
        return this;
    }
}
