/*
 * Supplies launch values to the router activity on demand. The case id fixed at construction
 * decides whether invoke reads one named query parameter from the data URI of the activity's
 * intent or builds the view-model factory. The intent is read on each call, not at construction,
 * so the activity must already hold its intent when invoke runs.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities;

import android.net.Uri;

import com.quanerex.android.transferscheckout.calculatorrouter.di.factory.CalculatorRouterViewModelFactory;

import kotlin.jvm.functions.Function0;

public final class CalculatorRouterActivityParamsProvider implements Function0<Object> {
    public final int caseId;
    public final CalculatorRouterActivity activity;

    public CalculatorRouterActivityParamsProvider(CalculatorRouterActivity calculatorRouterActivity, int i) {
        this.caseId = i;
        this.activity = calculatorRouterActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Uri data;
        Uri data2;
        Uri data3;
        Uri data4;
        Uri data5;
        Uri data6;
        Uri data7;
        switch (this.caseId) {
            case 0:
                // For a data URI with the query ?flow_id=a&from=b, case 0 yields "a" and case 2
                // yields "b"; with no URI or no such parameter the result is null.
                String str = null;
                if ((data = this.activity.getIntent().getData()) != null) {
                    str = data.getQueryParameter("flow_id");
                }
                return str;
            // Unlike the other parameter cases, journey_id never yields null: a missing URI or a
            // missing parameter both fall back to "Unknown".
            case 1:
                if ((data2 = this.activity.getIntent().getData()) != null) {
                    String queryParameter = data2.getQueryParameter("journey_id");
                    if (queryParameter != null) {
                        return queryParameter;
                    }
                }
                return "Unknown";
            case 2:
                String str2 = null;
                if ((data3 = this.activity.getIntent().getData()) != null) {
                    str2 = data3.getQueryParameter("from");
                }
                return str2;
            case 3:
                String str3 = null;
                if ((data4 = this.activity.getIntent().getData()) != null) {
                    str3 = data4.getQueryParameter("transfer_session_id");
                }
                return str3;
            case 4:
                String str4 = null;
                if ((data5 = this.activity.getIntent().getData()) != null) {
                    str4 = data5.getQueryParameter("type");
                }
                return str4;
            case 5:
                String str5 = null;
                if ((data6 = this.activity.getIntent().getData()) != null) {
                    str5 = data6.getQueryParameter("value");
                }
                return str5;
            case 6:
                String str6 = null;
                if ((data7 = this.activity.getIntent().getData()) != null) {
                    str6 = data7.getQueryParameter("flow_type_id");
                }
                return str6;
            // Any id outside 0 to 6 builds a CalculatorRouterViewModelFactory from the activity's
            // flowTypeId value, which is cast to String.
            default:
                return new CalculatorRouterViewModelFactory((String) this.activity.flowTypeId.getValue());
        }
    }
}
