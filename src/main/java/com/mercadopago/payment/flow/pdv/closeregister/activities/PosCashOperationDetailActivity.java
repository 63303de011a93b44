/*
 * Read-only detail of one cash activity, passed in as a Parcelable extra by launch. There is no
 * presenter: populateViews reads the extra once in onCreate, fills the date, type and amount, and
 * hides the description and collaborator rows when their text is null or empty.
 */
package com.mercadopago.payment.flow.pdv.closeregister.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.mvp.MvpView2;
import com.mercadopago.payment.flow.core.activities.PaymentFlowActivity;
import com.mercadopago.payment.flow.core.utils.DateRangeFormatter;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.POSActivity;

public class PosCashOperationDetailActivity extends PaymentFlowActivity implements MvpView2 {
    private static final String EXTRA_POS_ACTIVITY = "POS_ACTIVITY_EXTRA";

    public static void launch(final Context context, final POSActivity activity) {
        final Intent intent = new Intent(context, PosCashOperationDetailActivity.class);
        // The cast selects the Parcelable overload of putExtra, which populateViews reads back
        // with getParcelableExtra.
        intent.putExtra(EXTRA_POS_ACTIVITY, (Parcelable) activity);
        context.startActivity(intent);
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        populateViews();
    }

    private void populateViews() {
        // The extra must be present: posActivity is used without a null check, so a missing extra
        // fails at getDateTime.
        final POSActivity posActivity = (POSActivity) getIntent().getParcelableExtra(EXTRA_POS_ACTIVITY);
        final TextView dateView = (TextView) findViewById(AppResources.Id.point_pos_operation_detail_date);
        final TextView typeView = (TextView) findViewById(AppResources.Id.point_pos_operation_detail_type);
        final TextView amountView = (TextView) findViewById(AppResources.Id.point_pos_operation_detail_amount);
        final TextView descriptionView = (TextView) findViewById(AppResources.Id.point_pos_operation_detail_description);
        final TextView collaboratorView = (TextView) findViewById(AppResources.Id.point_pos_operation_detail_collaborator);
        final View descriptionContainer = findViewById(AppResources.Id.point_pos_operation_detail_description_container);
        final View collaboratorContainer = findViewById(AppResources.Id.point_pos_operation_detail_collaborator_container);
        // The date's epoch milliseconds are formatted with this activity as context.
        dateView.setText(DateRangeFormatter.formatDate(this, posActivity.getDateTime().getTime()));
        typeView.setText(posActivity.getActivityTitleRes());
        amountView.setText(posActivity.getFormattedAmount());
        final String reason = posActivity.getReason();
        // A reason of null or "" hides the whole description container instead of showing an empty
        // row. The operator name below follows the same rule.
        if (reason != null && !reason.isEmpty()) {
            descriptionView.setText(reason);
        } else {
            descriptionContainer.setVisibility(View.GONE);
        }
        final String operatorName = posActivity.getOperatorName();
        if (operatorName != null && !operatorName.isEmpty()) {
            collaboratorView.setText(operatorName);
        } else {
            collaboratorContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.point_activity_pos_cash_operation_detail;
    }

    @Override
    public String getTrackingEvent() {
        // This screen reports under the same pos_management flow as the summary and list screens.
        return "CASH_ACTIVITY";
    }

    @Override
    public String getFlowName() {
        return "pos_management";
    }
}
