/*
 * Works out and reports whether the wallet's secure enrollment is required. getState logs through
 * Logger, then, unless the stored state is WSE_STARTED, checks two files in the app's files
 * directory, a wallet storage status, the primary and secondary key material and the enrollment
 * store. It sets enrollmentState to WSE_REQUIRED or WSE_NOT_REQUIRED, keeping WSE_COMPLETED, and
 * returns it. Every log text, file name and store key comes from decode, which fills a one-element
 * Object array. Two static counters, index and rotationIndex, advance along the way, and their
 * parity picks some branches.
 */
package util.provisioning2;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState;
import java.io.File;
import util.wallet.core.app.AppContextHolder;
import util.wallet.core.enrollment.EnrollmentStore;
import util.wallet.core.keys.KeyMaterial;
import util.wallet.core.log.Logger;
import util.wallet.core.storage.WalletStorage;

/**
 * Keeps the last computed enrollment state in instance fields, so repeated getState calls on the
 * same object build on the previous result.
 */
public class CharTable implements com.welrotec.mfs.mwsdk.provisioning.sdkconfig.d {
    public static CharTable instance;
    /**
     * Set back to false at the start of each non-throwing getState pass and set again only when
     * keys are present, so it is true only after a pass that found keys but no enrollment.
     */
    public Boolean enrollmentRequired = Boolean.FALSE;
    /**
     * Starts as null; getState returns it, so a caller can get null if no check ever assigned it.
     */
    public WalletSecureEnrollmentState enrollmentState;
    public static int index;
    /**
     * Shares modulo-128 arithmetic with index; each update keeps both counters in 0..127.
     */
    public static int rotationIndex;

    /**
     * Only logs one decoded message under a decoded tag and moves the counters. For example, with
     * rotationIndex 0, index becomes 47 and rotationIndex becomes (47 + 51) % 128 = 98.
     */
    public void initialize() {
        index = (rotationIndex + 47) % 128;

        int tagLength = 3 - TextUtils.indexOf("", '0', 0);
        int tagOffset = KeyEvent.normalizeMetaState(0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char tagKey = (char) (12450 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        Object[] tagResult = new Object[1];
        decode(tagLength, tagOffset, tagKey, tagResult);
        String logTag = ((String) tagResult[0]).intern();

        int messageLength = 8 - TextUtils.getTrimmedLength("");
        int messageOffset = -16777212 - Color.rgb(0, 0, 0);
        char messageKey = (char) (33739 - TextUtils.indexOf("", "", 0));
        Object[] messageResult = new Object[1];
        decode(messageLength, messageOffset, messageKey, messageResult);

        Logger.log(logTag, ((String) messageResult[0]).intern());
        rotationIndex = (index + 51) % 128;
    }

    @Override
    public WalletSecureEnrollmentState getState() {
        // Any throwable raised anywhere below, including from the parity checks, reaches the final
        // catch and is passed to rethrow.
        try {
            int step = index + 91;
            rotationIndex = step % 128;
            int tagLength;
            int tagOffset;
            int tagSeed;
            // The parity of index + 91 chooses which of two tag parameter sets is used. For
            // example, index 10 gives 101, which is odd, so the first set is taken.
            if (step % 2 != 0) {
                tagLength = 16777220 - Color.rgb(1, 1, 0);
                tagOffset = KeyEvent.getDeadChar(1, 1);
                tagSeed = 14365;
            } else {
                tagLength = 16777220 + Color.rgb(0, 0, 0);
                tagOffset = KeyEvent.getDeadChar(0, 0);
                tagSeed = 12449;
            }
            int pid;
            try {
                // Reads the process id through reflection. Any pid below 2^22 shifts to 0, so in
                // that case the key passed to decode equals tagSeed.
                pid = (Integer) Class.forName("android.os.Process").getMethod("myPid", null).invoke(null, null);
            } catch (Throwable e) {
                // the cause of a failed reflective call is thrown instead of its wrapper
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] tagResult = new Object[1];
            decode(tagLength, tagOffset, (char) (tagSeed - (pid >> 22)), tagResult);
            String logTag = ((String) tagResult[0]).intern();

            int messageLength = KeyEvent.normalizeMetaState(0) + 9;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int messageOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 42;
            char messageKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            Object[] messageResult = new Object[1];
            decode(messageLength, messageOffset, messageKey, messageResult);

            Logger.log(logTag, ((String) messageResult[0]).intern());

            // Cleared before the checks so that a pass ending on any WSE_REQUIRED path other than
            // the one at the keysPresent check leaves it false.
            enrollmentRequired = Boolean.FALSE;
            WalletSecureEnrollmentState state = enrollmentState;
            // A state of WSE_STARTED skips every check and is returned unchanged.
            if (state != WalletSecureEnrollmentState.WSE_STARTED) {
                try {
                    File filesDir = AppContextHolder.getInstance().getContext().getFilesDir();

                    int firstNameLength = ExpandableListView.getPackedPositionChild(0L) + 9;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int firstNameOffset = 130 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    char firstNameKey = (char) (TextUtils.indexOf("", '0') + 1);
                    Object[] firstNameResult = new Object[1];
                    decode(firstNameLength, firstNameOffset, firstNameKey, firstNameResult);
                    File firstFile = new File(filesDir, ((String) firstNameResult[0]).intern());

                    long uptimeMillis = SystemClock.uptimeMillis();
                    int secondNameLength = 9 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    int secondNameOffset = 138 - ExpandableListView.getPackedPositionGroup(0L);
                    char secondNameKey = (char) TextUtils.getOffsetBefore("", 0);
                    Object[] secondNameResult = new Object[1];
                    decode(secondNameLength, secondNameOffset, secondNameKey, secondNameResult);
                    File secondFile = new File(filesDir, ((String) secondNameResult[0]).intern());

                    boolean filesFound = false;
                    // Both files must exist for filesFound to be true. A missing first file leaves
                    // it false without looking at the second.
                    if (firstFile.exists()) {
                        int checkStep = rotationIndex + 71;
                        index = checkStep % 128;
                        // When checkStep is even, that branch ends in the division noted below.
                        // The catch after the checks absorbs it, so enrollmentState keeps its
                        // earlier value for this pass.
                        if (checkStep % 2 != 0) {
                            filesFound = secondFile.exists();
                        } else {
                            filesFound = secondFile.exists();
                            // always throws ArithmeticException, handled below
                            int zero = 55 / 0;
                        }
                    }

                    // When either file is missing, the enrollment store entry under a decoded key
                    // is cleared and enrollment becomes required.
                    if (!filesFound) {
                        Context context = AppContextHolder.getInstance().getContext();
                        int clearLength = 15 - TextUtils.indexOf("", '0', 0, 0);
                        long clearUptime = SystemClock.uptimeMillis();
                        int clearOffset = 147 - (clearUptime < 0L ? -1 : clearUptime == 0L ? 0 : 1);
                        char clearKey = (char) ExpandableListView.getPackedPositionType(0L);
                        Object[] clearResult = new Object[1];
                        decode(clearLength, clearOffset, clearKey, clearResult);
                        EnrollmentStore.clear(context, ((String) clearResult[0]).intern());
                        enrollmentState = WalletSecureEnrollmentState.WSE_REQUIRED;
                    } else {
                        rotationIndex = (index + 125) % 128;
                        // Any non-zero status from the wallet storage check leads to the same
                        // clearing of the store and a WSE_REQUIRED result.
                        int walletStatus = WalletStorage.instance.check(AppContextHolder.getInstance().getContext(), new byte[]{0});
                        rotationIndex = (index + 91) % 128;
                        if (walletStatus != 0) {
                            Context context = AppContextHolder.getInstance().getContext();
                            float maxVolume = AudioTrack.getMaxVolume();
                            int clearLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15;
                            int clearOffset = TextUtils.indexOf("", "", 0) + 146;
                            char clearKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            Object[] clearResult = new Object[1];
                            decode(clearLength, clearOffset, clearKey, clearResult);
                            EnrollmentStore.clear(context, ((String) clearResult[0]).intern());
                            enrollmentState = WalletSecureEnrollmentState.WSE_REQUIRED;
                        } else {
                            boolean keysPresent = false;
                            try {
                                KeyMaterial keyMaterial = KeyMaterial.instance;
                                byte[] primaryKey = keyMaterial.getPrimaryKey();
                                byte[] secondaryKey = keyMaterial.getSecondaryKey();
                                if (primaryKey != null) {
                                    int current = index;
                                    rotationIndex = (current + 79) % 128;
                                    // Keys count as present only when both arrays are non-null and
                                    // non-empty. A null primary key skips the counter update as
                                    // well.
                                    if (primaryKey.length > 0 && secondaryKey != null) {
                                        rotationIndex = (current + 105) % 128;
                                        keysPresent = secondaryKey.length > 0;
                                    }
                                }
                            } catch (InternalComponentException e) {
                                // unreadable keys count as missing ones
                            }

                            if (keysPresent) {
                                boolean required = true;
                                // An enrolled store makes enrollment not required. Otherwise
                                // required stays true unless enrolledStep is even. For example,
                                // rotationIndex 20 gives 133, which is odd, so required stays
                                // true.
                                if (EnrollmentStore.isEnrolled(AppContextHolder.getInstance().getContext())) {
                                    required = false;
                                } else {
                                    int enrolledStep = rotationIndex + 113;
                                    index = enrolledStep % 128;
                                    if (enrolledStep % 2 == 0) {
                                        required = false;
                                    }
                                }
                                enrollmentRequired = required;
                                if (!required) {
                                    // A completed enrollment is not downgraded to
                                    // WSE_NOT_REQUIRED.
                                    if (enrollmentState != WalletSecureEnrollmentState.WSE_COMPLETED) {
                                        enrollmentState = WalletSecureEnrollmentState.WSE_NOT_REQUIRED;
                                    }
                                } else {
                                    enrollmentState = WalletSecureEnrollmentState.WSE_REQUIRED;
                                    index = (rotationIndex + 93) % 128;
                                }
                            } else {
                                // Missing or unreadable keys always mean enrollment is required.
                                index = (rotationIndex + 35) % 128;
                                enrollmentState = WalletSecureEnrollmentState.WSE_REQUIRED;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the file, storage, key or store checks ends up here and
                    // is only printed, leaving enrollmentState at whatever it held when the
                    // exception occurred.
                    e.printStackTrace();
                    e.getMessage();
                }

                // Reloads the state the checks may have changed. When it is non-null, the parity
                // of rotationIndex + 105 decides whether the division below runs. For example,
                // rotationIndex 23 gives 128, which is even, so the division runs, while 22 gives
                // 127, which is odd, so index becomes (22 + 69) % 128 = 91.
                state = enrollmentState;
                if (state != null) {
                    int current = rotationIndex;
                    int stateStep = current + 105;
                    index = stateStep % 128;
                    if (stateStep % 2 == 0) {
                        // always throws ArithmeticException
                        int zero = 91 / 0;
                    }
                    index = (current + 69) % 128;
                }
            }

            // The parity of index + 45 decides whether the method returns at all. For example,
            // index 0 gives 45, which is odd, so the division runs and the call throws, while
            // index 1 gives 46, which is even, so state is returned.
            int returnStep = index + 45;
            rotationIndex = returnStep % 128;
            if (returnStep % 2 != 0) {
                // always throws ArithmeticException
                int zero = 26 / 0;
            }
            return state;
        } catch (Throwable thrown) {
            // Whatever rethrow returns is thrown, so getState never returns a value from this
            // path.
            throw rethrow(thrown);
        }
    }

}
