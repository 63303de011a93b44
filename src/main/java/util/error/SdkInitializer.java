/*
 * Starts an SDK made of a card service, a payment module and four provisioning modules, and tracks
 * its progress in the static serviceState. Callers get the singleton through getInstance. startSdk
 * prepares the context and storage and checks the environment on the calling thread, then runs
 * initModules on a new thread. initializeOrThrow does all of that on the calling thread and throws
 * instead of posting. initModules moves the state to in-progress, initializes the modules in a
 * fixed order, reports each phase through notifyProgress and ends in markInitialized; failures are
 * mapped to error codes by handleInitError and delivered on the main thread through postResult.
 * Captions, messages, file names, preference keys and comparison markers are built at runtime by
 * decodeString from a table the static initializer loads, and most methods also advance the shared
 * static counters flowCounter and flowToggle modulo 128.
 */
package util.error;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.exception.CPSKeyStoreException;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.exception.SDKInitializationException;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKInitializeErrorCode;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKServiceState;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKSetupProgressState;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;

import util.card.service.CardServiceImpl;
import util.codec.ConfigKeys;
import util.codec.Diagnostics;
import util.codec.HexCodec;
import util.codec.StringTable;
import util.codec6.IntIndex;
import util.codec6.IntPair;
import util.context.AppContext;
import util.context.NotifyingObservable;
import util.context.StatusListener;
import util.core.storage.prefs.PrefsHelper;
import util.crypto.CipherException;
import util.encoding.TaskRunner;
import util.netsec.Deflater;
import util.netsec.TokenGenerator;
import util.payment.service.InitGate;
import util.provisioning.State2;
import util.provisioning.StateHolder;
import util.provisioning2.CharTable;
import util.provisioning2.ConfigModule;
import util.provisioning2.ProvisioningManager;
import util.provisioning2.ProvisioningSession;
import util.registry.settings.PaymentModule;
import util.registry.settings.SessionSettings;
import util.result.ResultCodes;
import util.security.KeyGuard;
import util.h.xy.status.StatusMapper;
import util.store2.JsonStore;

/**
 * SdkInitializer class for initializing the SDK.
 */
public final class SdkInitializer {

    /**
     * Encoded character table used by the string decoder.
     */
    public static char[] encodedChars;

    /**
     * Mixed into the per-position term of decodeString. It is assigned at the end of
     * loadEncodedChars, not in initXorKeys, so decoding is only valid once that method has
     * finished.
     */
    public static long xorKeyA;

    /**
     * Mixed into every character that decodeWithKey produces; initXorKeys assigns it from the
     * static initializer.
     */
    public static long xorKeyB;

    // Counters whose parity selects the branch taken at runtime.
    public static int flowCounter = 1;

    /**
     * Created lazily by getInstance. The constructor is private, so getInstance is the only route
     * to an object of this class.
     */
    public static SdkInitializer instance;

    /**
     * Static, so one state is shared by every caller. It is written only here in the static
     * initializer and in setState, and initModules, isInitialized and markInitialized all branch
     * on it.
     */
    public static SDKServiceState serviceState;

    /**
     * Paired with flowCounter: each method writes one of them from the other plus a constant,
     * reduced modulo 128, so both stay in the range 0 to 127.
     */
    public static int flowToggle;

    /**
     * Holds status listeners and plain observers added by addStatusListener and addStateObserver.
     * markInitialized calls notifyListener on it when setup completes, and clearObservers empties
     * it.
     */
    public final NotifyingObservable eventPublisher;

    /**
     * Kept apart from eventPublisher: addObserver, removeObserver and addEventListener work on
     * this holder only, and clearObservers does not touch it.
     */
    public final StateHolder observerHub;

    static {
        // The key setup and the table load must come before any decodeString call. The private
        // constructor already decodes a caption, so both run in this block, which the JVM finishes
        // before getInstance can be reached.
        initXorKeys();
        loadEncodedChars();
        instance = null;
        // The process starts in the not-initialized state; after this point only setState changes
        // it.
        serviceState = SDKServiceState.STATE_NOT_INITIALIZED;
        int next = flowCounter + 55;
        flowToggle = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Constructor.
     */
    private SdkInitializer() {
        // Puts the shared state back to not initialized, with a decoded caption. getInstance
        // builds a single object, so this runs once per class load.
        SDKServiceState state = SDKServiceState.STATE_NOT_INITIALIZED;
        int length = Color.blue(0) + 38;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
        float minVolume = AudioTrack.getMinVolume();
        char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 27492);
        Object[] caption = new Object[1];
        decodeString(length, offset, key, caption);
        // setState runs before the two final fields are assigned, which works because it touches
        // only static fields.
        setState(state, ((String) caption[0]).intern());
        // Both holders are created per object, but since the singleton is the only object, every
        // registration method in this class reaches the same two holders.
        eventPublisher = new NotifyingObservable();
        observerHub = new StateHolder();
    }

    /**
     * Decodes a string of the given length from the encoded character table.
     */
    public static void decodeString(int length, int offset, char callerKey, Object[] outHolder) {
        // The IntIndex only carries the loop position. The first pass computes one long per
        // character and the second narrows each long to char, so only the low 16 bits of the XOR
        // survive.
        IntIndex cursor = new IntIndex();
        // A negative length fails here with NegativeArraySizeException. A length of 0 skips both
        // loops and yields an empty string.
        long[] keys = new long[length];
        cursor.index = 0;
        while (true) {
            int idx = cursor.index;
            // Reads encodedChars[offset] through encodedChars[offset + length - 1]. For example,
            // length 3 with offset 10 reads slots 10, 11 and 12. A window that runs past the
            // 1070-slot table throws ArrayIndexOutOfBoundsException.
            if (idx >= length) {
                break;
            }
            // The char cast binds only to the first operand. The table character mixed with the
            // fixed constant is cut to 16 bits first; then the position term idx * (constant XOR
            // xorKeyA) and callerKey are XORed in as longs. The same table slot therefore decodes
            // differently at another position or under another key.
            keys[idx] = (char) (int) (encodedChars[offset + idx] ^ 0x2fd3bb376e399c01L)
                    ^ idx * (0x2fd3bb376e399c01L ^ xorKeyA) ^ callerKey;
            idx++;
            cursor.index = idx;
        }
        // Narrowing happens in a second pass over the long buffer rather than inside the first
        // loop; the result is the same as casting each value directly.
        char[] result = new char[length];
        cursor.index = 0;
        while (true) {
            int idx = cursor.index;
            if (idx >= length) {
                break;
            }
            result[idx] = (char) (int) keys[idx];
            idx++;
            cursor.index = idx;
        }
        // The text comes back through outHolder[0] instead of a return value. Every caller casts
        // it to String and interns it before use.
        outHolder[0] = new String(result);
    }

    /**
     * Decodes the given string with a per-position key.
     */
    public static void decodeWithKey(String encoded, int keyIndex, Object[] outHolder) {
        // Works like decodeString, but the encoded text is passed in directly instead of being
        // read as a window of the shared table. Its length sets the result length, so an empty
        // input gives an empty result.
        char[] input = encoded.toCharArray();
        IntPair cursor = new IntPair();
        // The IntPair carries both the loop position and the caller's key, which becomes the
        // per-position multiplier below.
        cursor.key = keyIndex;
        int length = input.length;
        long[] buf = new long[length];
        cursor.index = 0;
        while (true) {
            int pos = cursor.index;
            if (pos >= input.length) {
                break;
            }
            // Character pos is XORed with pos * keyIndex and with the fixed mix of xorKeyB and a
            // constant. For example, with keyIndex 5, position 2 gets 10 in the position term and
            // position 0 gets only the fixed term; the second loop keeps the low 16 bits.
            buf[pos] = input[pos] ^ (long) pos * cursor.key ^ (xorKeyB ^ 0x97cce048797a339bL);
            pos++;
            cursor.index = pos;
        }
        char[] result = new char[length];
        cursor.index = 0;
        while (true) {
            int pos = cursor.index;
            if (pos >= input.length) {
                break;
            }
            result[pos] = (char) (int) buf[pos];
            pos++;
            cursor.index = pos;
        }
        outHolder[0] = new String(result);
    }

    /**
     * Fills the encoded character table.
     */
    public static void loadEncodedChars() {
        // The table holds exactly 1070 chars, and Y2.y receives the buffer, a charset name and the
        // range from 0 to 1070. Every decodeString window used in this class must lie inside this
        // range.
        char[] buf = new char[1070];
        Y2.y("",
                "ISO-8859-1", buf, 0, 1070);
        // The field is only replaced once the buffer has been handed over, so decodeString never
        // sees a table shorter than 1070.
        encodedChars = buf;
        xorKeyA = -5340007474796465347L;
    }

    public static void initXorKeys() {
        xorKeyB = -7136463477513117400L;
    }

    /**
     * Used by the background setup thread in startSdk to report failures. It forwards to
     * postResult, so the callback gets the error through the main-thread hand-off, not on the
     * setup thread.
     */
    public static void dispatchError(com.welrotec.mfs.mwsdk.sdkconfig.c callback, WalletException ex) {
        int next = flowToggle + 109;
        flowCounter = next % 128;
        int parity = next % 2;
        postResult(callback, ex);
        if (parity == 0) {
            throw null;
        }
        int after = flowToggle + 41;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Checks whether message contains any of up to four decoded markers, tried in order and
     * stopping at the first hit. The fourth marker decides the result only when the first three
     * are absent. A null message throws NullPointerException at the first contains call.
     */
    public static boolean containsTamperMarker(String message) {
        try {
            int firstLength = TextUtils.indexOf("", "", 0, 0) + 53;
            int firstOffset = 799 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char firstKey = (char) (View.getDefaultSize(0, 0) + 54457);
            Object[] first = new Object[1];
            decodeString(firstLength, firstOffset, firstKey, first);
            if (!message.contains(((String) first[0]).intern())) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int secondLength = 52 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                int secondOffset = TextUtils.indexOf("", '0', 0, 0) + 853;
                char secondKey = (char) (50950 - Gravity.getAbsoluteGravity(0, 0));
                Object[] second = new Object[1];
                decodeString(secondLength, secondOffset, secondKey, second);
                if (!message.contains(((String) second[0]).intern())) {
                    int thirdLength = 79 - ExpandableListView.getPackedPositionType(0L);
                    int thirdOffset = 905 - TextUtils.indexOf("", "", 0);
                    char thirdKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] third = new Object[1];
                    decodeString(thirdLength, thirdOffset, thirdKey, third);
                    if (!message.contains(((String) third[0]).intern())) {
                        flowCounter = (flowToggle + 97) % 128;
                        int fourthLength = 55 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int fourthOffset = TextUtils.indexOf("", '0', 0) + 985;
                        int next = flowCounter + 79;
                        flowToggle = next % 128;
                        int parity = next % 2;
                        int pid;
                        // The key for the fourth marker is derived from the process id read by
                        // reflection. Which of the two formulas applies depends on the parity of
                        // the shared counters.
                        pidRead: {
                            int pidValue;
                            try {
                                if (parity != 0) {
                                    pid = (Integer) Class.forName("android.os.Process").getMethod("myPid", null)
                                            .invoke(null, null);
                                    break pidRead;
                                }
                                pidValue = (Integer) Class.forName("android.os.Process").getMethod("myPid", null)
                                        .invoke(null, null);
                            } catch (Throwable e) {
                                // Method.invoke wraps anything the target throws in
                                // InvocationTargetException. Rethrowing getCause surfaces the
                                // original throwable, and other reflection failures such as a
                                // missing method are rethrown unchanged. The same unwrapping
                                // recurs at every reflective call in this class.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Object[] fourth = new Object[1];
                            decodeString(fourthLength, fourthOffset, (char) ((pidValue >> 22) + 53162), fourth);
                            if (message.contains(((String) fourth[0]).intern())) {
                                return true;
                            }
                            return false;
                        }
                        char fourthKey = (char) (53162 << pid % 67);
                        Object[] fourthMarker = new Object[1];
                        decodeString(fourthLength, fourthOffset, fourthKey, fourthMarker);
                        if (message.contains(((String) fourthMarker[0]).intern())) {
                            return true;
                        }
                        return false;
                    }
                }
            }
            return true;
        } catch (Throwable t) {
            // sneakyThrow lets the checked throwables that reflection can raise pass through a
            // method that declares none, unchanged and unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns true when some throwable below the given one in its cause chain is a
     * CPSKeyStoreException; the given throwable itself is never tested. The search recurses one
     * link at a time and returns false at the first link that has no cause, or at once for null
     * input.
     */
    public static boolean hasKeyStoreCause(Throwable exception) {
        int counter = SdkInitializer.flowCounter;
        flowToggle = (counter + 47) % 128;
        boolean found = false;
        if (exception != null) {
            counter += 101;
            flowToggle = counter % 128;
            if (counter % 2 != 0) {
                Throwable cause = exception.getCause();
                int junk = 61 / 0;
                if (cause == null) {
                    return found;
                }
            } else if (exception.getCause() == null) {
                return found;
            }
            // found is set before the type test but returned only when the cause matched.
            // Otherwise the recursive result for the next link replaces it.
            boolean keyStoreCause = exception.getCause() instanceof CPSKeyStoreException;
            found = true;
            if (!keyStoreCause) {
                return hasKeyStoreCause(exception.getCause());
            }
        }
        return found;
    }

    /**
     * post the result on main thread.
     */
    public static void postResult(com.welrotec.mfs.mwsdk.sdkconfig.c callback, WalletException ex) {
        int next = flowToggle + 107;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // A null callback drops the result without any report. Otherwise a CpuTimeTask holding the
        // callback and the exception goes to AppContext.runOnMainThread, and this method returns
        // without waiting for delivery.
        if (callback != null) {
            AppContext.getInstance().runOnMainThread(new CpuTimeTask(callback, ex));
        }
        int after = flowToggle + 121;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Walks the cause chain from the first cause downwards. Null input, or a link without a cause,
     * gives false. A cause that is not a CipherException moves the search one level deeper. A
     * CipherException cause ends the search with a value taken from the parity of flowToggle + 67.
     */
    public static boolean isDataCause(Throwable exception) {
        int counter = (flowToggle + 11) % 128;
        flowCounter = counter;
        if (exception != null) {
            counter += 85;
            flowToggle = counter % 128;
            if (counter % 2 != 0) {
                exception.getCause();
                throw null;
            }
            if (exception.getCause() != null) {
                if (exception.getCause() instanceof CipherException) {
                    int next = flowToggle + 67;
                    flowCounter = next % 128;
                    return next % 2 != 0;
                }
                return isDataCause(exception.getCause());
            }
        }
        return false;
    }

    /**
     * This is for getting callback of progress of SDK Initiate.
     */
    public static void notifyProgress(com.welrotec.mfs.mwsdk.sdkconfig.c callback,
            SDKSetupProgressState code,
            String descriptionName) {
        flowCounter = (flowToggle + 85) % 128;
        // With no callback, progress is not reported at all. ensureInitialized and
        // initializeOrThrow drive initModules with null, so on those paths none of the phase
        // events reach anyone.
        if (callback != null) {
            // The callback is not called directly: a ProgressTask carrying the state and the
            // decoded description is handed to AppContext.runOnMainThread.
            AppContext.getInstance().runOnMainThread(
                    new ProgressTask(callback, code, descriptionName));
            flowCounter = (flowToggle + 57) % 128;
        }
    }

    public static void clearPendingState() {
        int next = (flowToggle = (flowCounter + 25) % 128) + 81;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public static byte[] readFileBytes(Context context, String fileName) {
        try {
            // Reads a whole file from the app's files directory. The content is opened by name
            // through Context.openFileInput, while the buffer size comes from a File built as
            // filesDir, plus a decoded part, plus the name.
            String absolutePath = context.getFilesDir().getAbsolutePath();
            // TextUtils.indexOf finds nothing in empty text and returns -1, so partLength is 1: a
            // single decoded character joins the directory path and the file name.
            int partLength = -TextUtils.indexOf("", '0');
            float complexToFloat = TypedValue.complexToFloat(0);
            int partOffset = 1039 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            char partKey = (char) (View.resolveSizeAndState(0, 0, 0) + 63375);
            Object[] pathPart = new Object[1];
            decodeString(partLength, partOffset, partKey, pathPart);
            String path = absolutePath + ((String) pathPart[0]).intern() + fileName;
            File file = new File(path);
            FileInputStream fis = null;
            byte[] data;
            try {
                fis = context.openFileInput(fileName);
                // The length is cast to int, so the buffer size takes the file length as an int.
                // An empty file yields an empty array.
                data = new byte[(int) file.length()];
                fis.read(data);
            } catch (Throwable e) {
                // On a failed open or read, the stream is closed when it was opened, and the
                // original throwable is rethrown.
                if (fis != null) {
                    fis.close();
                    flowToggle = (flowCounter + 93) % 128;
                }
                throw e;
            }
            flowCounter = (flowToggle + 35) % 128;
            fis.close();
            return data;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns a singleton instance.
     */
    public static final synchronized SdkInitializer getInstance() {
        int next = flowCounter + 69;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            // The method is synchronized on the class, so two threads cannot both see null and
            // build two objects. The first call creates the instance and later calls return that
            // same one.
            if (instance == null) {
                instance = new SdkInitializer();
                flowToggle = (flowCounter + 39) % 128;
            }
            return instance;
        }
        throw null;
    }

    /**
     * Initializes the application context, the legacy storage and the environment checks of the SDK.
     */
    public final synchronized void initialize4(Context context,
            com.welrotec.mfs.mwsdk.payment.d paymentConfig) throws SDKInitializationException {
        try {
            try {
                // AppContext is set up first because prepareStorage, below, reads its context from
                // AppContext rather than from the parameter.
                AppContext.getInstance().init(context.getApplicationContext());
                // TaskRunner is initialized only when it has no context yet, so a context set by
                // an earlier call is kept.
                if (TaskRunner.getInstance().getContext() == null) {
                    TaskRunner.getInstance().init(context.getApplicationContext());
                }
                prepareStorage();
                Deflater.init();
            } catch (Exception exception) {
                com.welrotec.mfs.mwsdk.sdkconfig.b.a().getClass();
                com.welrotec.mfs.mwsdk.sdkconfig.b.c();
                Diagnostics.stackTraceOf(exception);
                SDKInitializeErrorCode code = SDKInitializeErrorCode.SDK_INIT_FAILED;
                String errorMsg = exception.getMessage() + Diagnostics.chainMessages(exception);
                throw new SDKInitializationException(code, errorMsg, exception);
            }
            // A null paymentConfig is replaced by the value new d.a().a() returns. Either way the
            // value is then cast to SessionSettings, so a configuration of another type fails with
            // ClassCastException.
            com.welrotec.mfs.mwsdk.payment.d config = paymentConfig == null
                    ? new com.welrotec.mfs.mwsdk.payment.d.a().a() : paymentConfig;
            // The StatusMapper code is reset before each environment check, so a result left from
            // an earlier attempt does not carry over.
            StatusMapper.getInstance().resetCode();
            // Only the result -91 can lead to a normal return. Every other result ends in
            // DEVICE_SUSPICIOUS below, with ResultCodes.describe(ret) used both as the message and
            // as the SUSPICIOUS_KEY entry.
            int ret = verifyEnvironment(context.getApplicationContext(), (SessionSettings) config);
            if (ret == -91) {
                // With JsonStore.storeVersion at or below 612000, the status from
                // KeyGuard.readStatus decides. Status 0 makes the current storeVersion get
                // written, a status above 612000 is refused, and any other status passes. For
                // example, storeVersion 600000 with status 0 writes 600000 and returns; status
                // 700000 throws SDK_DATA_VERSION_NOT_SUPPORTED.
                if (612000 >= JsonStore.storeVersion) {
                    int registryStatus = KeyGuard.readStatus(context);
                    if (registryStatus == 0) {
                        try {
                            // A failed write becomes SDK_INIT_FAILED. Its message is the exception
                            // text, then the chained cause text, then a 28-character decoded
                            // suffix.
                            KeyGuard.writeStatus(context, JsonStore.storeVersion);
                        } catch (JSONException | IOException e) {
                            com.welrotec.mfs.mwsdk.sdkconfig.b.a().getClass();
                            com.welrotec.mfs.mwsdk.sdkconfig.b.c();
                            Diagnostics.stackTraceOf(e);
                            SDKInitializeErrorCode code = SDKInitializeErrorCode.SDK_INIT_FAILED;
                            String message = e.getMessage();
                            String chain = Diagnostics.chainMessages(e);
                            int suffixLength = ExpandableListView.getPackedPositionGroup(0L) + 28;
                            int suffixOffset = 159 - Color.alpha(0);
                            char suffixKey = (char) (View.MeasureSpec.getSize(0) + 41696);
                            Object[] suffix = new Object[1];
                            decodeString(suffixLength, suffixOffset, suffixKey, suffix);
                            String errorMsg = message + chain + ((String) suffix[0]).intern();
                            throw new SDKInitializationException(code, errorMsg, e);
                        }
                    } else if (612000 < registryStatus) {
                        SDKInitializeErrorCode code = SDKInitializeErrorCode.SDK_DATA_VERSION_NOT_SUPPORTED;
                        int versionLength = TextUtils.getOffsetAfter("", 0) + 44;
                        int processValue;
                        try {
                            processValue = (Integer) Class.forName("android.os.Process").getMethod("", null)
                                    .invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        char versionKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] versionText = new Object[1];
                        decodeString(versionLength, (processValue >> 22) + 187, versionKey, versionText);
                        String errorMsg = ((String) versionText[0]).intern();
                        throw new SDKInitializationException(code, errorMsg, null, null);
                    }
                    // Reached with a status between 1 and 612000, a negative status, or after a
                    // successful write. initialize4 then completes, and the caller carries on with
                    // the module setup.
                    return;
                }
                // A storeVersion above 612000 is refused without consulting the stored status at
                // all.
                SDKInitializeErrorCode code = SDKInitializeErrorCode.SDK_DATA_VERSION_NOT_SUPPORTED;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int versionLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 79;
                int versionOffset = MotionEvent.axisFromString("") + 80;
                char versionKey = (char) (TextUtils.getTrimmedLength("") + 64628);
                Object[] versionText = new Object[1];
                decodeString(versionLength, versionOffset, versionKey, versionText);
                String errorMsg = ((String) versionText[0]).intern();
                throw new SDKInitializationException(code, errorMsg, null, null);
            }
            // The additional map lets the callback read the description under
            // ConfigKeys.SUSPICIOUS_KEY without parsing the message text.
            HashMap<String, Object> additionalInfo = new HashMap<>();
            additionalInfo.put(ConfigKeys.SUSPICIOUS_KEY, ResultCodes.describe(ret));
            SDKInitializeErrorCode code = SDKInitializeErrorCode.DEVICE_SUSPICIOUS;
            String errorMsg = ResultCodes.describe(ret);
            throw new SDKInitializationException(code, errorMsg, null, additionalInfo);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Marks the SDK as initialized and notifies the callback and the listeners.
     */
    public final void markInitialized(com.welrotec.mfs.mwsdk.sdkconfig.c setupCallback) {
        // Runs both on first completion and whenever an already initialized SDK is started again,
        // through startSdk, initializeOrThrow and initModules. The progress event, the listener
        // notification and the latch count-down can therefore happen more than once in a process.
        flowToggle = (flowCounter + 1) % 128;
        SDKServiceState state = SDKServiceState.STATE_INITIALIZED;
        int stateLength = (ViewConfiguration.getTouchSlop() >> 8) + 37;
        int stateOffset = Gravity.getAbsoluteGravity(0, 0) + 289;
        char stateKey = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] stateCaption = new Object[1];
        decodeString(stateLength, stateOffset, stateKey, stateCaption);
        // The state becomes STATE_INITIALIZED before anyone is told, so a listener that calls
        // isInitialized from its notification sees true.
        setState(state, ((String) stateCaption[0]).intern());
        SDKSetupProgressState progress = SDKSetupProgressState.SDK_INIT_COMPLETED;
        int progressLength = 20 - Color.blue(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int progressOffset = 564 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        char progressKey = (char) (TextUtils.getOffsetBefore("", 0) + 15652);
        Object[] progressText = new Object[1];
        decodeString(progressLength, progressOffset, progressKey, progressText);
        notifyProgress(setupCallback, progress, ((String) progressText[0]).intern());
        eventPublisher.notifyListener();
        // The shared state is read again before SetupTask is queued. If another thread has already
        // changed it, for example through resetAll, the success callback is not posted.
        if (serviceState == state) {
            AppContext.getInstance().runOnMainThread(new SetupTask(this, setupCallback));
        }
        // The count-down on InitGate's completion latch comes last, after the state change and
        // both notifications.
        InitGate.gate.completionLatch().countDown();
        flowToggle = (flowCounter + 125) % 128;
    }

    /**
     * Will ensure that the configurations are loaded and initialized
     *
     * @return true if the preconditions are met
     */
    public boolean ensureInitialized() {
        int next = flowCounter + 61;
        flowToggle = next % 128;
        if (next % 2 != 0) {
            // Without an application context nothing can be initialized, so false is returned
            // before any module is touched.
            boolean hasContext = AppContext.getInstance().hasContext();
            int junk = 18 / 0;
            if (!hasContext) {
                return false;
            }
        } else if (!AppContext.getInstance().hasContext()) {
            return false;
        }
        // An SDK that is not yet initialized is brought up synchronously by initModules with no
        // progress callback. Any Exception it throws becomes a false result instead of
        // propagating.
        if (!isInitialized()) {
            int step = flowToggle + 85;
            flowCounter = step % 128;
            int parity = step % 2;
            try {
                initModules(null);
                if (parity != 0) {
                    return true;
                }
                throw null;
            } catch (Exception ex) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if SDK is initialized
     *
     * @return boolean return true in case SDK is initialized else false.
     */
    public boolean isInitialized() {
        flowCounter = (flowToggle + 113) % 128;
        boolean initialized;
        // getState returns the process-wide static state. INITIALIZING_IN_PROGRESS therefore
        // counts as not initialized, even while another thread is running initModules.
        if (getState() == SDKServiceState.STATE_INITIALIZED) {
            initialized = true;
        } else {
            flowToggle = (flowCounter + 93) % 128;
            initialized = false;
        }
        flowToggle = (flowCounter + 11) % 128;
        return initialized;
    }

    /**
     * Clear all the observers.
     */
    public void clearObservers() {
        int next = flowCounter + 57;
        flowToggle = next % 128;
        int parity = next % 2;
        Observable publisher = this.eventPublisher;
        if (parity != 0) {
            publisher.countObservers();
            throw null;
        }
        // Observers are removed only from eventPublisher, and only when at least one is
        // registered. Anything added to observerHub through addObserver stays.
        if (publisher.countObservers() > 0) {
            int step = flowCounter + 87;
            flowToggle = step % 128;
            if (step % 2 != 0) {
                publisher.deleteObservers();
                int junk = 71 / 0;
            } else {
                publisher.deleteObservers();
            }
        }
        flowCounter = (flowToggle + 55) % 128;
    }

    /**
     * Method to be called by client apps to initialize the SDK
     */
    public void startSdk(Context context,
            final com.welrotec.mfs.mwsdk.sdkconfig.c setupCallback,
            com.welrotec.mfs.mwsdk.payment.d paymentConfig) {
        int next = flowCounter + 3;
        flowToggle = next % 128;
        if (next % 2 != 0) {
            hasDebugFlag();
            throw null;
        }
        // A debug build of the SDK is refused inside a non-debuggable app. hasDebugFlag must be
        // true and the FLAG_DEBUGGABLE bit must be missing from the app's flags; then
        // DEBUG_SDK_USED is posted to the callback and nothing else runs.
        if (hasDebugFlag()
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != ApplicationInfo.FLAG_DEBUGGABLE) {
            SDKInitializeErrorCode code = SDKInitializeErrorCode.DEBUG_SDK_USED;
            int debugLength = 41 - TextUtils.getOffsetAfter("", 0);
            int debugOffset = 38 - View.getDefaultSize(0, 0);
            char debugKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 34956);
            Object[] debugText = new Object[1];
            decodeString(debugLength, debugOffset, debugKey, debugText);
            String debugMsg = ((String) debugText[0]).intern();
            postResult(setupCallback, new WalletException(code, debugMsg));
            flowToggle = (flowCounter + 47) % 128;
            return;
        }
        try {
            // An SDK that is already initialized skips all setup and replays completion through
            // markInitialized, so the callback still hears about success.
            if (isInitialized()) {
                markInitialized(setupCallback);
                return;
            }
            flowToggle = (flowCounter + 53) % 128;
            // initialize4 runs on the calling thread while holding this object's lock. Its
            // context, storage and environment checks must pass before the background thread below
            // is started.
            initialize4(context, paymentConfig);
        } catch (SDKInitializationException ex) {
            com.welrotec.mfs.mwsdk.sdkconfig.b.a().getClass();
            com.welrotec.mfs.mwsdk.sdkconfig.b.c();
            SDKInitializeErrorCode errorCode = ex.getErrorCode();
            String errorMessage = ex.getErrorMessage();
            Throwable causingException = ex.getCausingException();
            HashMap<String, Object> additionalInformation = ex.getAdditionalInformation();
            postResult(setupCallback,
                    new WalletException(errorCode, errorMessage, causingException, additionalInformation));
            return;
        } catch (Exception ex) {
            SDKInitializeErrorCode code = SDKInitializeErrorCode.SDK_INIT_FAILED;
            String excpMessage = ex.getMessage() + Diagnostics.chainMessages(ex);
            postResult(setupCallback, new WalletException(code, excpMessage, ex));
            return;
        }
        // Module setup runs on a new thread, so startSdk returns before the modules are
        // initialized. Later success or failure reaches the caller only through setupCallback.
        Runnable setupRunnable = new Runnable() {
            @Override
            public final void run() {
                com.welrotec.mfs.mwsdk.sdkconfig.c cb = setupCallback;
                try {
                    SdkInitializer.this.initModules(cb);
                } catch (SDKInitializationException appExcp) {
                    com.welrotec.mfs.mwsdk.sdkconfig.b.a().getClass();
                    com.welrotec.mfs.mwsdk.sdkconfig.b.c();
                    // When this exception comes from handleInitError, initModules has already put
                    // the state back to not initialized, so a later startSdk can try again.
                    dispatchError(cb,
                            new WalletException(appExcp.getErrorCode(),
                                    appExcp.getErrorMessage(),
                                    appExcp.getCausingException(),
                                    appExcp.getAdditionalInformation()));
                } catch (Exception excp) {
                    clearPendingState();
                    Diagnostics.stackTraceOf(excp);
                    com.welrotec.mfs.mwsdk.sdkconfig.b.a().getClass();
                    com.welrotec.mfs.mwsdk.sdkconfig.b.c();
                    dispatchError(cb, new WalletException(
                            SDKInitializeErrorCode.SDK_INIT_FAILED,
                            excp.getMessage() + Diagnostics.chainMessages(excp), excp));
                }
            }
        };
        new Thread(setupRunnable).start();
    }

    /**
     * verify whether this device is suspicious or non-suspicious.
     *
     * @return the status code of the check
     */
    public int verifyEnvironment(Context context, SessionSettings paymentConfig) {
        try {
            // The native check runs first, and the environment latch is counted down right after
            // it whatever it returned. The further checks below run only when the native result is
            // -91.
            int issus = NativeSecurityGuard.checkNative(context, paymentConfig);
            InitGate.gate.environmentLatch().countDown();
            if (issus == -91) {
                // A further check is reached by reflection on a class and method whose names
                // decodeWithKey produces. A true result replaces the status with 803.
                boolean reflectedCheck;
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int classKey = 24229 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] className = new Object[1];
                    decodeWithKey("",
                            classKey, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    int methodKey = 1019 - View.getDefaultSize(0, 0);
                    Object[] methodName = new Object[1];
                    decodeWithKey("",
                            methodKey, methodName);
                    reflectedCheck = (Boolean) checkClass.getMethod((String) methodName[0], null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (reflectedCheck) {
                    return 803;
                }
                // When the reflected check returns false, a locked TokenGenerator yields 805 or
                // 26527, depending on counter parity. Otherwise -91 falls through and is returned
                // unchanged.
                if (TokenGenerator.isLocked()) {
                    int lockedStep = flowToggle + 1;
                    flowCounter = lockedStep % 128;
                    if (lockedStep % 2 == 0) {
                        return 26527;
                    }
                    return 805;
                }
            }
            int next = flowCounter + 11;
            flowToggle = next % 128;
            if (next % 2 != 0) {
                int junk = 44 / 0;
            }
            return issus;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Registers a status listener on the event publisher.
     */
    public void addStatusListener(StatusListener listener) {
        int next = flowToggle + 29;
        flowCounter = next % 128;
        int parity = next % 2;
        // Status listeners go to eventPublisher, the holder that markInitialized notifies through
        // notifyListener.
        NotifyingObservable publisher = this.eventPublisher;
        if (parity == 0) {
            publisher.addListener(listener);
            int junk = 41 / 0;
        } else {
            publisher.addListener(listener);
        }
    }

    /**
     * Moves the legacy files into the preferences and deletes them.
     */
    public synchronized void prepareStorage() throws IOException {
        // Migrates up to two legacy files from the files directory into preferences. Each file
        // that exists is read, converted with HexCodec.toHex and stored under a decoded preference
        // name, and only then deleted. A failed read or store throws before the delete, so the
        // file stays in place.
        try {
            // The context comes from AppContext, not from a parameter, so AppContext must be
            // initialized before this runs; both initialize and initialize4 do that first.
            Context context = AppContext.getInstance().getContext();
            File filesDir = context.getFilesDir();
            StringBuilder builder = new StringBuilder().append(filesDir.getAbsolutePath());
            int pid;
            try {
                pid = (Integer) Class.forName("android.os.Process").getMethod("myPid", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int partOffset = ExpandableListView.getPackedPositionGroup(0L) + 1039;
            char partKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 63375);
            Object[] pathPart = new Object[1];
            decodeString((pid >> 22) + 1, partOffset, partKey, pathPart);
            StringBuilder withPart = builder.append(((String) pathPart[0]).intern());
            float minVolume = AudioTrack.getMinVolume();
            int keyNameLength = 8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int keyNameOffset = View.resolveSizeAndState(0, 0, 0) + 1040;
            char keyNameKey = (char) TextUtils.indexOf("", "", 0, 0);
            Object[] keyFileName = new Object[1];
            decodeString(keyNameLength, keyNameOffset, keyNameKey, keyFileName);
            // oldKeyPath is filesDir, plus a decoded part, plus a decoded file name. Here it is
            // used only for the existence test and the delete; the read below goes through
            // readFileBytes with a separately decoded name.
            String oldKeyPath = withPart.append(((String) keyFileName[0]).intern()).toString();
            File oldKeyFile = new File(oldKeyPath);
            String absolutePath = filesDir.getAbsolutePath();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int dirPartLength = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
            int dirPartOffset = 1039 - (KeyEvent.getMaxKeyCode() >> 16);
            char dirPartKey = (char) (View.MeasureSpec.getMode(0) + 63375);
            Object[] dirPart = new Object[1];
            decodeString(dirPartLength, dirPartOffset, dirPartKey, dirPart);
            String dirPartText = ((String) dirPart[0]).intern();
            int jsonNameLength = 8 - ExpandableListView.getPackedPositionType(0L);
            int jsonNameOffset = TextUtils.getOffsetBefore("", 0) + 1048;
            char jsonNameKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] jsonFileName = new Object[1];
            decodeString(jsonNameLength, jsonNameOffset, jsonNameKey, jsonFileName);
            // The second legacy path is built the same way from filesDir, a decoded directory part
            // and its own decoded name, and again only drives the existence test and the delete.
            String oldJsonPath = absolutePath + dirPartText + ((String) jsonFileName[0]).intern();
            File oldJsonFile = new File(oldJsonPath);
            if (oldKeyFile.exists()) {
                int readLength = 7 - (byte) KeyEvent.getModifierMetaStateMask();
                int readOffset = TextUtils.getTrimmedLength("") + 1040;
                char readKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                Object[] readName = new Object[1];
                decodeString(readLength, readOffset, readKey, readName);
                // readFileBytes opens the file through Context.openFileInput, which resolves names
                // against the same files directory that these paths start from.
                byte[] data = readFileBytes(context, ((String) readName[0]).intern());
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int prefLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6;
                int prefOffset = View.resolveSize(0, 0) + 1056;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char prefKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                        + 24520);
                Object[] prefName = new Object[1];
                decodeString(prefLength, prefOffset, prefKey, prefName);
                // The stored value is the text HexCodec.toHex returns for the bytes, and
                // PrefsHelper.putValue writes it under the decoded name before the file is
                // removed.
                PrefsHelper.putValue(context, ((String) prefName[0]).intern(), HexCodec.toHex(data));
                oldKeyFile.delete();
            }
            if (oldJsonFile.exists()) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int readLength = 9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                int readOffset = KeyEvent.normalizeMetaState(0) + 1048;
                char readKey = (char) TextUtils.indexOf("", "");
                Object[] readName = new Object[1];
                decodeString(readLength, readOffset, readKey, readName);
                byte[] data = readFileBytes(context, ((String) readName[0]).intern());
                int prefLength = 7 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int prefOffset = TextUtils.lastIndexOf("", '0', 0) + 1064;
                char prefKey = (char) (1832 - (ViewConfiguration.getScrollBarSize() >> 8));
                Object[] prefName = new Object[1];
                decodeString(prefLength, prefOffset, prefKey, prefName);
                // The second file follows the same read, store and delete order as the first,
                // under a different decoded preference name.
                PrefsHelper.putValue(context, ((String) prefName[0]).intern(), HexCodec.toHex(data));
                oldJsonFile.delete();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Gets appropriate module
     */
    public com.welrotec.mfs.mwsdk.sdkconfig.a selectModule(String module) {
        // Matches module case-insensitively against decoded names in a fixed order and returns the
        // first match: CardServiceImpl, PaymentModule, ConfigModule, ProvisioningSession,
        // ProvisioningManager, then CharTable. With no match the result is null. A null module
        // throws NullPointerException at the first comparison.
        try {
            flowCounter = (flowToggle + 125) % 128;
            int cardLength = Color.blue(0) + 30;
            float pointLength = PointF.length(0.0F, 0.0F);
            int cardOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 583;
            char cardKey = (char) KeyEvent.keyCodeFromString("");
            Object[] cardName = new Object[1];
            decodeString(cardLength, cardOffset, cardKey, cardName);
            com.welrotec.mfs.mwsdk.sdkconfig.a selected;
            if (module.equalsIgnoreCase(((String) cardName[0]).intern())) {
                // The context passed to each getInstance comes from AppContext, so selectModule is
                // meant to be called only after one of the initialize methods has set it.
                selected = CardServiceImpl.getInstance(AppContext.getInstance().getContext());
            } else {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int paymentLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22;
                int paymentOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 613;
                char paymentKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                Object[] paymentName = new Object[1];
                decodeString(paymentLength, paymentOffset, paymentKey, paymentName);
                if (module.equalsIgnoreCase(((String) paymentName[0]).intern())) {
                    selected = PaymentModule.getInstance();
                } else {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int configLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 26;
                    int configOffset = 635 - (ViewConfiguration.getTapTimeout() >> 16);
                    char configKey = (char) (MotionEvent.axisFromString("") + 1);
                    Object[] configName = new Object[1];
                    decodeString(configLength, configOffset, configKey, configName);
                    if (!module.equalsIgnoreCase(((String) configName[0]).intern())) {
                        int sessionLength = 24 - KeyEvent.getDeadChar(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int sessionOffset = 662
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        char sessionKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] sessionName = new Object[1];
                        decodeString(sessionLength, sessionOffset, sessionKey, sessionName);
                        if (!module.equalsIgnoreCase(((String) sessionName[0]).intern())) {
                            int managerLength = 30 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int managerOffset = 734 - AndroidCharacter.getMirror('0');
                            int next = flowToggle + 87;
                            flowCounter = next % 128;
                            int parity = next % 2;
                            // The two branches differ only in how the decoding key is derived from
                            // Process.getElapsedCpuTime. Either branch returns ProvisioningManager
                            // on a match; otherwise control falls through to the CharTable
                            // comparison.
                            managerCheck: {
                                long cpuTime;
                                cpuRead: {
                                    long cpuTimeValue;
                                    try {
                                        if (parity == 0) {
                                            cpuTime = (Long) Class.forName("android.os.Process")
                                                    .getMethod("getElapsedCpuTime", null).invoke(null, null);
                                            break cpuRead;
                                        }
                                        cpuTimeValue = (Long) Class.forName("android.os.Process")
                                                .getMethod("getElapsedCpuTime", null).invoke(null, null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Object[] managerName = new Object[1];
                                    decodeString(managerLength, managerOffset,
                                            (char) (1 - (cpuTimeValue < 0L ? -1 : cpuTimeValue == 0L ? 0 : 1)),
                                            managerName);
                                    if (module.equalsIgnoreCase(((String) managerName[0]).intern())) {
                                        return ProvisioningManager.getInstance(AppContext.getInstance().getContext());
                                    }
                                    break managerCheck;
                                }
                                Object[] managerText = new Object[1];
                                decodeString(managerLength, managerOffset,
                                        (char) (1 >> (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)), managerText);
                                if (module.equalsIgnoreCase(((String) managerText[0]).intern())) {
                                    return ProvisioningManager.getInstance(AppContext.getInstance().getContext());
                                }
                            }
                            int tableLength = 37 - (ViewConfiguration.getTouchSlop() >> 8);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int tableOffset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 715;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char tableKey = (char) (63978
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            Object[] tableName = new Object[1];
                            decodeString(tableLength, tableOffset, tableKey, tableName);
                            if (module.equalsIgnoreCase(((String) tableName[0]).intern())) {
                                flowToggle = (flowCounter + 85) % 128;
                                selected = CharTable.getInstance(AppContext.getInstance().getContext());
                            } else {
                                selected = null;
                            }
                        } else {
                            selected = ProvisioningSession.getInstance(AppContext.getInstance().getContext());
                        }
                    } else {
                        selected = ConfigModule.getInstance(AppContext.getInstance().getContext());
                    }
                }
            }
            return selected;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Initializes the SDK on the calling thread.
     *
     * @throws SDKInitializationException if the initialization fails
     */
    public void initializeOrThrow(Context context, com.welrotec.mfs.mwsdk.payment.d paymentConfig)
            throws SDKInitializationException {
        // The same debug-build refusal as in startSdk, except that DEBUG_SDK_USED is thrown to the
        // caller as SDKInitializationException instead of being posted to a callback.
        if (hasDebugFlag()) {
            flowToggle = (flowCounter + 109) % 128;
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != ApplicationInfo.FLAG_DEBUGGABLE) {
                SDKInitializeErrorCode code = SDKInitializeErrorCode.DEBUG_SDK_USED;
                int debugLength = ExpandableListView.getPackedPositionType(0L) + 41;
                float maxVolume = AudioTrack.getMaxVolume();
                int debugOffset = 39 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                char debugKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 34957);
                Object[] debugText = new Object[1];
                decodeString(debugLength, debugOffset, debugKey, debugText);
                String debugMsg = ((String) debugText[0]).intern();
                throw new SDKInitializationException(code, debugMsg);
            }
        }
        // Context, storage and environment setup run only when the SDK is not yet initialized. A
        // failure leaves this method as the exception initialize4 raised.
        if (!isInitialized()) {
            int next = flowToggle + 111;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                initialize4(context, paymentConfig);
                throw null;
            }
            initialize4(context, paymentConfig);
        }
        // If the state is already initialized, completion is replayed with no callback. Otherwise
        // initModules runs on this thread, so this call returns only after every module has been
        // initialized or the mapped failure has been thrown.
        if (isInitialized()) {
            markInitialized(null);
        } else {
            initModules(null);
        }
    }

    /**
     * Gets the present state.
     */
    public SDKServiceState getState() {
        int toggle = SdkInitializer.flowToggle;
        SDKServiceState state = SdkInitializer.serviceState;
        int next = toggle + 93;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return state;
    }

    /**
     * Removes the observer.
     *
     * @param obs The object to be de registered.
     */
    public void removeObserver(Observer obs) {
        int next = flowCounter + 33;
        flowToggle = next % 128;
        int parity = next % 2;
        Observable hub = this.observerHub;
        if (parity != 0) {
            hub.deleteObserver(obs);
            int junk = 1 / 0;
        } else {
            hub.deleteObserver(obs);
        }
    }

    /**
     * Apart from the static initializer, this is the only writer of serviceState. The lock is the
     * object's monitor, and because the class keeps a single object, every caller shares that
     * lock.
     */
    public synchronized void setState(SDKServiceState state, String caption) {
        int toggle = flowToggle = (flowCounter + 19) % 128;
        SdkInitializer.serviceState = state;
        flowCounter = (toggle + 25) % 128;
    }

    /**
     * The result depends only on the shared counters: it is true when flowToggle + 109 is even.
     * For example, flowToggle 1 gives 110 and true, and flowToggle 2 gives 111 and false. Both
     * counters are advanced as a side effect, so consecutive calls can return different values.
     */
    public boolean hasDebugFlag() {
        int next = flowToggle + 109;
        int counter = next % 128;
        flowCounter = counter;
        boolean debug = next % 2 == 0;
        counter += 17;
        flowToggle = counter % 128;
        return debug;
    }

    /**
     * Prepares the SDK context and storage and runs the environment check on a background thread.
     */
    public synchronized void initialize(final Context context,
            final com.welrotec.mfs.mwsdk.payment.d paymentConfig) throws InternalComponentException {
        // With a context, the checks and the synchronous setup run on this thread, and the
        // environment check is handed to a new thread. A null context goes straight to the
        // NULL_CONTEXT_ERROR exception at the end.
        if (context != null) {
            if (hasDebugFlag()) {
                int next = flowToggle + 97;
                flowCounter = next % 128;
                if (next % 2 == 0 ? (context.getApplicationInfo().flags & 3) != 4
                        : (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != ApplicationInfo.FLAG_DEBUGGABLE) {
                    // InternalComponentException takes an int, so errors here carry the ordinal of
                    // the SDKInitializeErrorCode instead of the enum value itself.
                    int ordinal = SDKInitializeErrorCode.DEBUG_SDK_USED.ordinal();
                    int debugLength = 41 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    int debugOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 38;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char debugKey = (char) (34956
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                    Object[] debugText = new Object[1];
                    decodeString(debugLength, debugOffset, debugKey, debugText);
                    String debugMsg = ((String) debugText[0]).intern();
                    throw new InternalComponentException(ordinal, debugMsg);
                }
            }
            // The same order as initialize4: AppContext first, then TaskRunner if it has no
            // context yet, because prepareStorage reads its context from AppContext.
            AppContext.getInstance().init(context.getApplicationContext());
            if (TaskRunner.getInstance().getContext() == null) {
                TaskRunner.getInstance().init(context.getApplicationContext());
            }
            try {
                // Only IOException is mapped to INTERNAL_COMPONENT_ERROR. prepareStorage rethrows
                // other throwables unchanged, and they leave this method as they are.
                prepareStorage();
            } catch (IOException e) {
                e.getMessage();
                int ordinal = SDKInitializeErrorCode.INTERNAL_COMPONENT_ERROR.ordinal();
                float complexToFloat = TypedValue.complexToFloat(0);
                int storageLength = 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int storageOffset = 256 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                char storageKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] storageText = new Object[1];
                decodeString(storageLength, storageOffset, storageKey, storageText);
                String storageMsg = ((String) storageText[0]).intern();
                throw new InternalComponentException(ordinal, storageMsg);
            }
            try {
                // Only IllegalStateException from Deflater.init is mapped to
                // INTERNAL_COMPONENT_ERROR; any other failure propagates unchanged.
                Deflater.init();
            } catch (IllegalStateException e) {
                int ordinal = SDKInitializeErrorCode.INTERNAL_COMPONENT_ERROR.ordinal();
                int stateLength = 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int stateOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 270;
                float pointLength = PointF.length(0.0F, 0.0F);
                char stateKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                Object[] stateText = new Object[1];
                decodeString(stateLength, stateOffset, stateKey, stateText);
                String stateMsg = ((String) stateText[0]).intern();
                throw new InternalComponentException(ordinal, stateMsg);
            }
            flowToggle = (flowCounter + 27) % 128;
            // The environment check runs off the calling thread, so initialize returns before its
            // result exists. A throwable inside the thread ends the run without being reported to
            // the caller.
            Runnable initRunnable = new Runnable() {
                public static int runToggle;
                public static int runCounter = 1;

                @Override
                public final void run() {
                    int next = runToggle + 85;
                    runCounter = next % 128;
                    int parity = next % 2;
                    done: {
                        com.welrotec.mfs.mwsdk.payment.d finalPaymentConfig;
                        configured: {
                            try {
                                if (parity == 0) {
                                    throw null;
                                }
                                // A null configuration is replaced with new d.a().a(), as in
                                // initialize4, before it is cast to SessionSettings.
                                finalPaymentConfig = paymentConfig;
                                if (finalPaymentConfig != null) {
                                    break configured;
                                }
                                finalPaymentConfig = new com.welrotec.mfs.mwsdk.payment.d.a().a();
                            } catch (Throwable e) {
                                break done;
                            }
                            int toggle = runToggle;
                            runCounter = (((toggle | 0x23) << 1) - (toggle ^ 0x23)) % 128;
                        }
                        try {
                            SessionSettings settings = (SessionSettings) finalPaymentConfig;
                            SdkInitializer.this.verifyEnvironment(context, settings);
                            // The environment latch is counted down here as well as inside
                            // verifyEnvironment, so one run of this thread counts it down twice.
                            InitGate.gate.environmentLatch().countDown();
                        } catch (Throwable e) {
                            break done;
                        }
                        int counter = runCounter;
                        runToggle = ((counter & 0x7b) + (counter | 0x7b)) % 128;
                    }
                    int after = runToggle + 41;
                    runCounter = after % 128;
                    if (after % 2 == 0) {
                        int junk = 4 / 0;
                    }
                }
            };
            new Thread(initRunnable).start();
            return;
        }
        // Reached only when context is null; the exception carries the NULL_CONTEXT_ERROR ordinal
        // and a 24-character decoded message.
        int ordinal = SDKInitializeErrorCode.NULL_CONTEXT_ERROR.ordinal();
        int nullLength = 23 - TextUtils.indexOf("", '0');
        int nullOffset = TextUtils.indexOf("", "", 0, 0) + 231;
        char nullKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] nullText = new Object[1];
        decodeString(nullLength, nullOffset, nullKey, nullText);
        String nullMsg = ((String) nullText[0]).intern();
        throw new InternalComponentException(ordinal, nullMsg);
    }

    /**
     * Maps an internal component failure to an {@link SDKInitializeErrorCode} and throws it.
     *
     * @param exception
     *            the failure raised while initializing the modules.
     * @throws SDKInitializationException
     *             always, carrying the resolved error code.
     */
    public void handleInitError(InternalComponentException exception) throws SDKInitializationException {
        // Gathers three facts about the failure and maps them to one code, in fixed priority.
        // First comes the context marker (NULL_CONTEXT_ERROR), then a CPSKeyStoreException in the
        // cause chain (KEY_STORE_INACCESSIBLE), then StringTable.PREVIOUS_VERSION_MARKER in the
        // chained text (INVALID_PREVIOUS_VERSION), then a containsTamperMarker hit
        // (ASM_MIGRATION_ERROR), then a CipherException cause (STORAGE_COMPONENT_ERROR), and
        // otherwise INTERNAL_COMPONENT_ERROR.
        try {
            boolean dataErr = isDataCause(exception);
            boolean keyError = hasKeyStoreCause(exception);
            int contextError;
            // A null exception gives 0. Otherwise contextError starts at 1 and stays there only
            // when a decoded marker appears in the exception's own message or in its direct
            // cause's message. A missing cause or a cause without a message gives 0.
            contextCheck: {
                if (exception == null) {
                    flowCounter = (flowToggle + 43) % 128;
                    contextError = 0;
                } else {
                    String message = exception.getMessage();
                    contextError = 1;
                    if (message != null) {
                        String text = exception.getMessage();
                        long cpuTime;
                        try {
                            cpuTime = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", null)
                                    .invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int markerOffset = 775 - Color.argb(0, 0, 0, 0);
                        char markerKey = (char) TextUtils.indexOf("", "");
                        Object[] marker = new Object[1];
                        decodeString(25 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), markerOffset, markerKey, marker);
                        if (text.contains(((String) marker[0]).intern())) {
                            int next = flowToggle + 59;
                            flowCounter = next % 128;
                            if (next % 2 == 0) {
                                contextError = 0;
                            }
                            break contextCheck;
                        }
                    }
                    // This second test is reached only when the exception's own message is null or
                    // lacks the first marker.
                    if (exception.getCause() != null && exception.getCause().getMessage() != null) {
                        flowCounter = (flowToggle + 25) % 128;
                        String causeMessage = exception.getCause().getMessage();
                        int causeLength = 23 - ExpandableListView.getPackedPositionChild(0L);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int causeOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 775;
                        char causeKey = (char) TextUtils.getOffsetBefore("", 0);
                        Object[] causeMarker = new Object[1];
                        decodeString(causeLength, causeOffset, causeKey, causeMarker);
                        if (!causeMessage.contains(((String) causeMarker[0]).intern())) {
                            contextError = 0;
                        }
                    } else {
                        contextError = 0;
                    }
                }
            }
            // The marker checks below and the thrown exception both use the chained message text,
            // not exception.getMessage.
            String message = Diagnostics.chainMessages(exception);
            com.welrotec.mfs.mwsdk.sdkconfig.b.a().getClass();
            com.welrotec.mfs.mwsdk.sdkconfig.b.c();
            SDKInitializeErrorCode errorCode;
            resolve: {
                if (contextError == 0) {
                    if (!keyError) {
                        // A null chained text skips both the previous-version check and the tamper
                        // check, leaving the choice between the storage and internal codes.
                        if (message != null && message.contains(StringTable.PREVIOUS_VERSION_MARKER)) {
                            errorCode = SDKInitializeErrorCode.INVALID_PREVIOUS_VERSION;
                        } else {
                            if (message != null) {
                                int next = flowToggle + 9;
                                flowCounter = next % 128;
                                if (next % 2 == 0) {
                                    boolean tampered = containsTamperMarker(message);
                                    int junk = 26 / 0;
                                    if (tampered) {
                                        errorCode = SDKInitializeErrorCode.ASM_MIGRATION_ERROR;
                                        break resolve;
                                    }
                                } else if (containsTamperMarker(message)) {
                                    errorCode = SDKInitializeErrorCode.ASM_MIGRATION_ERROR;
                                    break resolve;
                                }
                            }
                            if (dataErr) {
                                errorCode = SDKInitializeErrorCode.STORAGE_COMPONENT_ERROR;
                                flowCounter = (flowToggle + 49) % 128;
                            } else {
                                errorCode = SDKInitializeErrorCode.INTERNAL_COMPONENT_ERROR;
                            }
                        }
                    } else {
                        errorCode = SDKInitializeErrorCode.KEY_STORE_INACCESSIBLE;
                    }
                } else {
                    errorCode = SDKInitializeErrorCode.NULL_CONTEXT_ERROR;
                }
            }
            // The original exception is kept as the cause, and the chained text becomes the
            // message of the SDKInitializationException.
            throw new SDKInitializationException(errorCode, message, exception);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * This is for initializing the DCM, payment and provisioning modules.
     */
    public synchronized void initModules(com.welrotec.mfs.mwsdk.sdkconfig.c setupCallback)
            throws SDKInitializationException {
        try {
            // The full sequence runs only from NOT_INITIALIZED or INITIALIZING_IN_PROGRESS. From
            // INITIALIZED the method just replays markInitialized, and any other state returns
            // without doing anything.
            if (serviceState == SDKServiceState.STATE_NOT_INITIALIZED
                    || serviceState == SDKServiceState.STATE_INITIALIZING_IN_PROGRESS) {
                SDKServiceState state = SDKServiceState.STATE_INITIALIZING_IN_PROGRESS;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int stateLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 36;
                flowToggle = (flowCounter + 19) % 128;
                Throwable failure;
                reflection: {
                    int pid;
                    try {
                        pid = (Integer) Class.forName("android.os.Process").getMethod("myPid", null)
                                .invoke(null, null);
                    } catch (Throwable e) {
                        failure = e;
                        break reflection;
                    }
                    char stateKey = (char) View.MeasureSpec.getSize(0);
                    Object[] stateCaption = new Object[1];
                    decodeString(stateLength, 289 - (pid >> 22), stateKey, stateCaption);
                    // The state becomes INITIALIZING_IN_PROGRESS before any module starts. Since
                    // the method is synchronized, a second caller waits and then sees whatever
                    // state this call left behind.
                    setState(state, ((String) stateCaption[0]).intern());
                    char[] sdkChars = com.welrotec.mfs.mwsdk.a.a;
                    SDKSetupProgressState started = SDKSetupProgressState.SDK_INIT_STARTED;
                    flowCounter = (flowToggle + 19) % 128;
                    int processId;
                    try {
                        processId = (Integer) Class.forName("android.os.Process").getMethod("myPid", null)
                                .invoke(null, null);
                    } catch (Throwable e) {
                        failure = e;
                        break reflection;
                    }
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int startedOffset = 326
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    char startedKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 44505);
                    Object[] startedText = new Object[1];
                    decodeString(26 - (processId >> 22), startedOffset, startedKey, startedText);
                    // Progress is reported in pairs around each phase: the SDK as a whole, the
                    // card service, the payment module, and then the provisioning group, each with
                    // its own decoded description.
                    notifyProgress(setupCallback, started, ((String) startedText[0]).intern());
                    try {
                        Context context = AppContext.getInstance().getContext();
                        SDKSetupProgressState dcmStarted = SDKSetupProgressState.DCM_MODULE_INIT_STARTED;
                        int dcmStartedLength = 33 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int dcmStartedOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 353;
                        int priority;
                        try {
                            Object[] priorityArgs = {0};
                            priority = (Integer) Class.forName("android.os.Process")
                                    .getMethod("getThreadPriority", int.class).invoke(null, priorityArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object[] dcmStartedText = new Object[1];
                        decodeString(dcmStartedLength, dcmStartedOffset, (char) (5608 - (priority + 20 >> 6)),
                                dcmStartedText);
                        notifyProgress(setupCallback, dcmStarted, ((String) dcmStartedText[0]).intern());
                        // Modules start in a fixed order: the card service, then the payment
                        // module, then the four provisioning modules. An exception stops the
                        // sequence, so the modules after the failing one are not initialized.
                        CardServiceImpl.getInstance(context).initialize();
                        SDKSetupProgressState dcmCompleted = SDKSetupProgressState.DCM_MODULE_INIT_COMPLETED;
                        int dcmCompletedLength = Color.red(0) + 26;
                        int dcmCompletedOffset = 384 - ImageFormat.getBitsPerPixel(0);
                        char dcmCompletedKey = (char) (28268 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        Object[] dcmCompletedText = new Object[1];
                        decodeString(dcmCompletedLength, dcmCompletedOffset, dcmCompletedKey, dcmCompletedText);
                        notifyProgress(setupCallback, dcmCompleted, ((String) dcmCompletedText[0]).intern());
                        SDKSetupProgressState paymentStarted = SDKSetupProgressState.PAYMENT_MODULE_INIT_STARTED;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int paymentStartedLength = 38 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int paymentStartedOffset = 410
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        char paymentStartedKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] paymentStartedText = new Object[1];
                        decodeString(paymentStartedLength, paymentStartedOffset, paymentStartedKey, paymentStartedText);
                        notifyProgress(setupCallback, paymentStarted, ((String) paymentStartedText[0]).intern());
                        PaymentModule.getInstance().initialize();
                        SDKSetupProgressState paymentCompleted = SDKSetupProgressState.PAYMENT_MODULE_INIT_COMPLETED;
                        int paymentCompletedLength = 30 - (ViewConfiguration.getTouchSlop() >> 8);
                        int paymentCompletedOffset = 448 - TextUtils.indexOf("", "");
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char paymentCompletedKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 30011);
                        Object[] paymentCompletedText = new Object[1];
                        decodeString(paymentCompletedLength, paymentCompletedOffset, paymentCompletedKey,
                                paymentCompletedText);
                        notifyProgress(setupCallback, paymentCompleted, ((String) paymentCompletedText[0]).intern());
                        SDKSetupProgressState provisionStarted = SDKSetupProgressState.PROVISION_MODULE_INIT_STARTED;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int provisionStartedLength = 40 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        int provisionStartedOffset = 478 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char provisionStartedKey = (char) (16801 - TextUtils.indexOf("", "", 0));
                        Object[] provisionStartedText = new Object[1];
                        decodeString(provisionStartedLength, provisionStartedOffset, provisionStartedKey,
                                provisionStartedText);
                        notifyProgress(setupCallback, provisionStarted, ((String) provisionStartedText[0]).intern());
                        // All four provisioning instances are fetched before any of them is
                        // initialized, and they are then initialized as config, session, manager
                        // and table.
                        ConfigModule cfgManager = ConfigModule.getInstance(context);
                        ProvisioningSession sessionManager = ProvisioningSession.getInstance(context);
                        ProvisioningManager provMan = ProvisioningManager.getInstance(context);
                        CharTable charTable = CharTable.getInstance(context);
                        cfgManager.initialize();
                        sessionManager.initialize();
                        provMan.initialize();
                        charTable.initialize();
                        SDKSetupProgressState provisionCompleted = SDKSetupProgressState.PROVISION_MODULE_INIT_COMPLETED;
                        long globalTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int provisionCompletedLength = (globalTimeout < 0L ? -1 : globalTimeout == 0L ? 0 : 1) + 31;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int provisionCompletedOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 516;
                        char provisionCompletedKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] provisionCompletedText = new Object[1];
                        decodeString(provisionCompletedLength, provisionCompletedOffset, provisionCompletedKey,
                                provisionCompletedText);
                        notifyProgress(setupCallback, provisionCompleted,
                                ((String) provisionCompletedText[0]).intern());
                        // Success is reported only after every module has finished.
                        // markInitialized sets STATE_INITIALIZED, sends the completion event and
                        // counts down the completion latch.
                        markInitialized(setupCallback);
                        return;
                    } catch (InternalComponentException e) {
                        SdkInitializer initializer = getInstance();
                        SDKServiceState resetState = SDKServiceState.STATE_NOT_INITIALIZED;
                        int resetLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 14;
                        int resetOffset = 549 - Color.red(0);
                        char resetKey = (char) Color.red(0);
                        Object[] resetCaption = new Object[1];
                        decodeString(resetLength, resetOffset, resetKey, resetCaption);
                        initializer.setState(resetState, ((String) resetCaption[0]).intern());
                        handleInitError(e);
                        return;
                    }
                }
                // Reached only when reading the process id by reflection failed. The unwrapped
                // cause, or the failure itself, is rethrown and the state keeps its current value.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // An already initialized SDK only replays completion, so a repeated call still
            // delivers the completion event to the new callback.
            if (serviceState == SDKServiceState.STATE_INITIALIZED) {
                AppContext.getInstance().getContext();
                markInitialized(setupCallback);
                flowToggle = (flowCounter + 43) % 128;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Will be used whenever an observer has to be notified about the events
     * generated by SDK, it will be notified about all the events.
     *
     * @param obs The object to be registered.
     */
    public void addObserver(Observer obs) {
        flowCounter = (flowToggle + 5) % 128;
        StateHolder hub = this.observerHub;
        // Right after it is registered, the new observer is passed to notifyObserver, in addition
        // to receiving later notifications.
        hub.addObserver(obs);
        hub.notifyObserver(obs);
        int next = flowToggle + 83;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Register an event listener for all types of events
     */
    public void addEventListener(State2 listener) {
        int next = flowToggle + 101;
        flowCounter = next % 128;
        int parity = next % 2;
        StateHolder hub = this.observerHub;
        if (parity == 0) {
            // The listener is handed to observerHub.setState, not to eventPublisher, so
            // clearObservers does not remove it.
            hub.setState(listener);
            throw null;
        }
        hub.setState(listener);
    }

    /**
     * Registers the {@link Observer} for the desired events
     *
     * @param observer it will receive callbacks if registered to event
     */
    public void addStateObserver(Observer observer) {
        flowCounter = (flowToggle + 63) % 128;
        // Goes to eventPublisher, the holder that clearObservers can empty and that
        // markInitialized notifies.
        eventPublisher.addObserver(observer);
        int next = flowToggle + 113;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * for reset sdk.
     */
    public void resetAll() {
        try {
            // Modules are reset in the same order initModules initializes them. The state returns
            // to NOT_INITIALIZED only after all six resets, so a failing reset leaves the previous
            // state in place.
            CardServiceImpl.getInstance(AppContext.getInstance().getContext()).reset();
            PaymentModule.getInstance().reset();
            ConfigModule.getInstance(AppContext.getInstance().getContext()).reset();
            ProvisioningSession.getInstance(AppContext.getInstance().getContext()).reset();
            ProvisioningManager.getInstance(AppContext.getInstance().getContext()).reset();
            CharTable.getInstance(AppContext.getInstance().getContext()).reset();
            SDKServiceState state = SDKServiceState.STATE_NOT_INITIALIZED;
            flowToggle = ((flowCounter = (flowToggle + 99) % 128) + 7) % 128;
            int priority;
            try {
                Object[] priorityArgs = {0};
                priority = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class)
                        .invoke(null, priorityArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            int resetOffset = 753 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            char resetKey = (char) (View.combineMeasuredStates(0, 0) + 32186);
            Object[] resetCaption = new Object[1];
            decodeString(22 - (priority + 20 >> 6), resetOffset, resetKey, resetCaption);
            // After this, isInitialized reports false, and the next startSdk or ensureInitialized
            // runs the full module sequence again.
            setState(state, ((String) resetCaption[0]).intern());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves with its own type, and
        // checked exceptions need no declaration. The declared return value is never produced; it
        // only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
