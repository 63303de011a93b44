/*
 * Empty callback contract for carousel items; implementers need provide no methods.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view.carouseladapter;

public interface CarouselItemListener {
}
