/*
 * Shows the details of one cash activity passed in the intent under "POS_ACTIVITY_EXTRA": its full
 * date, type title, formatted amount and, when present, reason and operator name. All views are
 * filled once in onCreate. The reason and operator rows are hidden when their text is null or
 * empty.
 */
package com.mercadopago.mpos.fcu.features.closeregister.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.activities.MPPointMVPBacklogActivity;
import com.mercadopago.payment.flow.fcu.core.utils.PointDateFormatter;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivity;

public class PosCashOperationDetailActivity extends MPPointMVPBacklogActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public String getFlowCategory() {
        return "pos_management";
    }

    @Override
    public String getScreenName() {
        return "CASH_ACTIVITY";
    }

    @Override
    public int getLayoutResourceId() {
        return LayoutRes.point_activity_pos_cash_operation_detail;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present; if it is missing, posActivity is null and the first call on
        // it below throws.
        final PosActivity posActivity = getIntent().getParcelableExtra("POS_ACTIVITY_EXTRA");
        // Each lookup is cast to the text view subclass the layout uses; a different view type
        // under that id would throw ClassCastException.
        final TextView dateTextView = (AndesTextView) findViewById(FcuViewIds.point_pos_operation_detail_date);
        final TextView typeTextView = (AndesTextView) findViewById(FcuViewIds.point_pos_operation_detail_type);
        final TextView amountTextView = (AndesTextView) findViewById(FcuViewIds.point_pos_operation_detail_amount);
        final TextView descriptionTextView = (AndesTextView) findViewById(FcuViewIds.point_pos_operation_detail_description);
        final TextView collaboratorTextView = (AndesTextView) findViewById(FcuViewIds.point_pos_operation_detail_collaborator);
        final View descriptionContainer = findViewById(FcuViewIds.point_pos_operation_detail_description_container);
        final View collaboratorContainer = findViewById(FcuViewIds.point_pos_operation_detail_collaborator_container);

        // The full date format is used here, while list rows show a relative date for the same
        // value.
        dateTextView.setText(PointDateFormatter.formatFullDate(this, posActivity.getDateTime().getTime()));

        typeTextView.setText(posActivity.getActivityTitleRes());

        amountTextView.setText(posActivity.getFormattedAmount());

        final String description = posActivity.getReason();
        // A null and an empty reason are treated alike: the whole container is hidden, not just
        // its text.
        if (description == null || description.isEmpty()) {
            descriptionContainer.setVisibility(View.GONE);
        } else {
            descriptionTextView.setText(description);
        }

        final String operatorName = posActivity.getOperatorName();
        // The same rule applies to the operator: no name means the collaborator container is
        // removed from the layout.
        if (operatorName == null || operatorName.isEmpty()) {
            collaboratorContainer.setVisibility(View.GONE);
        } else {
            collaboratorTextView.setText(operatorName);
        }
    }
}
