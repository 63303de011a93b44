/*
 * Receives the Samsung Pay wallet-info reply started by CardListListener and calls the outer
 * FadeInUpdateListener's onWalletInfoReceived. It passes on the tokens, the card list and one
 * value from the reply bundle. On success the bundle key is produced by decoding a char array; on
 * failure the value is null. Either way the receiver gets the same tokens and card list.
 */
package util.googlepay;

import android.media.AudioTrack;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.StatusListener;

import java.util.List;

import util.crypto.core.CounterHolder;

public final class WalletInfoListener implements StatusListener {
    public final List cardIds;
    public final CardListListener cardListener;

    public WalletInfoListener(CardListListener cardListListener, List list) {
        this.cardListener = cardListListener;
        this.cardIds = list;
    }

    @Override // com.samsung.android.sdk.samsungpay.v2.StatusListener
    public void onSuccess(int i, Bundle bundle) {
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume returns 0.0, whose sign is 0, so the key length is 8.
        int keyLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8;
        char[] encoded = "".toCharArray();
        String key;
        // Decodes the bundle key with a 16-round TEA-style block cipher.
        synchronized (CounterHolder.lock) {
            char[] decoded = new char[encoded.length];
            CounterHolder.index = 0;
            char[] block = new char[2];
            // Each pass decodes two chars and reads index+1, so the encoded array must have even
            // length.
            while (CounterHolder.index < encoded.length) {
                int index = CounterHolder.index;
                block[0] = encoded[index];
                block[1] = encoded[index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Each round undoes right using left, then left using the new right. So the
                    // two steps must stay in this order, with sum stepping down by 40503 from
                    // 58224.
                    char newRight = (char) (right - (left + sum ^ (left << 4) + 18105 ^ (left >>> 5) + 34345));
                    block[1] = newRight;
                    block[0] = (char) (left - ((newRight >>> 5) + 43766 ^ (newRight + sum ^ (newRight << 4) + 18269)));
                    sum -= 40503;
                }
                decoded[index] = block[0];
                decoded[index + 1] = block[1];
                CounterHolder.index = index + 2;
            }
            // The decoded array must hold at least keyLength chars, or the String constructor
            // throws.
            key = new String(decoded, 0, keyLength);
        }
        String value = bundle.getString(key.intern());
        CardListListener cardListListener = this.cardListener;
        FadeInUpdateListener outer = cardListListener.callback.outer;
        outer.onWalletInfoReceived(cardListListener.tokens, this.cardIds, value);
    }

    @Override // com.samsung.android.sdk.samsungpay.v2.StatusListener
    public void onFail(int i, Bundle bundle) {
        CardListListener cardListListener = this.cardListener;
        FadeInUpdateListener outer = cardListListener.callback.outer;
        outer.onWalletInfoReceived(cardListListener.tokens, this.cardIds, null);
    }
}
