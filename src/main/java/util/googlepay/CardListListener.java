/*
 * Receives the Samsung Pay card list for a set of tokens. A non-empty list starts a wallet-info
 * request, and its reply is handled by a WalletInfoListener that holds this listener and the list.
 * Both success and failure count down the latch so a waiting thread can continue. On success, the
 * countdown happens right after the wallet-info request is issued, not after its reply. The static
 * counter and offset are updated on each callback.
 */
package util.googlepay;

import android.os.Bundle;

import com.bbpos.bbdevice.Y2;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import util.collections.ResponseErrors;

public final class CardListListener implements GetCardListener {
    public static int counter;
    public static int offset = 1;
    public final BackButton callback;
    public final CountDownLatch latch;
    public final SamsungPay samsungPay;
    /**
     * Not read here. WalletInfoListener takes the tokens from this field and the outer listener
     * from callback.
     */
    public final com.galtador.tpcsdk.model.l[] tokens;

    public CardListListener(BackButton backButton, SamsungPay samsungPay, com.galtador.tpcsdk.model.l[] tokens, CountDownLatch countDownLatch) {
        this.callback = backButton;
        this.samsungPay = samsungPay;
        this.tokens = tokens;
        this.latch = countDownLatch;
    }

    @Override // com.samsung.android.sdk.samsungpay.v2.card.GetCardListener
    public void onSuccess(List list) {
        int state = offset;
        int sum = (state & 0x7d) + (state | 0x7d);
        counter = sum % 128;
        // Computes offset+0x7d as (a&b)+(a|b). An odd sum throws before the list is examined or
        // the latch is counted down.
        if (sum % 2 != 0) {
            throw null;
        }
        // A null or empty list skips the wallet-info request but still reaches the countdown
        // below.
        if (list != null) {
            state += 102;
            counter = (~state + (state << 1)) % 128;
            if (list.isEmpty()) {
                offset = (counter + 25) % 128;
            } else {
                ArrayList<String> keys = ResponseErrors.getWalletInfoKeys();
                WalletInfoListener listener = new WalletInfoListener(this, list);
                this.samsungPay.getWalletInfo(keys, listener);
                int current = counter;
                offset = Y2.C(current & ~0x39 | ~current & 0x39, ~((current & 0x39) << 1), 1, 128);
            }
        }
        this.latch.countDown();
        int current = counter;
        int low = current & 0x1f;
        int mixed = ((current | 0x1f) & ~low) - ~(low << 1) - 1;
        offset = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
    }

    @Override // com.samsung.android.sdk.samsungpay.v2.card.GetCardListener
    public void onFail(int i, Bundle bundle) {
        int state = counter;
        int doubled = (state ^ 0x29 | state & 0x29) << 1;
        int negated = -(~state & 0x29 | state & ~0x29);
        offset = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        this.latch.countDown();
        int current = counter;
        offset = ((current & 0x4b) + (current | 0x4b)) % 128;
    }
}
