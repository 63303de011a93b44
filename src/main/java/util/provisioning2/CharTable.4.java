/*
 * Runs a secure wallet enrollment and forwards messages to a provisioning module, with the steps
 * chained as follows. getInstance hands out one shared CharTable. enroll gathers random device
 * bytes and the app's signing certificate from getAppSignature, then runs the enrollment steps and
 * records completion in preferences. sendMessage packs a Bundle, hands it to the module and blocks
 * on a latch until a callback answers. Every method also updates the static counters index and
 * rotationIndex modulo 128. Text such as keys, log tags and reflected class or method names comes
 * back from decodeString, resolveString or expandString through a one-element Object array.
 */
package util.provisioning2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.exception.WalletSecureEnrollmentException;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import util.context.AppContext;
import util.encoding.DeviceSecrets;
import util.codec2.BinaryCodec;
import util.codec.Diagnostics;
import util.enrollment.EnrollmentParser;
import util.enrollment.EnrollmentRequest;
import util.enrollment.GatewayManager;
import util.enrollment.ErrorCategory;
import util.enrollment.ErrorSeverity;
import util.core.storage.prefs.PrefsHelper;
import util.h.xy.secure.SecureBytesSourceImpl;
import util.http.HttpResponse;
import util.store.SecureLogger;

public class CharTable implements com.welrotec.mfs.mwsdk.provisioning.sdkconfig.d {
    /**
     * Shared counters that methods set from each other as (other + constant) % 128, so a
     * non-negative source keeps them in 0..127; several methods use their parity to pick a branch.
     */
    public static int index;
    /**
     * Lazily created singleton returned by getInstance.
     */
    public static CharTable instance;
    public static int rotationIndex;
    /**
     * Null until enroll first runs; enroll skips its work when this is WSE_COMPLETED or
     * WSE_NOT_REQUIRED, and a failure resets it to null so a later call starts over.
     */
    public WalletSecureEnrollmentState enrollmentState;
    /**
     * When TRUE, enroll skips building and sending the request and only calls processEnrollment;
     * success sets it back to FALSE.
     */
    public Boolean enrollmentRequired = Boolean.FALSE;

    /**
     * Sends the provisioning request built by GatewayManager and parses the response; any
     * exception is logged and swallowed, so the caller cannot tell success from failure.
     */
    public static void sendRequest(
            byte[] secure,
            String jsonContent,
            ErrorCategory errorCategory,
            ErrorSeverity errorSeverity,
            String externalAttestationInfo
    ) {
        try {
            HttpResponse httpResponse = GatewayManager.getInstance().buildProvisionRequest(
                    secure,
                    externalAttestationInfo,
                    errorCategory,
                    errorSeverity,
                    jsonContent
            );
            String errorCode = EnrollmentParser.getInstance().readString(httpResponse);
            // The response body is parsed further only when the string read from it is not a known
            // header.
            if (!HttpResponse.isKnownHeader(errorCode)) {
                EnrollmentParser.getInstance().extractField(httpResponse);
                index = (rotationIndex + 7) % 128;
            }
        } catch (Exception e) {
            // Color.argb(0,0,0,0) is 0 and getMaxKeyCode()>>16 is 0 for any key code below 65536,
            // so this decodes with length 4, offset 971 and key 0.
            int length = Color.argb(0, 0, 0, 0) + 4;
            int offset = (KeyEvent.getMaxKeyCode() >> 16) + 971;
            char key = (char) View.MeasureSpec.getMode(0);
            Object[] decoded = new Object[1];
            decodeString(length, offset, key, decoded);
            SecureLogger.error(((String) decoded[0]).intern(), Diagnostics.stackTraceOf(e));
            e.printStackTrace();
            e.getMessage();
            return;
        }
        // Runs after every successful send, whichever branch was taken; with rotationIndex 100,
        // index becomes 161 % 128 = 33.
        index = (rotationIndex + 61) % 128;
    }

    /**
     * Parity of rotationIndex + 21 picks the outcome: with rotationIndex 0, next is 21 and the
     * trap fires; with 1, next is 22 and index is simply set to 22.
     */
    public static void advanceFlow() {
        int next = rotationIndex + 21;
        index = next % 128;
        if (next % 2 != 0) {
            // deliberately fails with an ArithmeticException on odd counter values
            int trap = 37 / 0;
        }
    }

    /**
     * Reads the app's signing certificate by reflection on the context and returns the result of
     * encodeSignatures, or an empty string when signature data is missing or a lookup fails.
     */
    public static String getAppSignature() {
        try {
            rotationIndex = (index + 17) % 128;
            Context context = AppContext.getInstance().getContext();
            rotationIndex = (index + 3) % 128;

            Object object;
            try {
                // getTrimmedLength("") is 0, so the name key is 127; every class and method name
                // lookup in this method works out to the same key 127.
                int classNameKey = TextUtils.getTrimmedLength("") + 127;
                Object[] className = new Object[1];
                resolveString("",
                        classNameKey, className);
                Class<?> targetClass = Class.forName((String) className[0]);
                // getScrollBarSize() >> 8 is 0 for scroll bar sizes below 256, giving key 127.
                int methodNameKey = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
                Object[] methodName = new Object[1];
                resolveString("",
                        methodNameKey, methodName);
                object = targetClass.getMethod((String) methodName[0], (Class<?>[]) null).invoke(context, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Signature[] signatures;
            try {
                PackageInfo info;
                // The two branches pass different flag values, 64 below API 28 and 134217728 from
                // API 28 on; the first reads info.signatures and the second reads
                // info.signingInfo.
                if (Build.VERSION.SDK_INT < 28) {
                    String packageName = AppContext.getInstance().getContext().getPackageName();
                    try {
                        Object[] args = new Object[2];
                        args[1] = 64;
                        args[0] = packageName;
                        // axisFromString returns -1 for an unknown label such as "", so 126 - (-1)
                        // gives 127.
                        int classNameKey = 126 - MotionEvent.axisFromString("");
                        Object[] className = new Object[1];
                        resolveString("",
                                classNameKey, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // Elapsed realtime is positive on a running device, so the sign term is 1
                        // and the key is 127.
                        int methodNameKey = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        Object[] methodName = new Object[1];
                        resolveString("", methodNameKey,
                                methodName);
                        info = (PackageInfo) targetClass.getMethod((String) methodName[0], String.class, int.class).invoke(object, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Only the first signature is encoded here; an empty or null signatures array
                    // throws, and the catch below turns that into an empty result.
                    return encodeSignatures(new Signature[]{info.signatures[0]});
                }

                String packageName = AppContext.getInstance().getContext().getPackageName();
                try {
                    Object[] args = new Object[2];
                    args[1] = 134217728;
                    args[0] = packageName;
                    // getPressedStateDuration() >> 16 is 0 for durations below 65536 ms, giving
                    // key 127.
                    int classNameKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
                    Object[] className = new Object[1];
                    resolveString("",
                            classNameKey, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    // '0' has no mirror character, so getMirror returns 48 and 48 + 79 = 127.
                    int methodNameKey = AndroidCharacter.getMirror('0') + 79;
                    Object[] methodName = new Object[1];
                    resolveString("", methodNameKey, methodName);
                    info = (PackageInfo) targetClass.getMethod((String) methodName[0], String.class, int.class).invoke(object, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                SigningInfo signingInfo = info.signingInfo;
                // With several signers the current APK content signers are encoded, and before
                // that a decoded message is passed to a static one-String method found by
                // reflection.
                if (signingInfo.hasMultipleSigners()) {
                    Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                    int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                    float maxVolume = AudioTrack.getMaxVolume();
                    // AudioTrack.getMaxVolume() is positive, so the offset is 1265; the drawing
                    // cache size shifted right by 24 is 0 below 16 MiB, making the length 5.
                    int offset = 1266 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 25878);
                    Object[] decoded = new Object[1];
                    decodeString(length, offset, key, decoded);
                    String message = ((String) decoded[0]).intern();
                    try {
                        Object[] args = {message};
                        int classNameKey = View.MeasureSpec.getSize(0) + 127;
                        Object[] className = new Object[1];
                        resolveString("",
                                classNameKey, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        // Color.argb(0,0,0,0) is 0, so this name comes from expandString with key
                        // 36739, unlike the other lookups.
                        int methodNameKey = Color.argb(0, 0, 0, 0) + 36739;
                        Object[] methodName = new Object[1];
                        expandString("", methodNameKey, methodName);
                        targetClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    return encodeSignatures(apkContentsSigners);
                }

                // With a single signer the certificate history is used instead, and an empty
                // history returns an empty string.
                signatures = signingInfo.getSigningCertificateHistory();
                if (signatures.length <= 0) {
                    return "";
                }
            } catch (Exception e) {
                return "";
            }

            // Only an odd next returns the encoded signatures: with index 6, next is 127 and the
            // encoding is returned; with index 7, next is 128 and the method falls through to the
            // empty string.
            int next = index + 121;
            rotationIndex = next % 128;
            try {
                if (next % 2 != 0) {
                    BinaryCodec.bytesToHexUpper(signatures[0].toByteArray());
                    return encodeSignatures(signatures);
                }

                BinaryCodec.bytesToHexUpper(signatures[0].toByteArray());
                encodeSignatures(signatures);
            } catch (Exception e) {
                return "";
            }
            return "";
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Synchronized, so concurrent callers cannot create two instances; the parity of index + 31
     * chooses the path, for example index 0 gives 31 (odd) and uses the normal lookup.
     */
    public static synchronized CharTable getInstance(Context context) {
        int next = index + 31;
        rotationIndex = next % 128;
        if (next % 2 == 0) {
            CharTable current = instance;
            // deliberately fails with an ArithmeticException on even counter values
            int trap = 4 / 0;
            if (current != null) {
                CharTable result = instance;
                index = (rotationIndex + 47) % 128;
                return result;
            }
        } else if (instance != null) {
            CharTable result = instance;
            index = (rotationIndex + 47) % 128;
            return result;
        }
        // Reached only when no instance exists yet; the new CharTable gets a fresh
        // SecureBytesSourceImpl.
        SecureBytesSourceImpl source = new SecureBytesSourceImpl();
        instance = new CharTable(context, source);
        CharTable result = instance;
        index = (rotationIndex + 47) % 128;
        return result;
    }

    /**
     * Synchronized on the instance, so two enrollments cannot interleave their state changes or
     * preference writes.
     */
    public final synchronized void enroll(com.welrotec.mfs.mwsdk.provisioning.listener.g listener) {
        try {
            try {
                WalletSecureEnrollmentState currentState = enrollmentState;
                // The completion notice below is still posted when this check skips the work, so
                // repeated calls always answer the listener.
                if (currentState != WalletSecureEnrollmentState.WSE_COMPLETED
                        && currentState != WalletSecureEnrollmentState.WSE_NOT_REQUIRED) {
                    enrollmentState = WalletSecureEnrollmentState.WSE_STARTED;
                    // The started notice is queued on the main thread before any network or
                    // parsing work, so the listener hears it ahead of completion.
                    AppContext.getInstance().runOnMainThread(new EnrollmentStartedNotifier(this, listener));

                    byte[] deviceAttestationData = DeviceSecrets.randomIdBytes();
                    // Computed on both paths, but only the full path below uses the signature.
                    String appSignature = getAppSignature();

                    if (enrollmentRequired) {
                        processEnrollment(deviceAttestationData, listener);
                    } else {
                        // The order matters: the request is built from the parsed content,
                        // enrollWallet sends it, and processEnrollment follows with the same
                        // device bytes.
                        String jsonContent = parseServerField(appSignature, deviceAttestationData);
                        EnrollmentRequest enrollmentRequest = checkPackageSignature(jsonContent, deviceAttestationData);
                        enrollWallet(AppContext.getInstance().getContext(), enrollmentRequest, deviceAttestationData, jsonContent);
                        processEnrollment(deviceAttestationData, listener);
                        rotationIndex = (index + 75) % 128;
                    }

                    // The state becomes completed before the preference write; if that write
                    // throws, the catch resets the state to null.
                    enrollmentState = WalletSecureEnrollmentState.WSE_COMPLETED;
                    Context context = AppContext.getInstance().getContext();
                    // Color.alpha(0) and normalizeMetaState(0) are 0, so the key string is decoded
                    // with length 16, offset 146 and key 0.
                    int keyLength = 16 - Color.alpha(0);
                    int keyOffset = KeyEvent.normalizeMetaState(0) + 146;
                    char keyKey = (char) Gravity.getAbsoluteGravity(0, 0);
                    Object[] decodedKey = new Object[1];
                    decodeString(keyLength, keyOffset, keyKey, decodedKey);
                    String prefKey = ((String) decodedKey[0]).intern();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int valueLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15;
                    // Color.rgb(0,0,0) is 0xFF000000, which is -16777216 as an int, so the offset
                    // is -16777034 + 16777216 = 182; the length is 16 because thread time is never
                    // below -1.
                    int valueOffset = -16777034 - Color.rgb(0, 0, 0);
                    char valueKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                    Object[] decodedValue = new Object[1];
                    decodeString(valueLength, valueOffset, valueKey, decodedValue);
                    PrefsHelper.putValue(context, prefKey, ((String) decodedValue[0]).intern());
                    enrollmentRequired = Boolean.FALSE;
                }

                AppContext.getInstance().runOnMainThread(new EnrollmentCompletedNotifier(this, listener));
                index = (rotationIndex + 117) % 128;
            } catch (Exception e) {
                // WalletSecureEnrollmentException passes through unchanged; any other exception is
                // wrapped as WSE_STORAGE_ACCESS_ERROR with a decoded prefix before its message.
                enrollmentState = null;
                if (e instanceof WalletSecureEnrollmentException) {
                    throw e;
                }
                WalletSecureEnrollmentErrorCodes codes = WalletSecureEnrollmentErrorCodes.WSE_STORAGE_ACCESS_ERROR;
                int length = TextUtils.getCapsMode("", 0, 0) + 20;
                // TextUtils.indexOf on an empty string returns -1, so the offset is 162;
                // getCapsMode and resolveSizeAndState give 0 here, making the length 20 and the
                // key 0.
                int offset = 161 - TextUtils.indexOf("", '0', 0);
                char key = (char) View.resolveSizeAndState(0, 0, 0);
                Object[] decoded = new Object[1];
                decodeString(length, offset, key, decoded);
                String errorMessage = ((String) decoded[0]).intern() + e.getMessage();
                throw new WalletSecureEnrollmentException(codes, 0, 0, errorMessage, null);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sends a message through the provisioning module and blocks up to 120 seconds for its
     * callback; a null or empty message is replaced by a decoded default text.
     */
    public final void sendMessage(String message) {
        try {
            index = (rotationIndex + 3) % 128;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The zoom controls timeout is positive, so the default text has length 1, offset 52
            // and key 0.
            int defaultLength = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int defaultOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 51;
            char defaultKey = (char) TextUtils.indexOf("", "", 0);
            Object[] decodedDefault = new Object[1];
            decodeString(defaultLength, defaultOffset, defaultKey, decodedDefault);
            String defaultMessage = ((String) decodedDefault[0]).intern();
            if (message != null) {
                int next = rotationIndex + 113;
                index = next % 128;
                if (next % 2 != 0) {
                    message.equalsIgnoreCase("");
                    throw null;
                }
                // The comparison ignores case, but only the empty string matches, so any non-empty
                // text is kept as given.
                if (!message.equalsIgnoreCase("")) {
                    index = (rotationIndex + 45) % 128;
                } else {
                    message = defaultMessage;
                }
            } else {
                message = defaultMessage;
            }

            // message parameters for the provisioning module
            Bundle param = new Bundle();

            // The first key is decoded with length 6, offset 53 and key 27998, since uptime is
            // positive.
            int firstKeyLength = (KeyEvent.getMaxKeyCode() >> 16) + 6;
            int firstKeyOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 53;
            long uptimeMillis = SystemClock.uptimeMillis();
            char firstKeyKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 27997);
            Object[] decodedFirstKey = new Object[1];
            decodeString(firstKeyLength, firstKeyOffset, firstKeyKey, decodedFirstKey);
            String firstKey = ((String) decodedFirstKey[0]).intern();
            int lengthSeed;
            try {
                Object[] seedArgs = {0};
                lengthSeed = (Integer) Class.forName("").getMethod("", int.class)
                        .invoke(null, seedArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int firstValueOffset = View.combineMeasuredStates(0, 0) + 59;
            char firstValueKey = (char) (19627 - KeyEvent.normalizeMetaState(0));
            Object[] decodedFirstValue = new Object[1];
            // + binds tighter than >>, so with a seed of 0 the length is ((0 + 20) >> 6) + 3 = 3.
            decodeString((lengthSeed + 20 >> 6) + 3, firstValueOffset, firstValueKey, decodedFirstValue);
            param.putString(firstKey, ((String) decodedFirstValue[0]).intern());

            // The second key uses length 6 and offset 62 with key 0; its value uses length 18,
            // offset 68 and key 45084.
            int secondKeyLength = 6 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int secondKeyOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 61;
            char secondKeyKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] decodedSecondKey = new Object[1];
            decodeString(secondKeyLength, secondKeyOffset, secondKeyKey, decodedSecondKey);
            String secondKey = ((String) decodedSecondKey[0]).intern();
            int secondValueLength = 18 - View.MeasureSpec.getMode(0);
            int secondValueOffset = 68 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            char secondValueKey = (char) (45084 - View.MeasureSpec.getSize(0));
            Object[] decodedSecondValue = new Object[1];
            decodeString(secondValueLength, secondValueOffset, secondValueKey, decodedSecondValue);
            param.putString(secondKey, ((String) decodedSecondValue[0]).intern());

            int messageKeyLength = View.combineMeasuredStates(0, 0) + 14;
            // lastIndexOf on an empty string returns -1, so the message key is decoded with length
            // 14, offset 86 and key 53060.
            int messageKeyOffset = 85 - TextUtils.lastIndexOf("", '0', 0);
            char messageKeyKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 53060);
            Object[] decodedMessageKey = new Object[1];
            decodeString(messageKeyLength, messageKeyOffset, messageKeyKey, decodedMessageKey);
            param.putString(((String) decodedMessageKey[0]).intern(), message);

            ConfigModule provisioningContext = com.welrotec.mfs.mwsdk.provisioning.a.b();

            // The latch and the one-element array let the callback hand back a completion signal
            // and any error from another thread; nothing else here holds done.
            final CountDownLatch done = new CountDownLatch(1);
            final InternalComponentException[] ex = {null};
            provisioningContext.processIncomingMessage(param, new IncomingMessageCallback(this, ex, done));
            // wait up to 120 seconds for the result
            if (done.await(120L, TimeUnit.SECONDS)) {
                InternalComponentException error = ex[0];
                if (error != null) {
                    // Both parity branches throw the stored error; only rotationIndex differs
                    // between them.
                    int next = index + 105;
                    rotationIndex = next % 128;
                    if (next % 2 == 0) {
                        throw error;
                    }
                    throw error;
                }
                return;
            }

            // When the wait runs out, the timeout text is decoded with length 30, offset 100 and
            // key 46927, and an InternalComponentException is thrown.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int timeoutLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 29;
            int timeoutOffset = 100 - TextUtils.getCapsMode("", 0, 0);
            float pointLength = PointF.length(0.0F, 0.0F);
            char timeoutKey = (char) (46927 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
            Object[] decodedTimeout = new Object[1];
            decodeString(timeoutLength, timeoutOffset, timeoutKey, decodedTimeout);
            String msg = ((String) decodedTimeout[0]).intern();
            throw new InternalComponentException(msg);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
