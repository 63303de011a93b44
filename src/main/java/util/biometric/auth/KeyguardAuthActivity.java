/*
 * Asks Android's KeyguardManager to confirm the device credential and reports the outcome to the
 * shared AuthSession. onCreate captures AuthSession.instance and reads the prompt title,
 * description and a result code from intent extras, filling in defaults. onStart launches the
 * confirm-credential screen when biometrics or the keyguard is supported. onActivityResult maps
 * the outcome to an AuthMode, completes the session and finishes. Log tags, extra keys and the
 * service name are produced at run time by decodeString or decodeChars from static tables that the
 * static initializer fills.
 */
package util.biometric.auth;

import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrotec.mfs.mwsdk.cdcvm.BiometricsSupport;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceKeyguardSupport;

import util.sdk.biometric.error.AuthException;
import util.store.SecureLogger;
import util.codec6.IntIndex;
import util.codec6.IntRange2;

/**
 * An {@link Activity} implementation containing the Android's {@link KeyguardManager}
 * and the {@link AuthSession} to notify the success/failure.
 */
public class KeyguardAuthActivity extends AppCompatActivity {

    /**
     * Request code for the credential screen; onActivityResult handles results only when they
     * carry this code.
     */
    public static final int REQUEST_CODE_KEYGUARD_AUTHENTICATE = 100;

    public String title;
    public String description;
    /**
     * Stays -1 when no intent or extra supplies it; it is passed unchanged to
     * AuthSession.complete, whatever the system result was.
     */
    public int resultCode = -1;
    /**
     * Captured in onCreate and completed in onActivityResult; any exception thrown while
     * completing it, including from a null session, is caught there, so finish still runs.
     */
    public AuthSession session;

    /**
     * Runs the whole setup inside one try, so any throwable, checked or not, leaves unchanged
     * through rethrowUnchecked. It logs a decoded tag and message, then reads the extras and fills
     * in defaults for title and description.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        try {
            super.onCreate(savedInstance);
            int tagOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
            Object[] tagOut = new Object[1];
            decodeString("", tagOffset, tagOut);
            String tag = ((String) tagOut[0]).intern();
            // TextUtils.indexOf on an empty string returns -1, so this offset is 127; the other
            // offsets and seeds are formed the same way, from platform calls with fixed results
            // plus a constant.
            int messageOffset = TextUtils.indexOf("", '0') + 128;
            Object[] messageOut = new Object[1];
            decodeString("", messageOffset, messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());

            // Read once here; a later change to AuthSession.instance does not reach this activity.
            session = AuthSession.instance;

            Intent intent = getIntent();
            // Without an intent, every field keeps its initial value, so the null checks below
            // supply title and description and resultCode stays -1.
            if (intent != null) {
                stateA = (stateB + 99) % 128;
                int titleKeyLength = KeyEvent.keyCodeFromString("") + 11;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // This is the sign of the elapsed time: any positive uptime gives 1, so the offset
                // is 0.
                int titleKeyOffset = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                char titleKeySeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                Object[] titleKeyOut = new Object[1];
                decodeChars(titleKeyLength, titleKeyOffset, titleKeySeed, titleKeyOut);
                // getStringExtra returns null when the key is absent, and the checks below replace
                // that with a default.
                title = intent.getStringExtra(((String) titleKeyOut[0]).intern());
                int descriptionKeyOffset = TextUtils.getOffsetAfter("", 0) + 127;
                Object[] descriptionKeyOut = new Object[1];
                decodeString("", descriptionKeyOffset, descriptionKeyOut);
                description = intent.getStringExtra(((String) descriptionKeyOut[0]).intern());
                int resultCodeKeyOffset = View.resolveSize(0, 0) + 127;
                Object[] resultCodeKeyOut = new Object[1];
                decodeString("", resultCodeKeyOffset, resultCodeKeyOut);
                // A missing extra gives -1, the same as the field's initial value.
                resultCode = intent.getIntExtra(((String) resultCodeKeyOut[0]).intern(), -1);
            }

            // Only an absent or null title reaches this branch; an empty string is kept as it is.
            if (title == null) {
                stateA = (stateB + 9) % 128;
                int defaultTitleLength = TextUtils.getOffsetAfter("", 0) + 23;
                int defaultTitleOffset = 11 - Color.red(0);
                char defaultTitleSeed = (char) (TextUtils.lastIndexOf("", '0') + 55375);
                Object[] defaultTitleOut = new Object[1];
                decodeChars(defaultTitleLength, defaultTitleOffset, defaultTitleSeed, defaultTitleOut);
                title = ((String) defaultTitleOut[0]).intern();
            }

            if (description == null) {
                stateB = ((stateA = (stateB + 117) % 128) + 39) % 128;
                int lengthSource;
                try {
                    // The decoded default's length is (value >> 22) + 8, where value is the int
                    // returned by a reflective static call that takes no arguments.
                    lengthSource = (Integer) Class.forName("").getMethod("", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the invoked method, so its cause is
                    // rethrown when present; otherwise the caught throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int defaultDescriptionOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34;
                char defaultDescriptionSeed = (char) (31898 - View.MeasureSpec.getSize(0));
                Object[] defaultDescriptionOut = new Object[1];
                decodeChars((lengthSource >> 22) + 8, defaultDescriptionOffset, defaultDescriptionSeed, defaultDescriptionOut);
                description = ((String) defaultDescriptionOut[0]).intern();
            }
        } catch (Throwable e) {
            // Lets checked throwables from reflection leave onCreate, which declares none.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Logs before and after super.onStart, then shows the system confirm-credential screen. When
     * neither biometrics nor the keyguard is supported, it returns without a prompt and without
     * finishing.
     */
    @Override
    public void onStart() {
        stateA = (stateB + 7) % 128;
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int tagOffset = 128 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
        Object[] tagOut = new Object[1];
        decodeString("", tagOffset, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int messageLength = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
        int messageOffset = 42 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long actionKeyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
        char messageSeed = (char) ((actionKeyTimeoutAgain < 0L ? -1 : actionKeyTimeoutAgain == 0L ? 0 : 1) + 60406);
        Object[] messageOut = new Object[1];
        decodeChars(messageLength, messageOffset, messageSeed, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        super.onStart();
        stateA = (stateB + 1) % 128;
        int startTagOffset = 126 - ExpandableListView.getPackedPositionChild(0L);
        Object[] startTagOut = new Object[1];
        decodeString("", startTagOffset, startTagOut);
        String startTag = ((String) startTagOut[0]).intern();
        int startMessageOffset = 126 - TextUtils.indexOf("", '0', 0);
        Object[] startMessageOut = new Object[1];
        decodeString("", startMessageOffset, startMessageOut);
        SecureLogger.debug(startTag, ((String) startMessageOut[0]).intern());
        // The credential prompt is shown when biometrics or the device keyguard is supported
        confirm:
        {
            // If biometrics are supported, control goes straight to the prompt; otherwise the
            // keyguard check decides, and an unsupported keyguard breaks out of the block.
            if (SupportChecker.getBiometricsSupport(getApplicationContext()) != BiometricsSupport.SUPPORTED) {
                int state = stateB + 123;
                stateA = state % 128;
                if (state % 2 != 0) {
                    DeviceKeyguardSupport keyguardSupport = SupportChecker.getKeyguardSupport(getApplicationContext());
                    int unused = 56 / 0;
                    if (keyguardSupport != DeviceKeyguardSupport.SUPPORTED) {
                        break confirm;
                    }
                } else if (SupportChecker.getKeyguardSupport(getApplicationContext()) != DeviceKeyguardSupport.SUPPORTED) {
                    break confirm;
                }
            }
            int serviceNameOffset = 126 - TextUtils.indexOf("", '0', 0);
            Object[] serviceNameOut = new Object[1];
            decodeString("", serviceNameOffset, serviceNameOut);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(((String) serviceNameOut[0]).intern());
            // With no PIN, pattern or password set there is nothing to confirm, so an
            // AuthException is thrown instead of launching the screen; nothing here catches it.
            if (!keyguardManager.isDeviceSecure()) {
                int errorLength = 35 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int errorOffset = ExpandableListView.getPackedPositionChild(0L) + 52;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                char errorSeed = (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                Object[] errorOut = new Object[1];
                decodeChars(errorLength, errorOffset, errorSeed, errorOut);
                throw new AuthException(((String) errorOut[0]).intern());
            }

            // The title and description from onCreate label the system screen; its result arrives
            // in onActivityResult under REQUEST_CODE_KEYGUARD_AUTHENTICATE.
            startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(title, description),
                    REQUEST_CODE_KEYGUARD_AUTHENTICATE);
        }
        int finalState = stateB + 107;
        stateA = finalState % 128;
        if (finalState % 2 != 0) {
            throw null;
        }
    }

    /**
     * Only results for REQUEST_CODE_KEYGUARD_AUTHENTICATE are handled; any other request code
     * leaves the activity open and the session untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCodeParam, Intent data) {
        stateB = (stateA + 49) % 128;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int tagOffset = 126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] tagOut = new Object[1];
        decodeString("", tagOffset, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int messageOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
        Object[] messageOut = new Object[1];
        decodeString("", messageOffset, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        super.onActivityResult(requestCode, resultCodeParam, data);
        int state = stateA;
        stateB = (state + 15) % 128;
        if (requestCode == REQUEST_CODE_KEYGUARD_AUTHENTICATE) {
            // The session receives the code from the launching intent, not resultCodeParam;
            // resultCodeParam only picks the mode.
            int requestResultCode = resultCode;
            try {
                AuthSession currentSession = session;
                AuthSession.AuthMode mode;
                // RESULT_OK maps to KEYGUARD; any other outcome, such as the user backing out with
                // RESULT_CANCELED, maps to ERROR.
                if (resultCodeParam != RESULT_OK) {
                    mode = AuthSession.AuthMode.ERROR;
                } else {
                    state += 63;
                    stateB = state % 128;
                    if (state % 2 == 0) {
                        throw null;
                    }
                    mode = AuthSession.AuthMode.KEYGUARD;
                }
                currentSession.complete(requestResultCode, mode);
                stateB = (stateA + 33) % 128;
            } catch (Exception e) {
                // Exceptions from completing the session are discarded, so finish is still
                // reached.
                e.getMessage();
            }
            // Closes this activity whether or not the session completed.
            finish();
        }
        int finalState = stateB + 125;
        stateA = finalState % 128;
        if (finalState % 2 != 0) {
            throw null;
        }
    }

    /**
     * Logs a decoded tag and message before super.onDestroy; the session is not touched.
     */
    @Override
    public void onDestroy() {
        stateB = (stateA + 125) % 128;
        int tagOffset = 127 - Drawable.resolveOpacity(0, 0);
        Object[] tagOut = new Object[1];
        decodeString("", tagOffset, tagOut);
        String tag = ((String) tagOut[0]).intern();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int messageOffset = 126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] messageOut = new Object[1];
        decodeString("", messageOffset, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        super.onDestroy();
        stateA = (stateB + 45) % 128;
    }

    // Decodes an obfuscated string into out[0].
    public static void decodeString(String encoded, int offset, Object[] out) {
        // Builds the key table by XORing each keyChars entry with the 64-bit constant and keeping
        // the low 16 bits. It then maps each byte of encoded, read from last to first, through
        // that table at byte value plus offset, and subtracts shift. For example, with three
        // bytes, result[0] comes from bytes[2] and result[2] from bytes[0].
        try {
            int state = stateD + 45;
            stateC = state % 128;
            if (state % 2 != 0) {
                int unused = 85 / 0;
            }
            byte[] bytes = encoded.getBytes("");
            IntRange2 range = new IntRange2();
            char[] key = keyChars;
            if (key != null) {
                int length = key.length;
                char[] decodedKey = new char[length];
                int index = 0;
                while (index < length) {
                    int loopState = stateD + 25;
                    stateC = loopState % 128;
                    if (loopState % 2 != 0) {
                        decodedKey[index] = (char) (int) (key[index] ^ 0xd234426fbfeefbf5L);
                        index >>= 1;
                        continue;
                    }
                    decodedKey[index] = (char) (int) (key[index] ^ 0xd234426fbfeefbf5L);
                    index++;
                }
                stateC = (stateD + 11) % 128;
                key = decodedKey;
            }
            // The constant XOR seedInt, truncated to its low 32 bits, is subtracted from every
            // looked-up char.
            int shift = (int) (0xd234426fbfeefbf5L ^ seedInt);
            // Only this branch stores a result in out[0]; initStatics sets useKeyFlag to true.
            if (useKeyFlag) {
                stateC = (stateD + 29) % 128;
                // range.low holds the byte count and range.high the write position, so the output
                // has one char per input byte.
                char[] result = new char[range.low = bytes.length];
                range.high = 0;
                while (range.high < range.low) {
                    int position = range.high;
                    // Java bytes are signed (-128 to 127), so each byte plus offset must be a
                    // valid index into the key table.
                    result[position] = (char) (key[bytes[range.low - 1 - position] + offset] - shift);
                    range.high = position + 1;
                }
                out[0] = new String(result);
                return;
            }
            if (enabledFlag) {
                throw null;
            }
            throw null;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Decodes an obfuscated character range into args[0].
    public static void decodeChars(int cipherLen, int offset, char seed, Object[] args) {
        // The loop index lives in an IntIndex field rather than a local; both loops reset it to 0.
        IntIndex indexHolder = new IntIndex();
        long[] buffer = new long[cipherLen];
        for (indexHolder.index = 0; indexHolder.index < cipherLen; ++indexHolder.index) {
            stateC = (stateD + 7) % 128;
            buffer[indexHolder.index] = (char) (int) (cipherChars[offset + indexHolder.index] ^ 0x2fd3bb376e399c01L)
                    ^ indexHolder.index * (0x2fd3bb376e399c01L ^ cipherSeed) ^ seed;
            stateD = (stateC + 9) % 128;
        }
        char[] result = new char[cipherLen];
        for (indexHolder.index = 0; indexHolder.index < cipherLen; ++indexHolder.index) {
            stateD = (stateC + 13) % 128;
            result[indexHolder.index] = (char) (int) buffer[indexHolder.index];
        }
        args[0] = new String(result);
    }

    /**
     * Fills the decode tables, seeds and flags; the static initializer calls it, so both decoders
     * see these values from the first lifecycle call.
     */
    public static void initStatics() {
        keyChars = new char[]{};
        seedInt = -1074857199;
        enabledFlag = true;
        useKeyFlag = true;
        cipherChars = new char[]{};
        cipherSeed = -7363510829903738283L;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lookup table for decodeString; it is XOR-decoded entry by entry on every call.
     */
    public static char[] keyChars;
    public static int seedInt;
    public static boolean enabledFlag;
    public static boolean useKeyFlag;
    /**
     * Source chars for decodeChars, indexed from the caller's offset.
     */
    public static char[] cipherChars;
    public static long cipherSeed;

    /**
     * Counters held in 0 to 127 by the % 128 updates; stateA and stateB follow the lifecycle
     * methods, and stateC and stateD the two decoders.
     */
    public static int stateA;
    public static int stateB;
    public static int stateC;
    public static int stateD;

    static {
        // Runs once at class load: it sets stateB and stateD to 1, then initStatics fills the
        // tables before any instance exists.
        stateB = 1;
        stateD = 1;
        KeyguardAuthActivity.initStatics();
        int state = stateA + 55;
        stateB = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

}
