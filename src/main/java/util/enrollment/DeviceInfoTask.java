/*
 * A runnable that decodes a tag and a message with a shift-and-rotate routine, logs them through
 * SecureLogger.d, then reports success for its owning EnrollmentTask3 through that task's callback
 * and requestId. The tag's delta comes from an Integer fetched by reflection, so run depends on
 * that call succeeding. Any Throwable raised inside run, checked or not, leaves unchanged through
 * sneakyThrow. The static state, counter, pointer and index fields are shared by every call.
 */
package util.enrollment;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.View;

import util.codec6.IntTriple;
import util.store.SecureLogger;

public final class DeviceInfoTask implements Runnable {
    public static int state;
    public static int counter = 1;
    public static int pointer;
    public static int index = 1;
    public final EnrollmentTask3 enrollmentTask;

    public DeviceInfoTask(EnrollmentTask3 enrollmentTask) {
        this.enrollmentTask = enrollmentTask;
    }

    // Decodes an obfuscated literal into out[0], rotating the result left by rotation chars.
    public static void decode(int length, int rotation, int delta, String encoded, Object[] out) {
        // index is read once here; pointer and index are rewritten during the call but do not
        // change the decoded chars.
        int seed = index;
        int step = seed + 89;
        pointer = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        seed += 65;
        pointer = seed % 128;
        char[] input = encoded.toCharArray();
        IntTriple decodeState = new IntTriple();
        char[] output = new char[length];
        decodeState.index = 0;
        index = (pointer + 39) % 128;
        while (true) {
            int position = decodeState.index;
            if (position >= length) {
                break;
            }
            // Each output char is the input char plus delta minus a fixed constant. Only the first
            // length chars are read, so encoded must hold at least length chars.
            output[position] = (char) ((output[position] = (char) ((decodeState.current = input[position]) + delta))
                    - (int) (-1231763804 ^ 0xbcd760c6b694c696L));
            position++;
            decodeState.index = position;
        }
        // Rotates the output left by rotation. For length 4 and rotation 1, abcd becomes bcda:
        // copy[1..3] fills output[0..2] and copy[0] lands at output[3]. A rotation of zero or less
        // leaves the output as it is, and rotation must not exceed length.
        if (rotation > 0) {
            index = (pointer + 77) % 128;
            decodeState.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            int shift = decodeState.shift;
            System.arraycopy(copy, 0, output, length - shift, shift);
            int remaining = decodeState.shift;
            System.arraycopy(copy, remaining, output, 0, length - remaining);
            pointer = (index + 17) % 128;
        }
        out[0] = new String(output);
    }

    @Override
    public final void run() {
        try {
            int tagLength = 4 - View.getDefaultSize(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            // Turns the sign of the float into -1, 0 or 1 and adds one, so the rotation falls in
            // the range 0 to 2.
            int tagRotation = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
            counter = (state + 35) % 128;
            int intValue;
            try {
                // Calls a static no-argument method reflectively and unboxes its result. If the
                // method throws, the cause is unwrapped so that the method's own exception is
                // rethrown.
                intValue = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] tagOut = new Object[1];
            // The delta is the reflected value shifted right by 22 bits, plus 124; for example, a
            // value of 0 gives 124.
            decode(tagLength, tagRotation, (intValue >> 22) + 124, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageLength = View.MeasureSpec.getMode(0) + 12;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int messageRotation = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 10;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Any positive elapsed time has sign 1, which gives a delta of 119.
            int messageDelta = 120 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] messageOut = new Object[1];
            decode(messageLength, messageRotation, messageDelta, "", messageOut);
            SecureLogger.d(tag, ((String) messageOut[0]).intern());
            EnrollmentTask3 task = enrollmentTask;
            task.callback.onSuccess(task.requestId);
            state = (counter + 125) % 128;
        } catch (Throwable thrown) {
            // Lets checked throwables leave run, which cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
