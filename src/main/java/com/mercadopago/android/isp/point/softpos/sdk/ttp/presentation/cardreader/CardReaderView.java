/*
 * Card reader view type that extends SdkBase and declares no members of its own.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader;

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SdkBase;

public interface CardReaderView extends SdkBase {
}
