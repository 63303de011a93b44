/*
 * Prepares PosActivity records for display by setting, on each record in place, a title string and
 * an icon chosen from its operation type, a non-null operator name, and an amount string formatted
 * for the signed-in site. The same objects are collected in input order into a new ArrayList that
 * is returned, so the changes show up both in the input list and in the result.
 */
package com.mercadopago.mpos.fcu.features.closeregister;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.mercadopago.payment.flow.fcu.DrawableRes;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivity;
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PointActivityMapper {

    /**
     * Takes a raw List whose elements must all be PosActivity because the loop casts them; an
     * empty list yields an empty result, and a null list throws NullPointerException.
     */
    public static ArrayList mapActivities(final List activities) {

        final ArrayList<PosActivity> activitiesList = new ArrayList<>();

        for (PosActivity posActivity : (List<PosActivity>) activities) {

            //title
            switch (posActivity.getOperationType()) {
                case "INCOME":
                    posActivity.setActivityTitleRes(FcuStringIds.point_cash_income);
                    break;
                case "WITHDRAWAL":
                    posActivity.setActivityTitleRes(FcuStringIds.point_cash_withdraw);
                    break;
                case "PAYMENT":
                    posActivity.setActivityTitleRes(FcuStringIds.point_cash_payment);
                    break;
                // Matching is exact and case-sensitive, so any other text, for example a lowercase
                // "income", falls back to the payment title; a null operation type throws
                // NullPointerException at the switch.
                default:
                    posActivity.setActivityTitleRes(FcuStringIds.point_cash_payment);
                    break;
            }
            //icon
            switch (posActivity.getOperationType()) {
                case "INCOME":
                    posActivity.setActivityIconRes(DrawableRes.point_ic_cash_income);
                    break;
                case "WITHDRAWAL":
                    posActivity.setActivityIconRes(DrawableRes.point_ic_cash_withdraw);
                    break;
                case "PAYMENT":
                    posActivity.setActivityIconRes(DrawableRes.point_ic_cash_payment);
                    break;
                // The icon follows the same mapping as the title, so title and icon always agree
                // for the three known types and for the fallback.
                default:
                    posActivity.setActivityIconRes(DrawableRes.point_ic_cash_payment);
                    break;
            }
            //callerName
            String callerName = posActivity.getOperatorName();
            // The operator name wins; when it is null the caller name is used, and when both are
            // null the empty string is stored, so the field is never null afterwards.
            if (callerName == null) {
                callerName = posActivity.getCallerName() != null ? posActivity.getCallerName() : "";
            }

            posActivity.setOperatorName(callerName);

            //format amount
            BigDecimal transactionAmount = posActivity.getAmount();

            // The site id is read again for every record and selects how the amount is formatted.
            String country = AuthenticationInstance.INSTANCE.getSiteId();
            String formattedAmount = CurrencyFormatter2.formatAmount(country, transactionAmount);
            posActivity.setFormattedAmount(formattedAmount);

            activitiesList.add(posActivity);
        }

        return activitiesList;
    }
}
