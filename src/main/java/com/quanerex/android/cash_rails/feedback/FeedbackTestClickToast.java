/*
 * Supplies click callbacks for a FeedBackTestActivity. Each instance is a Kotlin Function1 whose
 * invoke shows a short Toast on the activity with a message picked by caseId, ignores its argument
 * and returns Unit.INSTANCE.
 */
package com.quanerex.android.cash_rails.feedback;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedbackTestClickToast implements Function1 {
    public final int caseId;
    /**
     * Used as the Context for every Toast, so it must be non-null when invoke runs.
     */
    public final FeedBackTestActivity activity;

    public FeedbackTestClickToast(FeedBackTestActivity feedBackTestActivity, int i) {
        this.caseId = i;
        this.activity = feedBackTestActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The message depends only on caseId: 2 gives "Click in button 2"; 3, 8, 9 and 10 give
        // "Click in ButtonAttrs"; any other value, negative or above 11 included, gives "Click in
        // button 1".
        switch (this.caseId) {
            case 0:
                // The duration 0 is Toast.LENGTH_SHORT. Toast.makeText needs a thread with a
                // Looper, such as the main thread on which view clicks arrive.
                Toast.makeText(this.activity, "Click in button 1", 0).show();
                return Unit.INSTANCE;
            case 1:
                Toast.makeText(this.activity, "Click in button 1", 0).show();
                return Unit.INSTANCE;
            case 2:
                Toast.makeText(this.activity, "Click in button 2", 0).show();
                return Unit.INSTANCE;
            case 3:
                Toast.makeText(this.activity, "Click in ButtonAttrs", 0).show();
                return Unit.INSTANCE;
            case 4:
                Toast.makeText(this.activity, "Click in button 1", 0).show();
                return Unit.INSTANCE;
            case 5:
                Toast.makeText(this.activity, "Click in button 1", 0).show();
                return Unit.INSTANCE;
            case 6:
                Toast.makeText(this.activity, "Click in button 1", 0).show();
                return Unit.INSTANCE;
            case 7:
                Toast.makeText(this.activity, "Click in button 1", 0).show();
                return Unit.INSTANCE;
            case 8:
                Toast.makeText(this.activity, "Click in ButtonAttrs", 0).show();
                return Unit.INSTANCE;
            case 9:
                Toast.makeText(this.activity, "Click in ButtonAttrs", 0).show();
                return Unit.INSTANCE;
            case 10:
                Toast.makeText(this.activity, "Click in ButtonAttrs", 0).show();
                return Unit.INSTANCE;
            case 11:
                Toast.makeText(this.activity, "Click in button 1", 0).show();
                return Unit.INSTANCE;
            default:
                Toast.makeText(this.activity, "Click in button 1", 0).show();
                return Unit.INSTANCE;
        }
    }
}
