package util.provisioning2;

import com.bbpos.bbdevice.Y2;

import util.codec6.IntBox;

import util.store.SecureLogger;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.CountDownLatch;

/**
 * Mobile gateway listener that logs the result and releases the waiting latch.
 */
public final class ColorSpanRange implements com.welrotec.mfs.mwsdk.mobilegateway.listener.b {

    public static int scrambleIndex;
    public static final char[] table = {};

    public final CountDownLatch doneLatch;

    public ColorSpanRange(GetAccountInfoUseCase interactor, CountDownLatch doneLatch) {
        this.doneLatch = doneLatch;
    }

    /**
     * Decodes a string from the packed character table and puts it into cache[0].
     */
    public static void decodeStrings(int[] data, String key, Object[] cache) {
        int counter = scrambleIndex + 81;
        int nextIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        nextIndex += 55;
        scrambleIndex = nextIndex % 128;

        int[] o = data;

        char[] keyChars = new char[24];
        int index = 0;
        while (index < 24) {
            if ((scrambleIndex + 13) % 2 == 0) {
                keyChars[index] = (char) (table[index] & 0x8F3D7EB344B8A55DL);
                continue;
            }
            keyChars[index] = (char) (table[index] ^ 0x8F3D7EB344B8A55DL);
            index++;
        }

        byte[] keyBytes;
        try {
            keyBytes = key.getBytes("");
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }

        IntBox cNum = new IntBox();
        int subOffset = o[0];
        int length = o[1];
        int recurseValue = o[2];
        int rowOffset = o[3];
        char[] subChars = new char[length];
        System.arraycopy(keyChars, subOffset, subChars, 0, length);

        char[] tempChars;
        char lastChar = '\u0000';
        if (keyBytes != null) {
            tempChars = new char[length];
            cNum.value = 0;
            while (cNum.value < length) {
                if ((scrambleIndex + 115) % 2 == 0 ? keyBytes[cNum.value] == 1 : keyBytes[cNum.value] == 1) {
                    tempChars[cNum.value] = (char) Y2.A(subChars[cNum.value], 2, 1, lastChar);
                } else {
                    tempChars[cNum.value] = (char) ((subChars[cNum.value] * 2) - lastChar);
                }
                lastChar = tempChars[cNum.value];
                cNum.value++;
            }
            subChars = tempChars;
        }

        if (rowOffset > 0) {
            tempChars = new char[length];
            System.arraycopy(subChars, 0, tempChars, 0, length);
            System.arraycopy(tempChars, 0, subChars, length - rowOffset, rowOffset);
            System.arraycopy(tempChars, rowOffset, subChars, 0, length - rowOffset);
        }

        char[] tempChars2 = new char[length];
        cNum.value = 0;
        while (cNum.value < length) {
            tempChars2[cNum.value] = subChars[(length - cNum.value) - 1];
            cNum.value++;
        }

        if (recurseValue > 0) {
            cNum.value = 0;
            while (cNum.value < length) {
                tempChars2[cNum.value] = (char) (tempChars2[cNum.value] - o[2]);
                cNum.value++;
            }
        }

        cache[0] = new String(tempChars2);
    }

    @Override
    public final void a(String str, com.welrotec.mfs.mwsdk.mobilegateway.i error) {
        Object[] tagCache = new Object[1];
        decodeStrings(new int[]{}, "", tagCache);
        String tag = ((String) tagCache[0]).intern();
        Object[] messageCache = new Object[1];
        decodeStrings(new int[]{}, "", messageCache);
        SecureLogger.error(tag, ((String) messageCache[0]).intern());
        GetAccountInfoUseCase.onGatewayCallback();
        this.doneLatch.countDown();
    }

    @Override
    public final void onSuccess(String str) {
        Object[] tagCache = new Object[1];
        decodeStrings(new int[]{}, "", tagCache);
        String tag = ((String) tagCache[0]).intern();
        Object[] messageCache = new Object[1];
        decodeStrings(new int[]{}, "", messageCache);
        SecureLogger.debug(tag, ((String) messageCache[0]).intern());
        GetAccountInfoUseCase.onGatewayCallback();
        this.doneLatch.countDown();
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
