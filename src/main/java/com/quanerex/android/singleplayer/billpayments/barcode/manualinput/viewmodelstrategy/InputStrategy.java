/*
 * A strategy for the manual barcode entry screen: it formats and cleans the typed text, derives
 * button and alpha states, loads an input's label and description, and pastes from the clipboard,
 * writing results into LiveData the caller owns.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput.viewmodelstrategy;

import android.content.ClipboardManager;

import androidx.lifecycle.MutableLiveData;

import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.Input;
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker;

public interface InputStrategy {
    void observeState(final String inputText, final MutableLiveData buttonState, final MutableLiveData alphaState);
    void loadInput(final MutableLiveData textDescription,
                   final MutableLiveData textLabel,
                   final MutableLiveData screenPresenterInputState,
                   final Input input,
                   final Tracker tracker2);

    /**
     * Returns the text as it should be displayed.
     */
    String formatText(final String newText);

    /**
     * Returns the text with display formatting removed.
     */
    String cleanText(final String newText);
    void pasteFromClipboard(ClipboardManager systemService, MutableLiveData screenPresenterInputState);
}
