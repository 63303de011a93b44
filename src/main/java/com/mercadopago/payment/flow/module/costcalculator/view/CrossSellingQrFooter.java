/*
 * A footer view that inflates its own layout into itself and shows a title and a subtitle taken
 * from a pair of strings.
 */
package com.mercadopago.payment.flow.module.costcalculator.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.TextView;

import com.mercadopago.payment.flow.AppResources;

public class CrossSellingQrFooter extends CoordinatorLayout {

    private TextView titleView;
    private TextView subtitleView;

    public CrossSellingQrFooter(Context context) {
        super(context);
        initView();
    }

    public CrossSellingQrFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CrossSellingQrFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, so both text views are bound as soon as the view exists. The
     * layout is inflated with this view as its parent.
     */
    private void initView() {
        inflate(getContext(), AppResources.Layout2.qr_cross_selling_footer, this);
        titleView = findViewById(AppResources.Id.footer_title);
        subtitleView = findViewById(AppResources.Id.footer_sub_title);
    }

    /**
     * The pair's first string goes to the title and its second to the subtitle. A null pair is not
     * checked and would throw a NullPointerException.
     */
    public void setCrossSellingInformation(Pair<String,String> information) {
        titleView.setText(information.first);
        subtitleView.setText(information.second);
    }
}
