/*
 * Base for form rows: a vertical LinearLayout holding an OK or ERROR status that every constructor
 * starts at OK. setError and reset here only change the status. Subclasses override them to update
 * their views and call these to keep the status in step.
 */
package com.mercadopago.payment.flow.widget.form;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class FormView extends LinearLayout {

    enum Status {
        OK,
        ERROR
    }

    protected Status status;

    public FormView(Context context) {
        super(context);
        status = Status.OK;
        initOrientation();
    }

    public FormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        status = Status.OK;
        initOrientation();
    }

    public FormView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        status = Status.OK;
        initOrientation();
    }

    public void setError(int id) {
        status = Status.ERROR;
    }

    public void setError(CharSequence text) {
        status = Status.ERROR;
    }

    public void reset() {
        status = Status.OK;
    }

    public Status getStatus() {
        return status;
    }

    private void initOrientation() {
        setOrientation(LinearLayout.VERTICAL);
    }

}
