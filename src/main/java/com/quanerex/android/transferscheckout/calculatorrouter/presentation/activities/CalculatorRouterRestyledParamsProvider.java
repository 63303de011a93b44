/*
 * Resolves the restyled router activity's launch values lazily. Each instance is bound to one case
 * id, and invoke either pulls one query parameter out of the data URI of the activity's intent or
 * creates the view-model factory. The intent is fetched at call time, so each result reflects the
 * intent the activity holds at the moment of the call.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities;

import android.net.Uri;

import com.quanerex.android.transferscheckout.calculatorrouter.di.factory.CalculatorRouterViewModelFactory;

import kotlin.jvm.functions.Function0;

public final class CalculatorRouterRestyledParamsProvider implements Function0<Object> {
    public final int caseId;
    public final CalculatorRouterRestyledActivity activity;

    public CalculatorRouterRestyledParamsProvider(CalculatorRouterRestyledActivity calculatorRouterRestyledActivity, int i) {
        this.caseId = i;
        this.activity = calculatorRouterRestyledActivity;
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
        Uri data8;
        switch (this.caseId) {
            case 0:
                // Null comes back when the intent has no data URI or the URI lacks the parameter.
                String str = null;
                if ((data = this.activity.getIntent().getData()) != null) {
                    str = data.getQueryParameter("flow_id");
                }
                return str;
            // journey_id is the only parameter with a default: when the URI or the parameter is
            // missing, the literal "Unknown" is returned instead of null.
            case 1:
                if ((data2 = this.activity.getIntent().getData()) != null) {
                    String queryParameter = data2.getQueryParameter("journey_id");
                    if (queryParameter != null) {
                        return queryParameter;
                    }
                }
                return "Unknown";
            case 2:
                String str3 = null;
                if ((data3 = this.activity.getIntent().getData()) != null) {
                    str3 = data3.getQueryParameter("from");
                }
                return str3;
            case 3:
                String str4 = null;
                if ((data4 = this.activity.getIntent().getData()) != null) {
                    str4 = data4.getQueryParameter("transfer_session_id");
                }
                return str4;
            // Ids 4 through 7 read data, type, value and flow_type_id. For the query
            // ?type=x&value=5, case 5 returns "x", case 6 returns "5" as a string and case 4
            // returns null.
            case 4:
                String str5 = null;
                if ((data5 = this.activity.getIntent().getData()) != null) {
                    str5 = data5.getQueryParameter("data");
                }
                return str5;
            case 5:
                String str6 = null;
                if ((data6 = this.activity.getIntent().getData()) != null) {
                    str6 = data6.getQueryParameter("type");
                }
                return str6;
            case 6:
                String str7 = null;
                if ((data7 = this.activity.getIntent().getData()) != null) {
                    str7 = data7.getQueryParameter("value");
                }
                return str7;
            case 7:
                String str8 = null;
                if ((data8 = this.activity.getIntent().getData()) != null) {
                    str8 = data8.getQueryParameter("flow_type_id");
                }
                return str8;
            // Every id other than 0 to 7 constructs a CalculatorRouterViewModelFactory, passing
            // the activity's flowTypeId value cast to String.
            default:
                return new CalculatorRouterViewModelFactory((String) this.activity.flowTypeId.getValue());
        }
    }
}
