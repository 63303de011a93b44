/*
 * Listener handed to the replenishment request. Its completion and error callbacks each store an
 * AsyncResult through ProvisioningHelper.setLastResult and then release the latch the helper waits
 * on; its other two callbacks do nothing.
 */
package util.provisioning;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.concurrent.CountDownLatch;

import util.codec6.IntIndex;
import util.wallet.result.AsyncResult;

public final class TokenListener implements com.welrotec.mfs.mwsdk.provisioning.listener.e
{
    public static final char[] ENCODED_CHARS = {};
    public final CountDownLatch latch;

    /**
     * Only the latch is kept; helper and label are not stored.
     */
    public TokenListener(ProvisioningHelper helper, CountDownLatch latch, String label)
    {
        this.latch = latch;
    }

    @Override
    public final void b(String str, com.welrotec.mfs.mwsdk.provisioning.model.b msg)
    {
    }

    @Override
    public final void c(Bundle bundle)
    {
    }

    @Override
    public final void d(com.welrotec.mfs.mwsdk.provisioning.model.a error)
    {
        String msg = error.c();
        int subCode = error.b();
        // The failure result carries the error's message and code; its success flag is false.
        ProvisioningHelper.setLastResult(new AsyncResult(null, true == false, msg, subCode));
        latch.countDown();
    }

    // Decodes the success message from ENCODED_CHARS and publishes it as the result.
    @Override
    public final void onComplete()
    {
        // Color.rgb(0, 0, 0) is opaque black, -16777216, so length is 27.
        int length = -16777189 - Color.rgb(0, 0, 0);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // start is the sign of the zoom-controls timeout minus one, so a positive timeout gives 0.
        int start = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1;
        char mask = (char) TextUtils.getTrimmedLength("");
        IntIndex index = new IntIndex();
        long[] decoded = new long[length];
        index.value = 0;
        while (index.value < length)
        {
            int i = index.value;
            // Each value is the encoded char XORed with a constant, then with i times a multiplier
            // and with the mask; only the low 16 bits survive the char cast below.
            decoded[i] = (char) (int) (ENCODED_CHARS[start + i] ^ 0x2fd3bb376e399c01L) ^ i * -1950347205683332804L ^ mask;
            index.value = i + 1;
        }
        char[] chars = new char[length];
        index.value = 0;
        while (index.value < length)
        {
            int i = index.value;
            chars[i] = (char) (int) decoded[i];
            index.value = i + 1;
        }
        String msg = new String(chars).intern();
        ProvisioningHelper.setLastResult(new AsyncResult(null, true, msg, 0));
        // Counting down after the result is set lets the waiting helper see it once await returns.
        latch.countDown();
    }
}
