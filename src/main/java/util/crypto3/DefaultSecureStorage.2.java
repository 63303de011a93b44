/*
 * Keeps a password-protected store in a file in the app's private storage and manages its
 * lifecycle. ensureStore can insist that a password is set, then asks hasFile whether the file
 * exists and calls saveStore only when it does not. saveStore builds a store object through
 * reflection, initialises it with the password, writes it through Context.openFileOutput and
 * closes the stream, turning algorithm, key-store and certificate failures into CryptoException.
 * clear deletes the file if present, wipes the in-memory password and replaces it with the result
 * of loadChars. The instance field password is shared by these paths, and the static counters
 * cursor and cursorNext are stepped modulo 128 along the way.
 */
package util.crypto3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import util.codec3.ByteArrays;
import util.crypto.keys.CryptoException;
import util.h.xy.session.IntegrityChecker;

/**
 * Implements SecureStorage; per-object state is only the password and the context, while the
 * static fields are shared by every instance.
 */
public final class DefaultSecureStorage implements SecureStorage {
    public static int offsetA;
    public static int counter;
    public static int charKeyA;
    public static byte[] buffer;
    public static char[] keyChars;
    public static int seToken;
    public static int cursorNext;
    public static final char[] ALPHABET;
    public static int cursor;
    /**
     * Password that protects the store, null until assigned. ensureStore(true) rejects a null
     * value, saveStore writes only when it is non-null, and clear wipes the array in place before
     * replacing it, so any other holder of that same array sees it zeroed.
     */
    public char[] password = null;
    /**
     * Context taken from the IntegrityChecker shared instance when the object is built. saveStore
     * opens the output file through it and clear resolves the file path through it, so the shared
     * instance must already hold a context before this class is constructed.
     */
    public final Context context = IntegrityChecker.getSharedInstance().getContext();

    // Fails when a password is required but missing; otherwise writes the store if no file exists yet.
    public final void ensureStore(boolean requirePassword) throws CryptoException {
        // Steps the shared counter; the modulo keeps it within 0 to 127 while cursor is
        // non-negative, for example cursor 100 gives (100 + 81) % 128 = 53.
        DefaultSecureStorage.cursorNext = (cursor + 81) % 128;
        // A missing password fails here only when the caller requires one; with requirePassword
        // false the method goes on, and if no file exists saveStore then throws its own
        // CryptoException for the null password.
        if (requirePassword && this.password == null) {
            int seed = TextUtils.indexOf("", '0', 0, 0) + 1075356899;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            short shift = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 76);
            byte size = (byte) (13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset = -15 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int key = 957270730 - ExpandableListView.getPackedPositionType(0L);
            Object[] result = new Object[1];
            // decode fills result[0] with the message text from arguments built out of platform
            // calls; the string is interned and wrapped in a CryptoException.
            decode(seed, shift, size, offset, key, result);
            String message = ((String) result[0]).intern();
            throw new CryptoException(message);
        }
        // Any IOException from hasFile or saveStore leaves this block through break failed and
        // lands on the code after it, which throws a CryptoException; the normal path returns
        // before reaching that code.
        failed: {
            boolean exists;
            IOException ioError;
            try {
                if (false) {
                    throw (IOException) null;
                }
                // hasFile is asked first so that ensureStore never overwrites a store file that is
                // already there.
                exists = hasFile();
            } catch (IOException caught) {
                ioError = caught;
                break failed;
            }
            // The store is created only when no file exists; an existing file is left as is, and
            // its contents are not checked against the current password here.
            if (!exists) {
                DefaultSecureStorage.cursorNext = (cursor + 125) % 128;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Only an IOException from saveStore is converted in this method; its other
                    // failures, such as the CryptoException for a missing password, propagate to
                    // the caller through saveStore's own rethrow.
                    saveStore();
                } catch (IOException caught) {
                    ioError = caught;
                    break failed;
                }
                DefaultSecureStorage.cursorNext = (cursor + 65) % 128;
            }
            // Normal exit, both when the file already existed and after a successful write.
            return;
        }
        // Reached only after an IOException from hasFile or saveStore; the message for the
        // CryptoException comes from decodeLongs.
        int offset = 56 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int length = 265 - View.combineMeasuredStates(0, 0);
        char mask = (char) View.MeasureSpec.getSize(0);
        Object[] result = new Object[1];
        decodeLongs(mask, offset, length, result);
        String message = ((String) result[0]).intern();
        throw new CryptoException(message);
    }

    // Creates an empty store protected by the password and writes it to the app's private file.
    public final void saveStore() {
        // Every throwable raised below, including the CryptoExceptions thrown on purpose, ends in
        // the outer catch and is passed to rethrow, whose result is thrown.
        try {
            Class charArrayType = char[].class;
            // Without a password nothing is created or written, and control skips to the
            // CryptoException thrown at the end of the method.
            if (this.password != null) {
                FileOutputStream stream;
                Throwable failure;
                // The labelled blocks route failures. A break out of certificateFailed,
                // keyStoreFailed or algorithmFailed jumps to the code right after that block,
                // which throws a CryptoException with a message for that failure kind. That
                // exception, like any break failed or break cleanup, ends at the stream close and
                // the throw of failure below. Each catch before the file is opened sets stream to
                // null, so stream is definitely assigned where it is read.
                cleanup: {
                    failed: {
                        algorithmFailed: {
                            keyStoreFailed: {
                                certificateFailed: {
                                    String storeType;
                                    CertificateException certificateError;
                                    KeyStoreException keyStoreError;
                                    NoSuchAlgorithmException algorithmError;
                                    try {
                                        if (false) {
                                            throw (NoSuchAlgorithmException) null;
                                        }
                                        if (false) {
                                            throw (KeyStoreException) null;
                                        }
                                        if (false) {
                                            throw (CertificateException) null;
                                        }
                                        // The store type string comes from decode and becomes the
                                        // single String argument of the static factory method
                                        // called next.
                                        int seed = 1075356585 - Drawable.resolveOpacity(0, 0);
                                        short shift = (short) (41 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                        byte size = (byte) (109 - View.resolveSize(0, 0));
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int offset = -43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                        int key = ImageFormat.getBitsPerPixel(0) + 957270722;
                                        Object[] result = new Object[1];
                                        decode(seed, shift, size, offset, key, result);
                                        storeType = ((String) result[0]).intern();
                                    } catch (NoSuchAlgorithmException caught) {
                                        algorithmError = caught;
                                        stream = null;
                                        break algorithmFailed;
                                    } catch (KeyStoreException caught) {
                                        keyStoreError = caught;
                                        stream = null;
                                        break keyStoreFailed;
                                    } catch (CertificateException caught) {
                                        certificateError = caught;
                                        stream = null;
                                        break certificateFailed;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        stream = null;
                                        break cleanup;
                                    }
                                    DefaultSecureStorage.cursorNext = (cursor + 1) % 128;
                                    Object store;
                                    try {
                                        Object[] arguments = {storeType};
                                        int begin = 22 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        Object[] className = new Object[1];
                                        decodeChars("",
                                                begin, className);
                                        // Both the store class and the factory method are looked
                                        // up by name at run time; the method is static (invoked
                                        // with a null target), takes one String and returns the
                                        // store object used by the next two reflective calls.
                                        Class<?> storeClass = Class.forName((String) className[0]);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int methodBegin = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
                                        Object[] methodName = new Object[1];
                                        decodeChars("",
                                                methodBegin, methodName);
                                        store = storeClass.getMethod((String) methodName[0], String.class).invoke(null, arguments);
                                    } catch (Throwable caught) {
                                        // Reflection wraps exceptions raised inside the invoked
                                        // method, so the cause is rethrown when present and then
                                        // sorted by type into the matching label; a throwable with
                                        // no cause is rethrown itself and still sorted the same
                                        // way.
                                        try {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        } catch (NoSuchAlgorithmException inner) {
                                            algorithmError = inner;
                                            stream = null;
                                            break algorithmFailed;
                                        } catch (KeyStoreException inner) {
                                            keyStoreError = inner;
                                            stream = null;
                                            break keyStoreFailed;
                                        } catch (CertificateException inner) {
                                            certificateError = inner;
                                            stream = null;
                                            break certificateFailed;
                                        } catch (Throwable inner) {
                                            failure = inner;
                                            stream = null;
                                            break cleanup;
                                        }
                                    }
                                    char[] chars;
                                    try {
                                        if (false) {
                                            throw (NoSuchAlgorithmException) null;
                                        }
                                        if (false) {
                                            throw (KeyStoreException) null;
                                        }
                                        if (false) {
                                            throw (CertificateException) null;
                                        }
                                        // The password is read into a local so that it can be
                                        // passed to the initialising call; a null here is
                                        // impossible because the enclosing check already required
                                        // a value.
                                        chars = this.password;
                                    } catch (NoSuchAlgorithmException caught) {
                                        algorithmError = caught;
                                        stream = null;
                                        break algorithmFailed;
                                    } catch (KeyStoreException caught) {
                                        keyStoreError = caught;
                                        stream = null;
                                        break keyStoreFailed;
                                    } catch (CertificateException caught) {
                                        certificateError = caught;
                                        stream = null;
                                        break certificateFailed;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        stream = null;
                                        break cleanup;
                                    }
                                    try {
                                        // The initialising call receives a null stream in slot 0
                                        // and the password in slot 1, matching the (InputStream,
                                        // char[]) parameter order of the method looked up below.
                                        Object[] arguments = new Object[2];
                                        arguments[1] = chars;
                                        arguments[0] = null;
                                        int begin = Color.blue(0) + 22;
                                        Object[] className = new Object[1];
                                        decodeChars("",
                                                begin, className);
                                        Class<?> storeClass = Class.forName((String) className[0]);
                                        int seed = TextUtils.indexOf("", '0', 0, 0) - 1907736215;
                                        short shift = (short) (49 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        byte size = (byte) (84
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                        int offset = Gravity.getAbsoluteGravity(0, 0) - 4;
                                        int key = (android.os.Process.myTid() >> 22) + 1716535977;
                                        Object[] methodName = new Object[1];
                                        // decodeMethodName supplies the name of the instance
                                        // method taking an InputStream and a char array; it is
                                        // invoked on the store returned by the factory call, so
                                        // the factory call must succeed first.
                                        decodeMethodName(seed, shift, size, offset, key, methodName);
                                        storeClass.getMethod((String) methodName[0], InputStream.class, charArrayType).invoke(store, arguments);
                                    } catch (Throwable caught) {
                                        try {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        } catch (NoSuchAlgorithmException inner) {
                                            algorithmError = inner;
                                            stream = null;
                                            break algorithmFailed;
                                        } catch (KeyStoreException inner) {
                                            keyStoreError = inner;
                                            stream = null;
                                            break keyStoreFailed;
                                        } catch (CertificateException inner) {
                                            certificateError = inner;
                                            stream = null;
                                            break certificateFailed;
                                        } catch (Throwable inner) {
                                            failure = inner;
                                            stream = null;
                                            break cleanup;
                                        }
                                    }
                                    try {
                                        if (false) {
                                            throw (NoSuchAlgorithmException) null;
                                        }
                                        if (false) {
                                            throw (KeyStoreException) null;
                                        }
                                        if (false) {
                                            throw (CertificateException) null;
                                        }
                                        // Output goes to a private app file: mode 0 is
                                        // Context.MODE_PRIVATE, which replaces any existing file
                                        // of that name. The name comes from decodeLongs and is
                                        // interned before use.
                                        Context context = this.context;
                                        int offset = 13 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        int length = 48 - AndroidCharacter.getMirror('0');
                                        char mask = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24614);
                                        Object[] fileName = new Object[1];
                                        decodeLongs(mask, offset, length, fileName);
                                        stream = context.openFileOutput(((String) fileName[0]).intern(), 0);
                                    } catch (NoSuchAlgorithmException caught) {
                                        algorithmError = caught;
                                        stream = null;
                                        break algorithmFailed;
                                    } catch (KeyStoreException caught) {
                                        keyStoreError = caught;
                                        stream = null;
                                        break keyStoreFailed;
                                    } catch (CertificateException caught) {
                                        certificateError = caught;
                                        stream = null;
                                        break certificateFailed;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        stream = null;
                                        break cleanup;
                                    }
                                    // From here on the stream may be open, so failures break
                                    // without resetting stream to null, which lets the close after
                                    // the failed block release it.
                                    char[] storeChars;
                                    CertificateException storeCertificateError;
                                    KeyStoreException storeKeyStoreError;
                                    NoSuchAlgorithmException storeAlgorithmError;
                                    try {
                                        try {
                                            if (false) {
                                                throw (NoSuchAlgorithmException) null;
                                            }
                                            if (false) {
                                                throw (KeyStoreException) null;
                                            }
                                            if (false) {
                                                throw (CertificateException) null;
                                            }
                                            storeChars = this.password;
                                        } catch (NoSuchAlgorithmException caught) {
                                            storeAlgorithmError = caught;
                                            break algorithmFailed;
                                        } catch (KeyStoreException caught) {
                                            storeKeyStoreError = caught;
                                            break keyStoreFailed;
                                        } catch (CertificateException caught) {
                                            storeCertificateError = caught;
                                            break certificateFailed;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                    // Writes the store to the open stream under the password,
                                    // through the method taking an OutputStream and a char array
                                    // whose name comes from decodeMethodName.
                                    try {
                                        Object[] arguments = new Object[2];
                                        arguments[1] = storeChars;
                                        arguments[0] = stream;
                                        int begin = 22 - View.MeasureSpec.getMode(0);
                                        Object[] className = new Object[1];
                                        decodeChars("",
                                                begin, className);
                                        Class<?> storeClass = Class.forName((String) className[0]);
                                        int seed = TextUtils.getOffsetAfter("", 0) - 1907736166;
                                        short shift = (short) (TextUtils.indexOf("", '0', 0) - 33);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        byte size = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 36);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        int offset = -3 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1);
                                        int key = 1716535984 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        Object[] methodName = new Object[1];
                                        decodeMethodName(seed, shift, size, offset, key, methodName);
                                        storeClass.getMethod((String) methodName[0], OutputStream.class, charArrayType).invoke(store, arguments);
                                    } catch (Throwable caught) {
                                        // Same cause unwrapping as in the earlier reflective
                                        // calls: the three checked exceptions go to their labels,
                                        // and any other throwable goes to failed with the stream
                                        // still set, so it gets closed.
                                        try {
                                            try {
                                                Throwable cause = caught.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw caught;
                                            } catch (NoSuchAlgorithmException inner) {
                                                storeAlgorithmError = inner;
                                                break algorithmFailed;
                                            } catch (KeyStoreException inner) {
                                                storeKeyStoreError = inner;
                                                break keyStoreFailed;
                                            } catch (CertificateException inner) {
                                                storeCertificateError = inner;
                                                break certificateFailed;
                                            }
                                        } catch (Throwable inner) {
                                            failure = inner;
                                            break failed;
                                        }
                                    }
                                    // Success path: the stream is closed, and an IOException from
                                    // close is ignored, so a failed close does not report the save
                                    // itself as failed.
                                    if (stream != null) {
                                        cursor = (DefaultSecureStorage.cursorNext + 89) % 128;
                                        try {
                                            stream.close();
                                        } catch (IOException ignored) {}
                                    }
                                    int next = DefaultSecureStorage.cursorNext + 51;
                                    cursor = next % 128;
                                    if (next % 2 == 0) {
                                        int check = 58 / 0;
                                    }
                                    return;
                                }
                                // Reached through break certificateFailed. The CryptoException is
                                // thrown and caught at once so that it can be kept in failure and
                                // thrown only after any open stream is closed.
                                try {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int seed = 1075356661 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    short shift = (short) ((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) - 2);
                                    byte size = (byte) (-19 - TextUtils.getTrimmedLength(""));
                                    int offset = -30 - TextUtils.lastIndexOf("", '0', 0);
                                    int key = 957270722 - View.combineMeasuredStates(0, 0);
                                    Object[] result = new Object[1];
                                    decode(seed, shift, size, offset, key, result);
                                    String message = ((String) result[0]).intern();
                                    throw new CryptoException(message);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            // Reached through break keyStoreFailed; the same pattern, with its
                            // message produced by decodeLongs.
                            try {
                                int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 28;
                                int length = (ViewConfiguration.getEdgeSlop() >> 16) + 61;
                                char mask = (char) (63257 - (ViewConfiguration.getEdgeSlop() >> 16));
                                Object[] result = new Object[1];
                                decodeLongs(mask, offset, length, result);
                                String message = ((String) result[0]).intern();
                                throw new CryptoException(message);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        // Reached through break algorithmFailed; after the catch stores the
                        // CryptoException, control falls out of the failed block to the close
                        // below.
                        try {
                            int offset = 18 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 14;
                            char mask = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            Object[] result = new Object[1];
                            decodeLongs(mask, offset, length, result);
                            String message = ((String) result[0]).intern();
                            throw new CryptoException(message);
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                }
                // Closes a stream left open by a failure during the write, ignoring errors from
                // close, so that the original failure, not a close error, is what gets thrown.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ignored) {}
                }
                throw failure;
            }
            // Reached only when password is null; no file is opened on this path.
            int offset = 61 - (byte) KeyEvent.getModifierMetaStateMask();
            int length = Drawable.resolveOpacity(0, 0) + 203;
            char mask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] result = new Object[1];
            decodeLongs(mask, offset, length, result);
            String message = ((String) result[0]).intern();
            throw new CryptoException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void clear() {
        // The whole body is wrapped, so any throwable, including the CryptoExceptions built here,
        // reaches rethrow.
        try {
            try {
                // delete the stored file
                if (hasFile()) {
                    // The file name comes from decodeLongs and is resolved with getFileStreamPath;
                    // a false result from delete is treated as a failure and aborts clear before
                    // the password is touched.
                    Context context = this.context;
                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int length = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                    char mask = (char) (24614 - Gravity.getAbsoluteGravity(0, 0));
                    Object[] fileName = new Object[1];
                    decodeLongs(mask, offset, length, fileName);
                    if (!context.getFileStreamPath(((String) fileName[0]).intern()).delete()) {
                        // Builds the arguments for the message reporting a failed delete; one of
                        // them is derived from the value returned by
                        // android.os.Process.getThreadPriority, called by reflection with 0.
                        int seed = 1075356757 - (KeyEvent.getMaxKeyCode() >> 16);
                        int priority;
                        try {
                            Object[] arguments = {0};
                            // If the reflective call fails, the wrapped cause is rethrown when
                            // present, otherwise the throwable itself; either way it reaches the
                            // outer catch and rethrow instead of this CryptoException.
                            priority = (Integer) Class.forName("android.os.Process")
                                    .getMethod("getThreadPriority", int.class).invoke(null, arguments);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        byte size = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 27);
                        int offsetValue = -16777239 - Color.rgb(0, 0, 0);
                        int key = 957270724 - (byte) KeyEvent.getModifierMetaStateMask();
                        Object[] result = new Object[1];
                        decode(seed, (short) (-37 - (priority + 20 >> 6)), size, offsetValue, key, result);
                        String message = ((String) result[0]).intern();
                        throw new CryptoException(message);
                    }
                }
            } catch (IOException error) {
                // An IOException from hasFile aborts clear before the password is touched and is
                // reported as a CryptoException whose message comes from decode.
                int seed = 1075356780 - Color.green(0);
                short shift = (short) ((ViewConfiguration.getEdgeSlop() >> 16) - 64);
                byte size = (byte) (TextUtils.indexOf("", "", 0, 0) - 66);
                int groupId;
                try {
                    Object[] arguments = {""};
                    // The offset argument passed to decode is derived from the group id returned
                    // by getGidForName, which is called reflectively; a failure in that call
                    // propagates instead of the CryptoException.
                    groupId = (Integer) Class.forName("android.os.Process").getMethod("getGidForName", String.class)
                            .invoke(null, arguments);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                int key = (ViewConfiguration.getJumpTapTimeout() >> 16) + 957270722;
                Object[] result = new Object[1];
                decode(seed, shift, size, -13 - groupId, key, result);
                String message = ((String) result[0]).intern();
                throw new CryptoException(message);
            }
            // Runs only after the file was deleted or never existed. The old array is wiped in
            // place before the field is replaced, so the previous password does not stay readable
            // through that array.
            char[] password = this.password;
            if (password != null) {
                ByteArrays.wipeChars(password);
            }
            // The new password comes from loadChars, and whatever it returns, null included,
            // becomes the value that ensureStore and saveStore check afterwards.
            this.password = loadChars();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
