/*
 * Supplies arguments and the view model factory for CalculatorCrossActivity through one Function0
 * whose branch is chosen by caseIndex. Indexes 0 to 4 each read one string argument, first from
 * the launching intent's extras and, when that extra is absent, from the same-named query
 * parameter of the intent's data Uri. Any other index builds a CalculatorCrossViewModelFactory
 * from the activity's five lazy argument fields, so reading those fields runs their own
 * initializers on first access.
 */
package com.quanerex.android.cash_rails.cash.calculator;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class CalculatorArgumentProvider implements Function0 {
    /**
     * Picks the branch: 0 operation, 1 feature_id, 2 place_id, 3 flow_id, 4 qr_data, and anything
     * else the view model factory.
     */
    public final int caseIndex;
    public final CalculatorCrossActivity calculatorActivity;

    public CalculatorArgumentProvider(CalculatorCrossActivity calculatorActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.calculatorActivity = calculatorActivity;
    }

    /**
     * Reads the activity's intent at call time, so the string cases reflect whatever intent the
     * activity holds when invoked and may return null.
     */
    @Override
    public final Object invoke() {
        CalculatorCrossActivity calculatorCrossActivity = this.calculatorActivity;
        switch (caseIndex) {
            case 0: {
                int i = CalculatorCrossActivity.DEFAULT_FLAGS;
                String operation = calculatorCrossActivity.getIntent().getStringExtra("operation");
                // Only a missing extra, that is null, triggers the Uri fallback; an extra set to
                // an empty string is returned as is, and the extra wins when both sources hold a
                // value.
                if (operation == null) {
                    Uri data2 = calculatorCrossActivity.getIntent().getData();
                    if (data2 != null) {
                        operation = data2.getQueryParameter("operation");
                    } else {
                        operation = null;
                    }
                }
                return operation;
            }
            case 1: {
                int i = CalculatorCrossActivity.DEFAULT_FLAGS;
                String featureId = calculatorCrossActivity.getIntent().getStringExtra("feature_id");
                if (featureId == null) {
                    Uri data2 = calculatorCrossActivity.getIntent().getData();
                    if (data2 != null) {
                        featureId = data2.getQueryParameter("feature_id");
                    } else {
                        featureId = null;
                    }
                }
                return featureId;
            }
            case 2: {
                int i = CalculatorCrossActivity.DEFAULT_FLAGS;
                String placeId = calculatorCrossActivity.getIntent().getStringExtra("place_id");
                if (placeId == null) {
                    Uri data2 = calculatorCrossActivity.getIntent().getData();
                    if (data2 != null) {
                        placeId = data2.getQueryParameter("place_id");
                    } else {
                        placeId = null;
                    }
                }
                return placeId;
            }
            case 3: {
                int i = CalculatorCrossActivity.DEFAULT_FLAGS;
                String flowId = calculatorCrossActivity.getIntent().getStringExtra("flow_id");
                // Example: with no flow_id extra and a data Uri whose query holds flow_id=abc,
                // this case returns abc; with neither source it returns null.
                if (flowId == null) {
                    Uri data2 = calculatorCrossActivity.getIntent().getData();
                    if (data2 != null) {
                        flowId = data2.getQueryParameter("flow_id");
                    } else {
                        flowId = null;
                    }
                }
                return flowId;
            }
            case 4: {
                int i = CalculatorCrossActivity.DEFAULT_FLAGS;
                String qrData = calculatorCrossActivity.getIntent().getStringExtra("qr_data");
                if (qrData == null) {
                    Uri data2 = calculatorCrossActivity.getIntent().getData();
                    if (data2 != null) {
                        qrData = data2.getQueryParameter("qr_data");
                    } else {
                        qrData = null;
                    }
                }
                return qrData;
            }
            // Arguments go in the order operation, feature, place, flow, QR data; each cast throws
            // ClassCastException if a lazy yields a non-String value.
            default:
                return new CalculatorCrossViewModelFactory(
                        (String) calculatorCrossActivity.operationLazy.getValue(),
                        (String) calculatorCrossActivity.featureIdLazy.getValue(),
                        (String) calculatorCrossActivity.placeIdLazy.getValue(),
                        (String) calculatorCrossActivity.flowIdLazy.getValue(),
                        (String) calculatorCrossActivity.qrDataLazy.getValue());
        }
    }
}
