/*
 * Forwards success, failure, error and help callbacks from AuthCallbackAdapter to the handle of
 * the CvmManager's biometric method. Each callback checks the method and its handle and decodes a
 * tag and message with decode(shift, encoded, length). It logs them and then calls one handle
 * member: b() on success, d() with a WalletException on failure, c() on error and a() on help.
 * decode builds a 16-entry alphabet from cipherTable and rebuilds chars pair by pair using grid
 * rows and columns. It ends with a fixed XOR. The callState/callStep and decodeState/decodeStep
 * counters move forward mod 128 and choose between branches by parity.
 */
package util.cvm;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import util.codec6.ScanState;
import util.biometric.auth.BiometricAuthenticator.AuthCallbackAdapter;
import util.biometric.auth.BiometricCvmHandler;
import util.error.WalletException;
import util.store.SecureLogger;

public final class PinEntryListener extends AuthCallbackAdapter {
    // Branch counters for the callbacks and for the string decoder.
    public static int callState;
    public static int callStep = 1;
    public static int decodeState;
    public static int decodeStep = 1;
    /**
     * decode reads entries 0 through 15 and XORs each with a constant to build its lookup
     * alphabet.
     */
    public static final char[] cipherTable = {};
    public final CvmManager cvmManager;

    public PinEntryListener(CvmManager cvmManager) {
        this.cvmManager = cvmManager;
    }

    @Override
    public final void onSucceeded() {
        // The parity of callStep+111 chooses the branch; the even branch returns early when the
        // biometric method is missing.
        int step = callStep + 111;
        callState = step % 128;
        int parity = step % 2;
        CvmManager manager = cvmManager;
        if (parity != 0) {
            CvmManager.trace();
            BiometricCvmHandler handler = CvmManager.getBiometricMethod(manager);
            // Always throws ArithmeticException.
            int trap = 35 / 0;
            if (handler == null) {
                CvmManager.trace();
                return;
            }
        } else {
            CvmManager.trace();
            if (CvmManager.getBiometricMethod(manager) == null) {
                CvmManager.trace();
                return;
            }
        }
        callStep = (callState + 47) % 128;
        if (CvmManager.getBiometricMethod(manager).getHandle() != null) {
            callState = (callStep + 47) % 128;
            // The shift and length come from platform calls rather than literals. The length must
            // not exceed the encoded input's length, because decode reads input up to index
            // length-1.
            byte tagShift = (byte) (View.MeasureSpec.getSize(0) + 64);
            int tagLength = 4 - ExpandableListView.getPackedPositionType(0L);
            Object[] tagOut = new Object[1];
            decode(tagShift, "", tagLength, tagOut);
            String tag = ((String) tagOut[0]).intern();
            float minVolume = AudioTrack.getMinVolume();
            // The sign of the minimum volume is mapped to -1, 0 or 1 and subtracted from 48.
            // Example: a minimum of 0.0 gives shift 48, and a positive value gives 47.
            byte messageShift = (byte) (48 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            int messageLength = KeyEvent.getDeadChar(0, 0) + 13;
            Object[] messageOut = new Object[1];
            decode(messageShift, "", messageLength, messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
            // The handle is told only after the log call returns.
            CvmManager.getBiometricMethod(manager).getHandle().b();
        } else {
            CvmManager.trace();
        }
        callState = (callStep + 89) % 128;
    }

    @Override
    public final void onFailure(int errorCode, CharSequence errorText) {
        CvmManager.trace();
        CvmManager manager = cvmManager;
        if (CvmManager.getBiometricMethod(manager) != null) {
            callStep = (callState + 107) % 128;
            // The biometric method is read once here and its handle kept in a local, unlike the
            // repeated lookups in the other callbacks.
            com.welrotec.mfs.mwsdk.cdcvm.f handle = CvmManager.getBiometricMethod(manager).getHandle();
            if (handle != null) {
                // errorText must be non-null, because toString is called on it; the error code is
                // boxed into the exception.
                WalletException err = new WalletException(Integer.valueOf(errorCode), errorText.toString());
                byte tagShift = (byte) (64 - Color.argb(0, 0, 0, 0));
                // TextUtils.lastIndexOf returns -1 when the char is not found in the range, so the
                // tag length here is 3 - (-1) = 4.
                int tagLength = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] tagOut = new Object[1];
                decode(tagShift, "", tagLength, tagOut);
                String tag = ((String) tagOut[0]).intern();
                byte messageShift = (byte) (MotionEvent.axisFromString("") + 74);
                int messageLength = 13 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] messageOut = new Object[1];
                decode(messageShift, "", messageLength, messageOut);
                SecureLogger.debug(tag, ((String) messageOut[0]).intern());
                // The WalletException built from the callback's arguments is passed to d().
                handle.d(err);
            } else {
                CvmManager.trace();
            }
        } else {
            CvmManager.trace();
            callState = (callStep + 81) % 128;
        }
    }

    @Override
    public final void onError(int errorCode, CharSequence errorText) {
        CvmManager.trace();
        CvmManager manager = cvmManager;
        if (CvmManager.getBiometricMethod(manager) != null) {
            if (CvmManager.getBiometricMethod(manager).getHandle() != null) {
                byte tagShift = (byte) (64 - Color.red(0));
                int tagLength = 3 - ExpandableListView.getPackedPositionChild(0L);
                Object[] tagOut = new Object[1];
                decode(tagShift, "", tagLength, tagOut);
                String tag = ((String) tagOut[0]).intern();
                byte messageShift = (byte) (115 - Color.red(0));
                int messageLength = 13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] messageOut = new Object[1];
                decode(messageShift, "", messageLength, messageOut);
                SecureLogger.debug(tag, ((String) messageOut[0]).intern());
                CvmManager.getBiometricMethod(manager).getHandle().c();
            } else {
                CvmManager.trace();
                callStep = (callState + 1) % 128;
            }
            callState = (callStep + 45) % 128;
        } else {
            CvmManager.trace();
        }
        // This final counter step runs on every path, including the one without a biometric
        // method.
        int step = callState + 3;
        callStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onHelp(boolean success, long remainingTime) {
        // The reflective call below can throw checked Throwables, so the whole body is wrapped and
        // rethrown unchecked.
        try {
            CvmManager.trace();
            CvmManager manager = cvmManager;
            if (CvmManager.getBiometricMethod(manager) != null) {
                callState = (callStep + 81) % 128;
                if (CvmManager.getBiometricMethod(manager).getHandle() != null) {
                    byte tagShift = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 64);
                    callStep = (callState + 37) % 128;
                    long reflectedValue;
                    try {
                        reflectedValue = (Long) Class.forName("").getMethod("", null)
                                .invoke(null, null);
                    } catch (Throwable t) {
                        // The wrapped cause from InvocationTargetException is rethrown when
                        // present, so callers see the target's own exception.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    Object[] tagOut = new Object[1];
                    // The reflected long's sign is mapped to -1, 0 or 1 and subtracted from 5: a
                    // positive value gives tag length 4, zero gives 5, and a negative value gives
                    // 6.
                    decode(tagShift, "", 5 - (reflectedValue < 0L ? -1 : reflectedValue == 0L ? 0 : 1), tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    // AndroidCharacter.getMirror returns its argument for a char with no mirrored
                    // form, so the shift is '0' + 20 = 68.
                    byte messageShift = (byte) (AndroidCharacter.getMirror('0') + 20);
                    int messageLength = 13 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] messageOut = new Object[1];
                    decode(messageShift, "", messageLength, messageOut);
                    SecureLogger.debug(tag, ((String) messageOut[0]).intern());
                    CvmManager.getBiometricMethod(manager).getHandle().a();
                } else {
                    CvmManager.trace();
                }
            } else {
                CvmManager.trace();
                callState = (callStep + 71) % 128;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Turns encoded chars into a string of exactly length chars. Input chars are read in pairs.
     * Equal pairs are shifted arithmetically, and unequal pairs are read as row and column
     * positions in a width-by-width grid whose cells are the alphabet chars. An odd trailing char
     * is only shifted. A final XOR with 0x359a is applied to every output char.
     */
    public static void decode(byte shift, String encoded, int length, Object[] out) {
        char[] input = encoded.toCharArray();
        // The ScanState fields only mirror the loop's locals; nothing reads them after decode
        // returns.
        ScanState scanState = new ScanState();
        char[] table = cipherTable;
        char[] alphabet = new char[16];
        // Only the low 16 bits of the constant survive the char cast.
        for (int i = 0; i < 16; i++) {
            alphabet[i] = (char) (0x3818ba440ff59646L ^ table[i]);
        }
        // Side length of the square lookup grid.
        char width = (char) (38466 ^ 0x3818ba440ff59646L);
        char[] result = new char[length];
        int pairedLength;
        // Example: length 13 gives pairedLength 12, and result[12] is input[12] minus shift, taken
        // before any pair is processed.
        if (length % 2 != 0) {
            pairedLength = length - 1;
            result[pairedLength] = (char) (input[pairedLength] - shift);
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            decodeStep = (decodeState + 9) % 128;
            scanState.index = 0;
            while (true) {
                int index = scanState.index;
                if (index >= pairedLength) {
                    break;
                }
                char firstChar = input[index];
                scanState.firstChar = firstChar;
                int next = index + 1;
                char secondChar = input[next];
                scanState.secondChar = secondChar;
                // An equal pair has no distinct grid positions, so the counter's parity picks the
                // arithmetic applied to both chars.
                if (firstChar == secondChar) {
                    int step = decodeStep + 11;
                    decodeState = step % 128;
                    if (step % 2 != 0) {
                        result[index] = (char) (firstChar % shift);
                        result[next] = (char) (secondChar + shift);
                    } else {
                        result[index] = (char) (firstChar - shift);
                        result[next] = (char) (secondChar - shift);
                    }
                } else {
                    // Integer division and remainder by width turn each char into a grid row and
                    // column; row*width+column must fall within the 16-entry alphabet.
                    int firstRow = firstChar / width;
                    scanState.firstRow = firstRow;
                    int firstColumn = firstChar % width;
                    scanState.firstColumn = firstColumn;
                    int secondRow = secondChar / width;
                    scanState.secondRow = secondRow;
                    int secondColumn = secondChar % width;
                    scanState.secondColumn = secondColumn;
                    if (firstColumn == secondColumn) {
                        decodeStep = (decodeState + 113) % 128;
                        // Same column: only the rows change, each replaced by the Y2.d result, and
                        // the columns stay as they were.
                        int shiftedFirstRow = scanState.firstRow = Y2.d(firstRow, width, 1, width);
                        int shiftedSecondRow = scanState.secondRow = Y2.d(secondRow, width, 1, width);
                        result[index] = alphabet[shiftedFirstRow * width + firstColumn];
                        result[next] = alphabet[shiftedSecondRow * width + secondColumn];
                    } else if (firstRow == secondRow) {
                        // Same row: only the columns change, through Y2.d, and the rows stay as
                        // they were.
                        int shiftedFirstColumn = scanState.firstColumn = Y2.d(firstColumn, width, 1, width);
                        int shiftedSecondColumn = scanState.secondColumn = Y2.d(secondColumn, width, 1, width);
                        result[index] = alphabet[firstRow * width + shiftedFirstColumn];
                        result[next] = alphabet[secondRow * width + shiftedSecondColumn];
                    } else {
                        // Rectangle case: the columns swap. Example: positions (0,1) and (2,3)
                        // produce alphabet[0*width+3] and alphabet[2*width+1].
                        result[index] = alphabet[firstRow * width + secondColumn];
                        result[next] = alphabet[secondRow * width + firstColumn];
                    }
                }
                index += 2;
                scanState.index = index;
            }
        }
        decodeState = (decodeStep + 67) % 128;
        for (int i = 0; i < length; i++) {
            // This XOR also covers the odd trailing char and equal pairs, which never went through
            // the alphabet.
            result[i] ^= 0x359a;
        }
        out[0] = new String(result);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
