/*
 * Presenter for the CVV entry screen. When a view attaches, it looks up and wires the activity's
 * widgets, fills in the payment method's title and logo, starts the view timer and sends the
 * screen-view event. It also holds the accepted CVV length range, 3 to 4 by default, which
 * CvvInputTextWatcher reads to enable the continue button. The range narrows to the card's exact
 * digit count when the payment method provides one. startTime is set here and later consumed by
 * CvvInputClickListener.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.text.InputFilter;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod;
import com.quanerex.android.instore.buyerqr.tracking.CvvTracker;
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher;
import com.quanerex.android.on.demand.resources.core.support.ImageLoader;

import java.util.ArrayList;

public class CvvInputPresenter extends com.quanerex.android.uicomponents.mvp.b {
    public final BuyerQrPaymentMethod paymentMethod;

    /**
     * Inclusive lower bound on CVV length, paired with maxCvvLength; both become the card's digit
     * count when one is known.
     */
    public int minCvvLength = 3;

    /**
     * Epoch millis at view attach. CvvInputClickListener later replaces it with the elapsed
     * duration.
     */
    public long startTime;

    public int maxCvvLength = 4;

    public final CvvTracker tracker;

    public CvvInputPresenter(BuyerQrPaymentMethod buyerQrPaymentMethod, CvvTracker cvvTracker) {
        this.paymentMethod = buyerQrPaymentMethod;
        this.tracker = cvvTracker;
    }

    @Override
    public final void attachView(com.quanerex.android.uicomponents.mvp.c mvpView) {
        // The view is attached through the base class first; every lookup below goes through
        // getView.
        super.attachView((CvvInputView) mvpView);
        CvvInputActivity cvvInputActivity = (CvvInputActivity) ((CvvInputView) getView());
        cvvInputActivity.scrollView = (NestedScrollView) cvvInputActivity.findViewById(ResourceIds.instore_buyer_qr_cvv_input_root);
        cvvInputActivity.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new com.quanerex.android.ui.b(cvvInputActivity.scrollView, cvvInputActivity));
        cvvInputActivity.cvvTextField = (AndesTextfield) cvvInputActivity.findViewById(ResourceIds.instore_buyer_qr_cvv_input);
        // Long-press is disabled on the CVV field, so the text selection menu isn't offered there.
        cvvInputActivity.cvvTextField.setLongClickable(false);
        cvvInputActivity.continueButton = (AndesButton) cvvInputActivity.findViewById(ResourceIds.instore_buyer_qr_cvv_input_next_button);
        cvvInputActivity.container = cvvInputActivity.findViewById(ResourceIds.instore_buyer_qr_cvv_input_close_button);
        cvvInputActivity.messageView = (AndesTextView) cvvInputActivity.findViewById(ResourceIds.instore_buyer_qr_cvv_input_payment_method_title);
        cvvInputActivity.paymentMethodImage = (PaymentMethodImageView) cvvInputActivity.findViewById(ResourceIds.instore_buyer_qr_cvv_input_payment_method_img);
        cvvInputActivity.cvvTextField.setTextWatcher(new CvvInputTextWatcher(cvvInputActivity));
        // The continue button confirms (mode 0) and the close control cancels (mode 1).
        cvvInputActivity.continueButton.setOnClickListener(new CvvInputClickListener(cvvInputActivity, 0));
        cvvInputActivity.container.setOnClickListener(new CvvInputClickListener(cvvInputActivity, 1));
        ImageView imageView = (ImageView) cvvInputActivity.findViewById(ResourceIds.instore_buyer_qr_cvv_input_img);
        ImageLoader imageLoader = com.quanerex.android.on.demand.resources.core.b.c();
        imageLoader.g("instore_qrc_short_cvv");
        imageLoader.c(imageView);
        // The title is set only when both the title object and its text exist; otherwise the
        // layout's own text stays.
        if (this.paymentMethod.getMainTitle() != null && this.paymentMethod.getMainTitle().getText() != null) {
            ((CvvInputActivity) ((CvvInputView) getView())).messageView.setText(this.paymentMethod.getMainTitle().getText());
        }
        ((CvvInputActivity) ((CvvInputView) getView())).paymentMethodImage.setLogoImage(this.paymentMethod.getImage());
        // The timer starts just before the screen-view event is dispatched.
        this.startTime = System.currentTimeMillis();
        EventDispatcher dispatcher = this.tracker;
        dispatcher.dispatch(dispatcher.createEvent("/instore/buyer_qr/cvv", "view", this.paymentMethod.getTrackData(), true, null));
        // With a known digit count, for example 3, min and max both become 3 and a length filter
        // caps input at 3 characters. Without one, 3 to 4 digits are accepted and no filter is set
        // here.
        if (this.paymentMethod.getCardCvvDigits() != null) {
            int intValue = this.paymentMethod.getCardCvvDigits().intValue();
            this.minCvvLength = intValue;
            this.maxCvvLength = intValue;
            CvvInputView cvvInputView = (CvvInputView) getView();
            int maxCvvLength2 = this.maxCvvLength;
            CvvInputActivity cvvInputActivity2 = (CvvInputActivity) cvvInputView;
            ArrayList arrayList = new ArrayList();
            arrayList.add(new InputFilter.LengthFilter(maxCvvLength2));
            cvvInputActivity2.cvvTextField.setTextFilters(arrayList);
        }
    }
}
