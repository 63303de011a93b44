/*
 * Prepares point-of-sale activity entries for display. For each entry it sets a title and icon
 * from the operation type, fills in an operator name and stores the formatted amount.
 * formatActivities walks the input in order, changes each PosActivity in place and collects those
 * same objects into a new ArrayList.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.mercadopago.payment.flow.fcu.DrawableRes;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivity;
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PosActivityMapper {

    /**
     * Returns the input objects, not copies, in input order. An empty list gives an empty result,
     * and a null list throws when the loop starts.
     */
    public static ArrayList<PosActivity> formatActivities(List<PosActivity> posActivities) {
        ArrayList<PosActivity> formattedActivities = new ArrayList<>();
        for (PosActivity posActivity : posActivities) {
            // INCOME and WITHDRAWAL each get their own title, while PAYMENT and any other type get
            // the payment title. A null operation type throws, because a switch on a String
            // dereferences it.
            switch (posActivity.getOperationType()) {
                case "INCOME":
                    posActivity.setActivityTitleRes(FcuStringIds.point_cash_income);
                    break;
                case "WITHDRAWAL":
                    posActivity.setActivityTitleRes(FcuStringIds.point_cash_withdraw);
                    break;
                case "PAYMENT":
                default:
                    posActivity.setActivityTitleRes(FcuStringIds.point_cash_payment);
                    break;
            }

            // Same mapping for the icon. For example, WITHDRAWAL gets the cash-withdraw icon and
            // an unknown type such as REFUND gets the cash-payment icon.
            switch (posActivity.getOperationType()) {
                case "INCOME":
                    posActivity.setActivityIconRes(DrawableRes.point_ic_cash_income);
                    break;
                case "WITHDRAWAL":
                    posActivity.setActivityIconRes(DrawableRes.point_ic_cash_withdraw);
                    break;
                case "PAYMENT":
                default:
                    posActivity.setActivityIconRes(DrawableRes.point_ic_cash_payment);
                    break;
            }

            // Uses the existing operator name first, then the caller name, and otherwise an empty
            // string, so the field is never set to null.
            String operatorName = "";
            if (posActivity.getOperatorName() != null) {
                operatorName = posActivity.getOperatorName();
            } else if (posActivity.getCallerName() != null) {
                operatorName = posActivity.getCallerName();
            }
            posActivity.setOperatorName(operatorName);

            BigDecimal amount = posActivity.getAmount();
            // The amount is formatted using the site id from AuthenticationFacade rather than any
            // value stored on the activity.
            posActivity.setFormattedAmount(
                    CurrencyFormatter2.formatAmount(AuthenticationFacade.getSiteId(), amount)
            );

            formattedActivities.add(posActivity);
        }
        return formattedActivities;
    }
}
