/*
 * Carousel item listener bound to the cross-selling activity; it only stores that activity, since
 * its interface declares no methods.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view;

import com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view.carouseladapter.CarouselItemListener;

public final class NfcCrossellingCarouselListener implements CarouselItemListener {

    public final NfcCrossellingActivity activity;

    public NfcCrossellingCarouselListener(NfcCrossellingActivity activity) {
        this.activity = activity;
    }
}
