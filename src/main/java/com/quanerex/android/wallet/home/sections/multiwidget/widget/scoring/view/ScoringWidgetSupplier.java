/*
 * Paint factory for a MeasurerView. Each invoke returns the paint chosen by the constructor index:
 * 0 for the line paint, 1 for an outline stroke paint, and any other value for the pointer paint.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.scoring.view;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

public final class ScoringWidgetSupplier implements Function0 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ MeasurerView owner;

    public /* synthetic */ ScoringWidgetSupplier(MeasurerView measurerView, int i) {
        this.caseIndex = i;
        this.owner = measurerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        MeasurerView measurerView = this.owner;
        switch (i) {
            case 0:
                return MeasurerView.createLinePaint(measurerView);
            case 1: {
                int defaultValue = MeasurerView.DEFAULT_VALUE;
                // An anti-aliased, stroke-only paint whose width is read from strokeWidth at call
                // time, so a new Paint is created on every call.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(measurerView.strokeWidth);
                return paint;
            }
            default:
                return MeasurerView.createPointerPaint(measurerView);
        }
    }
}
