/*
 * Adapts card-add callbacks to a listener. A success wraps the Card in a result object passed to
 * b. A failure reads an extra code from the error bundle, builds a TPCSDKException through
 * PaymentDispatcher.buildException and passes it to c, and progress only updates a counter. Keys
 * and messages come at run time from parseNames, a pair-wise 5x5 table decoder that keeps its
 * scratch values in CipherIndexState under that class's lock, so concurrent calls do not overwrite
 * each other's positions. The constructor runs the decoder once and discards the interned result.
 */
package util.googlepay;

import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.samsung.android.sdk.samsungpay.v2.card.AddCardListener;
import com.samsung.android.sdk.samsungpay.v2.card.Card;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;

import util.crypto.core.CipherIndexState;

public final class SamsungCardListener implements AddCardListener {
    public static int failCount;

    public static int offset = 0x1;

    public static final char[] keyChars = {};

    public final PaymentDispatcher dispatcher;

    public final com.galtador.tpcsdk.manager.listener.b listener;

    public SamsungCardListener(PaymentDispatcher dispatcher, com.galtador.tpcsdk.manager.listener.b listener) {
        super();
        this.dispatcher = dispatcher;
        this.listener = listener;
        int length = AndroidCharacter.getMirror('0') - 41;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        parseNames(length, (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 89),
                "").intern();
    }

    // Decodes pairs of chars through the 5x5 key table.
    public static String parseNames(int len, byte shift, String pack) {
        // len sets the output size, and pack must hold at least len chars; each decoded char is
        // either the input char minus shift or a keyChars entry.
        char[] kc = keyChars, tmp = pack.toCharArray(), out = new char[len];
        synchronized (CipherIndexState.lock) {
            int s = len;

            // An odd length decodes its last char by subtracting shift, which leaves an even count
            // for the pair loop.
            if ((s % 2) != 0) {
                s -= 1;
                out[s] = (char) (tmp[s] - shift);
            }

            if (s > 1) {
                CipherIndexState.pos = 0;
                while (CipherIndexState.pos < s) {
                    char x = tmp[CipherIndexState.pos];
                    CipherIndexState.firstChar = x;
                    char y = tmp[CipherIndexState.pos + 1];
                    CipherIndexState.secondChar = y;

                    // When both chars in a pair match, each is shifted back instead of being
                    // looked up.
                    if (x == y) {
                        out[CipherIndexState.pos] = (char) (x - shift);
                        out[CipherIndexState.pos + 1] = (char) (y - shift);
                    } else {
                        // Each char value is read as a cell in a 5-wide grid, at row x / 5 and
                        // column x % 5; for example, 7 is row 1, column 2.
                        CipherIndexState.firstRow = x / 5;
                        CipherIndexState.firstCol = x % 5;
                        CipherIndexState.secondRow = y / 5;
                        CipherIndexState.secondCol = y % 5;

                        // Same column: both rows move up one with wraparound (adding 4 mod 5); for
                        // example, 2 and 12 become keyChars[22] and keyChars[7].
                        if (CipherIndexState.firstCol == CipherIndexState.secondCol) {
                            CipherIndexState.firstRow = (CipherIndexState.firstRow + 4) % 5;
                            CipherIndexState.secondRow = (CipherIndexState.secondRow + 4) % 5;
                            out[CipherIndexState.pos] = kc[CipherIndexState.firstRow * 5 + CipherIndexState.firstCol];
                            out[CipherIndexState.pos + 1] = kc[CipherIndexState.secondRow * 5 + CipherIndexState.secondCol];
                        } else if (CipherIndexState.firstRow == CipherIndexState.secondRow) {
                            CipherIndexState.firstCol = (CipherIndexState.firstCol + 4) % 5;
                            CipherIndexState.secondCol = (CipherIndexState.secondCol + 4) % 5;
                            out[CipherIndexState.pos] = kc[CipherIndexState.firstRow * 5 + CipherIndexState.firstCol];
                            out[CipherIndexState.pos + 1] = kc[CipherIndexState.secondRow * 5 + CipherIndexState.secondCol];
                        } else {
                            // Otherwise the columns swap across the rectangle: 7 (row 1, column 2)
                            // and 13 (row 2, column 3) give keyChars[8] and keyChars[12].
                            out[CipherIndexState.pos] = kc[CipherIndexState.firstRow * 5 + CipherIndexState.secondCol];
                            out[CipherIndexState.pos + 1] = kc[CipherIndexState.secondRow * 5 + CipherIndexState.firstCol];
                        }
                    }
                    CipherIndexState.pos += 2;
                }
            }
            return new String(out);
        }
    }

    @Override
    public final void onFail(int errorCode, Bundle errorData) {
        failCount = (offset + 35) % 128;
        // The bundle key is decoded and interned on each call, before the lookup.
        int extra = errorData.getInt(parseNames((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11,
                (byte) (36 - KeyEvent.normalizeMetaState(0)), "").intern());
        String text = parseNames((byte) KeyEvent.getModifierMetaStateMask() + 8,
                (byte) (TextUtils.lastIndexOf("", '0', 0) + 91), "").intern();
        // The error code, the bundle value and a decoded message go to buildException, and the
        // listener receives the result through c.
        TPCSDKException ex = PaymentDispatcher.buildException(dispatcher, errorCode, extra, text);
        listener.c(ex);
        failCount = (offset + 37 + 32) % 128;
    }

    @Override
    public final void onSuccess(int requestId, Card card) {
        failCount = (offset + 69) % 128;

        // The card is wrapped with the constant 25 in a callback object, which the listener
        // receives through b.
        com.mercadopago.android.px.internal.callbacks.c result = new com.mercadopago.android.px.internal.callbacks.c(card,
                25);
        listener.b(result);
        failCount = (offset + 37 + 82) % 128;
    }

    @Override
    public final void onProgress(int current, int total, Bundle data) {
        failCount = (offset + 95) % 128;
    }
}
