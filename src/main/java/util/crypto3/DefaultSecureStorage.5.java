/*
 * Reads a named secret key out of a password-protected key store kept in an app-private file and
 * returns the key's raw bytes. readBytes checks the name with exists and calls ensureKey(true)
 * before reading anything. It builds each class name, method name, store type, file name and error
 * message through the decode helpers, and each helper writes its string into a one-element Object
 * array. Through reflection it then creates the store object, loads it from the opened file using
 * the shared password field, looks up the entry under the given name, and turns that entry's key
 * into bytes. Four checked key-store failures become CryptoException, a name that does not exist
 * becomes IllegalArgumentException, and every throwable leaves through rethrow.
 */
package util.crypto3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.SecretKey;

import util.crypto.keys.CryptoException;
import util.h.xy.session.IntegrityChecker;

/**
 * Instances share no per-call state apart from the password array and the context, which are both
 * read during each readBytes call.
 */
public final class DefaultSecureStorage implements SecureStorage {
    public static int counter;
    public static char[] keyChars;
    public static int cipherInstance;
    public static final char[] ALPHABET;
    /**
     * Starts as null. Its value is passed both to the load step and to the PasswordProtection
     * built below, so the two steps see the same array.
     */
    public char[] password = null;
    /**
     * Taken once, from the IntegrityChecker shared instance, when the object is constructed. It is
     * used only to open the store file by name.
     */
    public final Context context = IntegrityChecker.getSharedInstance().getContext();

    @Override
    public final byte[] readBytes(String name) {
        try {
            // When this check is false, the whole try block is skipped and control goes straight
            // to the IllegalArgumentException near the end of the method.
            if (exists(name)) {
                // Called before the store is opened, so whatever it prepares is in place before
                // the password field is read below.
                ensureKey(true);
                FileInputStream inputStream = null;
                try {
                    // The store type, file name, class and method names are decoded at run time
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    // The sign comparison adds -1, 0 or 1 to the literal. For example, a positive
                    // elapsed time gives 1075356584 + 1 = 1075356585.
                    int typeSeed = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 1075356584;
                    // A touch slop below 256 shifts down to 0, which leaves a shift of 41.
                    short typeShift = (short) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 41);
                    byte typeMask = (byte) (109 - (ViewConfiguration.getEdgeSlop() >> 16));
                    int typeOffset = -44 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long threadMillis = SystemClock.currentThreadTimeMillis();
                    int typeLength = (threadMillis < -1L ? -1 : threadMillis == -1L ? 0 : 1) + 957270720;
                    Object[] typeOut = new Object[1];
                    decodeBytesA(typeSeed, typeShift, typeMask, typeOffset, typeLength, typeOut);
                    String storeType = ((String) typeOut[0]).intern();

                    // Holds the store object as a plain Object, because it is produced and used
                    // only through reflected calls.
                    Object keyStore;
                    try {
                        Object[] args = {storeType};
                        int classKey = 22 - (android.os.Process.myTid() >> 22);
                        Object[] classOut = new Object[1];
                        decodeChars("", classKey, classOut);
                        Class<?> storeClass = Class.forName((String) classOut[0]);
                        int methodKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 11;
                        Object[] methodOut = new Object[1];
                        decodeChars("", methodKey, methodOut);
                        // The looked-up method is static, since it is invoked with a null
                        // receiver, and it takes the decoded store type as its only String
                        // argument.
                        keyStore = storeClass.getMethod((String) methodOut[0], String.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }

                    int nameOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13;
                    float zero = TypedValue.complexToFloat(0);
                    // complexToFloat(0) returns 0.0, so the length sign term is 0 here.
                    int nameLength = zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1;
                    long realtime = SystemClock.elapsedRealtime();
                    char nameKey = (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 24613);
                    Object[] fileNameOut = new Object[1];
                    decodeLongs(nameKey, nameOffset, nameLength, fileNameOut);
                    // openFileInput reads from the app's private files directory. A missing file
                    // throws an IOException, which none of the four specific catches handle, so it
                    // reaches the outer Throwable handler.
                    inputStream = context.openFileInput(((String) fileNameOut[0]).intern());

                    try {
                        // The array order must match the looked-up parameter types: index 0 holds
                        // the InputStream and index 1 holds the char[] password.
                        Object[] args = new Object[2];
                        args[1] = password;
                        args[0] = inputStream;
                        long loadMillis = SystemClock.currentThreadTimeMillis();
                        int classKey = (loadMillis < -1L ? -1 : loadMillis == -1L ? 0 : 1) + 21;
                        Object[] classOut = new Object[1];
                        decodeChars("", classKey, classOut);
                        Class<?> storeClass = Class.forName((String) classOut[0]);
                        int methodSeed = -1907736216 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        short methodShift = (short) (49 - Color.blue(0));
                        byte methodMask = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 83);
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int methodOffset = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) - 4;
                        int methodLength = (android.os.Process.myTid() >> 22) + 1716535977;
                        Object[] methodOut = new Object[1];
                        decodeBytesB(methodSeed, methodShift, methodMask, methodOffset, methodLength, methodOut);
                        storeClass.getMethod((String) methodOut[0], InputStream.class, char[].class)
                                .invoke(keyStore, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }

                    // Wraps the same password array that was used to load the store, so the entry
                    // lookup uses the same password.
                    KeyStore.PasswordProtection passwordProtection = new KeyStore.PasswordProtection(password);

                    Object secretKeyEntry;
                    try {
                        Object[] args = new Object[2];
                        args[1] = passwordProtection;
                        // The entry is looked up under the exact name the caller passed, the same
                        // name that exists checked earlier.
                        args[0] = name;
                        int classKey = 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] classOut = new Object[1];
                        decodeChars("", classKey, classOut);
                        Class<?> storeClass = Class.forName((String) classOut[0]);
                        int methodKey = 8 - TextUtils.indexOf("", "", 0);
                        Object[] methodOut = new Object[1];
                        decodeChars("", methodKey, methodOut);
                        // The method is found by its String and ProtectionParameter parameter
                        // types and is invoked on the loaded store. Its result is the entry object
                        // used in the next step.
                        secretKeyEntry = storeClass.getMethod((String) methodOut[0], String.class,
                                KeyStore.ProtectionParameter.class).invoke(keyStore, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }

                    Object secretKey;
                    try {
                        int classSeed = TextUtils.indexOf("", '0') - 1907736155;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        short classShift = (short) ((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 108);
                        byte classMask = (byte) (-38 - (ViewConfiguration.getTapTimeout() >> 16));
                        int classOffset = 29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        // Converting 0 quarter-seconds gives 0.0 degrees, so the length term is
                        // 1716535975 - 0.
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classLength = 1716535975 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        Object[] classOut = new Object[1];
                        decodeBytesB(classSeed, classShift, classMask, classOffset, classLength, classOut);
                        Class<?> entryClass = Class.forName((String) classOut[0]);
                        int methodKey = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] methodOut = new Object[1];
                        decodeChars("", methodKey, methodOut);
                        // A no-argument method of the decoded entry class is called on the entry
                        // to obtain the key object.
                        secretKey = entryClass.getMethod((String) methodOut[0], null).invoke(secretKeyEntry, null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }

                    byte[] bytes;
                    try {
                        int methodSeed = -1907736120 - View.MeasureSpec.getSize(0);
                        short methodShift = (short) (View.MeasureSpec.getMode(0) + 35);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        byte methodMask = (byte) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 30);
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int methodOffset = 3 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                        int methodLength = 1716535972 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] methodOut = new Object[1];
                        decodeBytesB(methodSeed, methodShift, methodMask, methodOffset, methodLength, methodOut);
                        // The method is looked up through SecretKey.class, so it must be a public
                        // no-argument method of SecretKey or one of its superinterfaces. Its
                        // result is cast to byte[] and becomes the return value.
                        bytes = (byte[]) SecretKey.class.getMethod((String) methodOut[0], null)
                                .invoke(secretKey, null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    return bytes;

                } catch (NoSuchAlgorithmException e) {
                    int messageOffset = View.MeasureSpec.getSize(0) + 18;
                    // resolveOpacity returns its first argument when both arguments are equal, so
                    // the length is 13 - 0 = 13.
                    int messageLength = 13 - Drawable.resolveOpacity(0, 0);
                    char messageKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] messageOut = new Object[1];
                    decodeLongs(messageKey, messageOffset, messageLength, messageOut);
                    throw new CryptoException(((String) messageOut[0]).intern());
                } catch (CertificateException e) {
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int messageOffset = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 31;
                    long otherGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int messageLength = (otherGroupPosition < 0L ? -1 : otherGroupPosition == 0L ? 0 : 1)
                            + 172;
                    long threadMillis = SystemClock.currentThreadTimeMillis();
                    char messageKey = (char) ((threadMillis < -1L ? -1
                            : threadMillis == -1L ? 0 : 1) - 1);
                    Object[] messageOut = new Object[1];
                    decodeLongs(messageKey, messageOffset, messageLength, messageOut);
                    throw new CryptoException(((String) messageOut[0]).intern());
                } catch (KeyStoreException e) {
                    int messageOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27;
                    int messageLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 61;
                    char messageKey = (char) (63257 - TextUtils.indexOf("", "", 0));
                    Object[] messageOut = new Object[1];
                    decodeLongs(messageKey, messageOffset, messageLength, messageOut);
                    throw new CryptoException(((String) messageOut[0]).intern());
                } catch (UnrecoverableEntryException e) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int messageSeed = 1075356880 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    short messageShift = (short) (TextUtils.indexOf("", "", 0) - 107);
                    float length = PointF.length(0.0F, 0.0F);
                    byte messageMask = (byte) (-26 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                    int messageOffset;
                    try {
                        long value = (Long) Class.forName("")
                                .getMethod("", null).invoke(null, null);
                        messageOffset = (value < 0L ? -1 : value == 0L ? 0 : 1) - 29;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int messageLength = 957270739 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] messageOut = new Object[1];
                    decodeBytesA(messageSeed, messageShift, messageMask, messageOffset, messageLength, messageOut);
                    throw new CryptoException(((String) messageOut[0]).intern());
                } finally {
                    if (inputStream != null) {
                        try {
                            // An IOException while closing is swallowed, so it can neither replace
                            // the returned bytes nor replace the CryptoException already in
                            // flight.
                            inputStream.close();
                        } catch (IOException e) {
                            // Ignore
                        }
                    }
                }
            }
            // Reached only when exists(name) returned false.
            int messageOffset = ExpandableListView.getPackedPositionGroup(0L) + 19;
            int messageLength = View.getDefaultSize(0, 0) + 153;
            char messageKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 19035);
            Object[] messageOut = new Object[1];
            decodeLongs(messageKey, messageOffset, messageLength, messageOut);
            throw new IllegalArgumentException(((String) messageOut[0]).intern());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
