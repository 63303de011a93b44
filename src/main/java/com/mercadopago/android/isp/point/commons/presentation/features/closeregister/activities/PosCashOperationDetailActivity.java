/*
 * Shows the details of a single cash activity handed over in the launching intent: its full date,
 * title, formatted amount and, when present, its reason and operator name. Optional fields with no
 * value have their whole container hidden instead of showing an empty row.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities;

import android.os.Bundle;
import android.view.View;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.activities.MPPointMVPBacklogActivity;
import com.mercadopago.payment.flow.fcu.core.utils.PointDateFormatter;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivity;

/**
 * Activity to display a specific cash operation detail
 */
public class PosCashOperationDetailActivity extends MPPointMVPBacklogActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final String getScreenName() {
        return "CASH_ACTIVITY";
    }

    @Override
    public final int getLayoutResourceId() {
        return LayoutRes.point_activity_pos_cash_operation_detail;
    }

    @Override
    public final String getFlowCategory() {
        return "pos_management";
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent must carry a PosActivity under POS_ACTIVITY_EXTRA; the lines below
        // dereference it without a null check.
        final PosActivity posActivity = getIntent().getParcelableExtra("POS_ACTIVITY_EXTRA");

        final AndesTextView date = findViewById(FcuViewIds.point_pos_operation_detail_date);
        final AndesTextView type = findViewById(FcuViewIds.point_pos_operation_detail_type);
        final AndesTextView amount = findViewById(FcuViewIds.point_pos_operation_detail_amount);
        final AndesTextView description = findViewById(FcuViewIds.point_pos_operation_detail_description);
        final AndesTextView collaborator = findViewById(FcuViewIds.point_pos_operation_detail_collaborator);
        // Containers are looked up apart from their text views so a missing value hides the whole
        // row, not just the text.
        final View descriptionContainer = findViewById(FcuViewIds.point_pos_operation_detail_description_container);
        final View collaboratorContainer = findViewById(FcuViewIds.point_pos_operation_detail_collaborator_container);

        date.setText(PointDateFormatter.formatFullDate(this, posActivity.getDateTime().getTime()));
        type.setText(posActivity.getActivityTitleRes());
        amount.setText(posActivity.getFormattedAmount());

        // Set description (reason)
        final String reason = posActivity.getReason();
        // Null and empty strings both count as absent; a reason of "" hides the description
        // container exactly as null does.
        if (reason != null && !reason.isEmpty()) {
            description.setText(reason);
        } else {
            descriptionContainer.setVisibility(View.GONE);
        }

        // Set collaborator (operator name)
        final String operatorName = posActivity.getOperatorName();
        // The operator name follows the same rule as the reason but independently, so either
        // container can be hidden alone.
        if (operatorName != null && !operatorName.isEmpty()) {
            collaborator.setText(operatorName);
        } else {
            collaboratorContainer.setVisibility(View.GONE);
        }

    }

}
