/*
 * Declares the screen operations a card reading presenter can drive: reader and status messages,
 * enabling the cancel action and an error screen, on top of the inherited error display contract.
 */
package com.mercadopago.mpos.fcu.features.cardreader.ideal;

import com.mercadopago.mpos.fcu.utils.reader.ReaderHardware;
import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface IdealReadCardView extends ErrorDisplayView {

    void showReaderMessage(final String message, final boolean secondaryMessage, final ReaderHardware readerHardware);

    void setCancelEnabled(final boolean enabled);

    void showErrorScreen();

    void showStatusMessage(String message, boolean isAmount);
}
