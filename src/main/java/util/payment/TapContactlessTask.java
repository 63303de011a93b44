package util.payment;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.welrotec.mfs.mwsdk.payment.g;
import com.welrotec.mfs.mwsdk.sdkconfig.d;
import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener;

import util.store.SecureLogger;
import util.codec6.IntValue;

public final class TapContactlessTask implements Runnable {

    public static int runState;
    public static int runStep = 1;
    public static int decodeState;
    public final g mListener;

    public TapContactlessTask(g listener) {
        this.mListener = listener;
    }

    // Decodes the encoded string and stores its first length characters in out[0]
    public static void decode(String encoded, int length, Object[] out) {
        decodeState = ((decodeState + 123) % 128 + 87) % 128;
        char[] source = encoded.toCharArray();
        IntValue cursor = new IntValue();
        char[] result = new char[source.length];
        cursor.value = 0;
        char[] block = new char[2];
        while (true) {
            int position = cursor.value;
            if (position >= source.length) {
                break;
            }
            block[0] = source[position];
            position++;
            block[1] = source[position];
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                char high = block[1];
                char low = block[0];
                char updated = (char) (high - (low + sum ^ (low << 4) + (char) (int) (29999 ^ 0x2bc95b6beb44dea0L)
                        ^ (low >>> 5) + (char) (int) (26174 ^ 0x2bc95b6beb44dea0L)));
                block[1] = updated;
                block[0] = (char) (low - ((updated >>> 5) + (char) (int) (36944 ^ 0x2bc95b6beb44dea0L)
                        ^ (updated + sum ^ (updated << 4) + (char) (int) (63981 ^ 0x2bc95b6beb44dea0L))));
                sum -= 40503;
            }
            int start = cursor.value;
            result[start] = block[0];
            result[start + 1] = block[1];
            cursor.value = start + 2;
        }
        out[0] = new String(result, 0, length);
    }

    @Override
    public final void run() {
        runStep = (runState + 115) % 128;
        g listener = mListener;
        try {
            if (listener != null) {
                float minVolume = AudioTrack.getMinVolume();
                int tagLength = 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] tagOut = new Object[1];
                decode("", tagLength, tagOut);
                String tag = ((String) tagOut[0]).intern();
                int messageLength = View.MeasureSpec.getSize(0) + 12;
                Object[] messageOut = new Object[1];
                decode("", messageLength, messageOut);
                SecureLogger.debug(tag, ((String) messageOut[0]).intern());

                PaymentServiceErrorCode code = PaymentServiceErrorCode.NULL_CONTEXT;
                int errorLength = 59 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] errorOut = new Object[1];
                decode("", errorLength, errorOut);
                d sdkError = ResultFactory.create(code, ((String) errorOut[0]).intern());

                ((TapContactlessPayListener) listener).onError(sdkError);
                return;
            }

            PaymentLauncher.syncSequence();
        } catch (Throwable error) {

            PaymentLauncher.syncSequence();
            error.getMessage();
            int tagLength = AndroidCharacter.getMirror('0') - 44;
            Object[] tagOut = new Object[1];
            decode("", tagLength, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageLength = 13 - TextUtils.getOffsetAfter("", 0);
            Object[] messageOut = new Object[1];
            decode("", messageLength, messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
            return;
        }
        runState = (runStep + 61) % 128;
    }
}
