/*
 * Scanner message contract that restates the Message methods for text, accessibility description,
 * display time, shown flag, animation and spinner. It adds getType, which MessageFactory fills
 * with "NON_IMPORTANT" or the chip's own type.
 */
package com.quanerex.android.instore.scanner;

import com.quanerex.android.scanner.base.ui.Message;

public interface ScannerMessage extends Message {
    @Override // com.quanerex.android.scanner.base.ui.Message
    String getContentDescription();

    @Override // com.quanerex.android.scanner.base.ui.Message
    int getDisplayTime();

    @Override // com.quanerex.android.scanner.base.ui.Message
    CharSequence getMessage();

    String getType();

    @Override // com.quanerex.android.scanner.base.ui.Message
    boolean isDisplayed();

    @Override // com.quanerex.android.scanner.base.ui.Message
    void setDisplayed(boolean displayed);

    @Override // com.quanerex.android.scanner.base.ui.Message
    boolean shouldAnimate();

    @Override // com.quanerex.android.scanner.base.ui.Message
    boolean showSpinner();
}
