/*
 * Changes the password that protects a key store kept in an app-private file. checkPassword
 * chooses a current and a new password, opens the stored file, and passes the stream and the
 * current password to the store. It then walks every alias, reading each entry under the current
 * password. When the two passwords are different arrays, it writes each entry back under the new
 * one and saves the store to a private file under the new password. Class, method and file names
 * and error texts come from decode helpers that return their result in slot 0 of a one-element
 * array, and nested labeled blocks route each failure by exception type.
 */
package util.crypto3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Enumeration;

import util.core.security.app.ContextProvider;
import util.crypto.keys.CryptoException;
import util.codec3.ByteArrays;

/**
 * Shares two pieces of instance state with checkPassword: the password field, which carries the
 * accepted password from one call to the next, and the Context taken from ContextProvider when the
 * instance is built.
 */
public final class DefaultSecureStorage implements SecureStorage {
    public static int decodeCounter;
    public static int decodeState;
    public static byte[] encodedBytes;
    public static char[] encodedChars;
    public static int shiftCounter;
    public static int shiftState;
    public static final char[] charTable;
    /**
     * Null until a call succeeds. checkPassword uses it as the current password when passwd is
     * null. After a successful call, the old array is wiped with ByteArrays.wipeChars and the
     * field takes the new array, which is either a clone of pwdNew or whatever loadChars returned,
     * never the caller's pwdNew array itself.
     */
    public char[] password = null;
    /**
     * Read once from the ContextProvider singleton when the instance is constructed. checkPassword
     * uses it through a local copy to open the input file it reads and the output file it saves
     * to, both in the app's private files area.
     */
    public final Context context = ContextProvider.getInstance().getContext();

    /**
     * Opens the stored key store with the current password and, when the new password differs,
     * re-protects every entry with the new password and saves the store under it.
     */
    @Override
    public final boolean checkPassword(char[] passwd, char[] pwdNew) {
        // Every Throwable raised in the body, checked or unchecked, reaches the catch at the
        // bottom, which throws whatever rethrow$ returns for it. Mapped CryptoException messages,
        // rethrown store errors and reflection failures therefore all leave the method by that
        // single route.
        try {
            // Passed to getMethod wherever a store method takes a char array, so the reflective
            // lookups match the parameter type of the password arguments.
            Class<?> charArrayClass = char[].class;
            Context context = this.context;
            // While the maximum fling velocity is below 65536, the shift yields 0 and the offset
            // stays 22. The decoded text left in out[0] becomes storeClassName, which every later
            // Class.forName call in this method resolves again.
            int classOffset = 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] out = new Object[1];
            decodeChars("",
                    classOffset, out);
            // Boxed once and reused as the single argument of the reflective getThreadPriority
            // calls in the certificate handler and in the store-unavailable path at the end.
            Integer zero = 0;
            String storeClassName = (String) out[0];
            char[] newPassword;
            // A null or empty pwdNew counts as no new password, so the new one comes from
            // loadChars. Otherwise it is cloned, so the array that ends up in the password field,
            // and may be wiped by a later call, is never the caller's own array.
            if (pwdNew != null && pwdNew.length != 0) {
                newPassword = (char[]) pwdNew.clone();
            } else {
                // Whatever array loadChars returns becomes newPassword. On success that same array
                // is stored in the password field, and it is compared by reference with the
                // current password further down.
                newPassword = loadChars();
            }
            // Breaking this block means the store type could not be decoded or the store object
            // could not be obtained with a KeyStoreException. Control then skips every file step
            // and goes to the end of the method, which builds and throws a CryptoException.
            keyStoreUnavailable: {
                String storeType;
                try {
                    // Unreachable throws like this one let the catch clause below name a checked
                    // exception that the try body could not otherwise throw. Without them, Java
                    // would reject that catch at compile time.
                    if (false) {
                        throw (KeyStoreException) null;
                    }
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction(0, 0, 0) returns 0, so the sign term is 0 and base is
                    // 1075356585. The other arguments likewise add a platform value, shifted right
                    // so that small values give 0, to a fixed constant.
                    int base = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1075356585;
                    short step = (short) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 41);
                    byte mask = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 109);
                    int offset = -44 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    int seed = 957270721 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] decoded = new Object[1];
                    decodeBytesA(base, step, mask, offset, seed, decoded);
                    // The decoded store type is the only argument passed to the static store
                    // method looked up below.
                    storeType = ((String) decoded[0]).intern();
                } catch (KeyStoreException e) {
                    break keyStoreUnavailable;
                }
                // Typed Object because it comes from a reflective invoke. Every store operation
                // after this point runs on it through getMethod and invoke, not through direct
                // calls.
                Object keyStore;
                try {
                    Object[] args = {storeType};
                    Class<?> storeClass = Class.forName(storeClassName);
                    int nameOffset = 11 - KeyEvent.keyCodeFromString("");
                    Object[] decoded = new Object[1];
                    decodeChars("", nameOffset, decoded);
                    // invoke with a null receiver calls a static method of the resolved class that
                    // takes one String, whose name comes from decodeChars. Its return value is the
                    // instance every later store call runs on.
                    keyStore = storeClass.getMethod((String) decoded[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the invoked method as its cause, so
                    // the cause is rethrown when present and the typed catch sees the real
                    // exception. A KeyStoreException from either source abandons
                    // keyStoreUnavailable; any other Throwable escapes to the outer catch.
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (KeyStoreException mapped) {
                        break keyStoreUnavailable;
                    }
                }
                char[] currentPassword;
                // The current password is the passwd argument if given, else the password field,
                // else the new password. Example: on a first call with passwd null and an empty
                // field, current and new are the same array, so no entry is re-protected and no
                // save happens.
                if (passwd == null) {
                    currentPassword = this.password;
                    if (currentPassword == null) {
                        currentPassword = newPassword;
                    }
                } else {
                    currentPassword = passwd;
                }
                // Runs after both passwords are chosen and before the stored file is opened. An
                // exception from it is not routed by the labels below; it goes straight to the
                // outer catch with no file open.
                ensureKey(false);
                // Holds the exception that the read path's common exit throws. Every route that
                // breaks loadFailed, loadErrorMapped or unexpectedError, or falls out of their
                // handlers, sets it first.
                Throwable failure;
                // Stays null until openFileInput succeeds. Every exit of the read path checks it
                // for null before closing, so a failed open never reaches close.
                FileInputStream input;
                // The nested labels form a dispatch table: breaking a label lands just after its
                // block, where the handler for that exception kind sits. Going outward, the
                // handlers cover an unrecoverable entry (from 622), other Throwables and alias
                // failures (682), KeyStoreException (684), IOException (700), CertificateException
                // (707), NoSuchAlgorithmException (748) and FileNotFoundException (761).
                loadFailed: {
                    loadErrorMapped: {
                        fileNotFound: {
                            noSuchAlgorithm: {
                                certificateError: {
                                    ioError: {
                                        keyStoreError: {
                                            unexpectedError: {
                                                otherError: {
                                                    unrecoverableOnOpen: {
                                                        try {
                                                            if (false) {
                                                                throw (NoSuchAlgorithmException) null;
                                                            }
                                                            if (false) {
                                                                throw (CertificateException) null;
                                                            }
                                                            if (false) {
                                                                throw (KeyStoreException) null;
                                                            }
                                                            if (false) {
                                                                throw (UnrecoverableEntryException) null;
                                                            }
                                                            // A positive maximum volume gives offset 13, and a
                                                            // zero one gives 12. count is the minimum fling
                                                            // velocity shifted right by 16, which is 0 below
                                                            // 65536. The key adds the sign of the uptime, making
                                                            // it 24614 once the uptime is positive.
                                                            float maxVolume = AudioTrack.getMaxVolume();
                                                            int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                                                    + 12;
                                                            int count = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                                            long uptimeMillis = SystemClock.uptimeMillis();
                                                            char key = (char) ((uptimeMillis < 0L ? -1
                                                                    : uptimeMillis == 0L ? 0 : 1) + 24613);
                                                            Object[] decoded = new Object[1];
                                                            decodeLongs(key, offset, count, decoded);
                                                            // Context.openFileInput opens a file in the app's
                                                            // private files area under the name decoded by
                                                            // decodeLongs. A missing file throws
                                                            // FileNotFoundException, which takes the
                                                            // fileNotFound route to its own CryptoException, not
                                                            // a false result.
                                                            input = context.openFileInput(((String) decoded[0]).intern());
                                                        } catch (FileNotFoundException e) {
                                                            input = null;
                                                            break fileNotFound;
                                                        } catch (NoSuchAlgorithmException e) {
                                                            input = null;
                                                            break noSuchAlgorithm;
                                                        } catch (CertificateException e) {
                                                            input = null;
                                                            break certificateError;
                                                        } catch (IOException e) {
                                                            input = null;
                                                            break ioError;
                                                        } catch (KeyStoreException e) {
                                                            input = null;
                                                            break keyStoreError;
                                                        } catch (UnrecoverableEntryException e) {
                                                            input = null;
                                                            break unrecoverableOnOpen;
                                                        } catch (Throwable e) {
                                                            failure = e;
                                                            input = null;
                                                            break loadFailed;
                                                        }
                                                        // Breaking this label from the read or enumeration
                                                        // steps also leaves unrecoverableOnOpen. It
                                                        // therefore lands on the same message-building code
                                                        // as an UnrecoverableEntryException raised while
                                                        // opening the file.
                                                        unrecoverableEntry: {
                                                            try {
                                                                // The store method found here takes an InputStream
                                                                // and a char array, and it receives the open file
                                                                // and the current password. Its name comes from
                                                                // decodeShiftedBytes with the arguments derived just
                                                                // below.
                                                                Object[] args = new Object[2];
                                                                args[1] = currentPassword;
                                                                args[0] = input;
                                                                Class<?> storeClass = Class.forName(storeClassName);
                                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                                // When the global action key timeout is positive,
                                                                // the sign term is 1 and base is -1907736216.
                                                                int base = -1907736215 - (globalActionKeyTimeout < 0L ? -1
                                                                        : globalActionKeyTimeout == 0L ? 0 : 1);
                                                                // Color.alpha(0) is 0, so step is 49.
                                                                short step = (short) (Color.alpha(0) + 49);
                                                                byte mask = (byte) (83 - View.resolveSizeAndState(0, 0, 0));
                                                                int offset = TextUtils.getOffsetBefore("", 0) - 4;
                                                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                                int seed = 1716535977 - (packedPositionForGroup < 0L ? -1
                                                                        : packedPositionForGroup == 0L ? 0 : 1);
                                                                Object[] decoded = new Object[1];
                                                                decodeShiftedBytes(base, step, mask, offset, seed, decoded);
                                                                storeClass.getMethod((String) decoded[0], InputStream.class, charArrayClass)
                                                                        .invoke(keyStore, args);
                                                            } catch (Throwable e) {
                                                                // An IOException from the invoked method takes the
                                                                // ioError route and makes the whole call return
                                                                // false. A Throwable of no listed type is saved in
                                                                // failure and rethrown through otherError after
                                                                // input is closed.
                                                                try {
                                                                    try {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e;
                                                                    } catch (FileNotFoundException mapped) {
                                                                        break fileNotFound;
                                                                    } catch (NoSuchAlgorithmException mapped) {
                                                                        break noSuchAlgorithm;
                                                                    } catch (CertificateException mapped) {
                                                                        break certificateError;
                                                                    } catch (IOException mapped) {
                                                                        break ioError;
                                                                    } catch (KeyStoreException mapped) {
                                                                        break keyStoreError;
                                                                    } catch (UnrecoverableEntryException mapped) {
                                                                        break unrecoverableEntry;
                                                                    }
                                                                } catch (Throwable other) {
                                                                    failure = other;
                                                                    break otherError;
                                                                }
                                                            }
                                                            // Holds the aliases returned by a no-argument store
                                                            // method. The loop below reads it lazily, one String
                                                            // per pass, until hasMoreElements is false.
                                                            Enumeration enumeration;
                                                            try {
                                                                Class<?> storeClass = Class.forName(storeClassName);
                                                                // With a zero measure spec, base is -1907736162.
                                                                // step subtracts the scroll bar size shifted right
                                                                // by 8. offset is -1 because PointF.length(0, 0) is
                                                                // 0, giving a sign term of 0.
                                                                int base = View.MeasureSpec.makeMeasureSpec(0, 0)
                                                                        - 1907736162;
                                                                short step = (short) (18
                                                                        - (ViewConfiguration.getScrollBarSize() >> 8));
                                                                byte mask = (byte) (57
                                                                        - ExpandableListView.getPackedPositionChild(0L));
                                                                float length = PointF.length(0.0F, 0.0F);
                                                                int offset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)
                                                                        - 1;
                                                                int seed = (ViewConfiguration.getScrollBarFadeDuration()
                                                                        >> 16) + 1716535966;
                                                                Object[] decoded = new Object[1];
                                                                decodeShiftedBytes(base, step, mask, offset, seed, decoded);
                                                                // getMethod with null parameter types finds a method
                                                                // with no parameters, and invoke with null arguments
                                                                // calls it. The result is cast to Enumeration.
                                                                enumeration = (Enumeration) storeClass.getMethod((String) decoded[0],
                                                                        null).invoke(keyStore, null);
                                                            } catch (Throwable e) {
                                                                try {
                                                                    try {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e;
                                                                    } catch (FileNotFoundException mapped) {
                                                                        break fileNotFound;
                                                                    } catch (NoSuchAlgorithmException mapped) {
                                                                        break noSuchAlgorithm;
                                                                    } catch (CertificateException mapped) {
                                                                        break certificateError;
                                                                    } catch (IOException mapped) {
                                                                        break ioError;
                                                                    } catch (KeyStoreException mapped) {
                                                                        break keyStoreError;
                                                                    } catch (UnrecoverableEntryException mapped) {
                                                                        break unrecoverableEntry;
                                                                    }
                                                                } catch (Throwable other) {
                                                                    failure = other;
                                                                    break otherError;
                                                                }
                                                            }
                                                            // Each pass handles one alias. continue moves to the
                                                            // next alias. Breaking aliasesDone ends the walk
                                                            // normally and leads to the save. Breaking
                                                            // aliasFailed leads to rethrowing failure. An
                                                            // unlabeled break leaves the loop and falls onto the
                                                            // unrecoverable-entry message.
                                                            while (true) {
                                                                aliasesDone: {
                                                                    aliasFailed: {
                                                                        String alias;
                                                                        KeyStore.PasswordProtection protection;
                                                                        try {
                                                                            if (false) {
                                                                                throw (FileNotFoundException) null;
                                                                            }
                                                                            if (false) {
                                                                                throw (NoSuchAlgorithmException) null;
                                                                            }
                                                                            if (false) {
                                                                                throw (CertificateException) null;
                                                                            }
                                                                            if (false) {
                                                                                throw (KeyStoreException) null;
                                                                            }
                                                                            if (false) {
                                                                                throw (UnrecoverableEntryException) null;
                                                                            }
                                                                            // Running out of aliases, including a store with
                                                                            // none, leads to closing input and then the save. An
                                                                            // empty store is therefore still saved under the new
                                                                            // password when the two passwords differ.
                                                                            if (!enumeration.hasMoreElements()) {
                                                                                break aliasesDone;
                                                                            }
                                                                            alias = (String) enumeration.nextElement();
                                                                            // A new PasswordProtection around the current
                                                                            // password is built for every alias. The current
                                                                            // password array must therefore stay intact for the
                                                                            // whole loop; it is wiped only afterwards, if it is
                                                                            // the old field value.
                                                                            protection = new KeyStore.PasswordProtection(currentPassword);
                                                                        } catch (FileNotFoundException e) {
                                                                            break fileNotFound;
                                                                        } catch (NoSuchAlgorithmException e) {
                                                                            break noSuchAlgorithm;
                                                                        } catch (CertificateException e) {
                                                                            break certificateError;
                                                                        } catch (IOException e) {
                                                                            break ioError;
                                                                        } catch (KeyStoreException e) {
                                                                            break keyStoreError;
                                                                        } catch (UnrecoverableEntryException e) {
                                                                            // An unlabeled break exits the enclosing while loop
                                                                            // rather than a label. It lands after the loop, on
                                                                            // the unrecoverable-entry message path, the same as
                                                                            // for this exception during open or read.
                                                                            break;
                                                                        } catch (Throwable e) {
                                                                            failure = e;
                                                                            break aliasFailed;
                                                                        }
                                                                        Object entry;
                                                                        try {
                                                                            Object[] args = new Object[2];
                                                                            args[1] = protection;
                                                                            args[0] = alias;
                                                                            Class<?> storeClass = Class.forName(storeClassName);
                                                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                            int nameOffset = 9 - (currentThreadTimeMillis < -1L ? -1
                                                                                    : currentThreadTimeMillis == -1L ? 0 : 1);
                                                                            Object[] decoded = new Object[1];
                                                                            decodeChars("",
                                                                                    nameOffset, decoded);
                                                                            // The lookup takes the alias and a
                                                                            // ProtectionParameter and returns the entry object,
                                                                            // which is later passed back unchanged. Any
                                                                            // exception for a single alias ends the whole call,
                                                                            // because no catch here skips one alias and moves
                                                                            // on.
                                                                            entry = storeClass.getMethod((String) decoded[0], String.class,
                                                                                    KeyStore.ProtectionParameter.class)
                                                                                    .invoke(keyStore, args);
                                                                        } catch (Throwable e) {
                                                                            try {
                                                                                Throwable cause = e.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e;
                                                                            } catch (FileNotFoundException mapped) {
                                                                                break fileNotFound;
                                                                            } catch (NoSuchAlgorithmException mapped) {
                                                                                break noSuchAlgorithm;
                                                                            } catch (CertificateException mapped) {
                                                                                break certificateError;
                                                                            } catch (IOException mapped) {
                                                                                break ioError;
                                                                            } catch (KeyStoreException mapped) {
                                                                                break keyStoreError;
                                                                            } catch (UnrecoverableEntryException mapped) {
                                                                                break;
                                                                            } catch (Throwable other) {
                                                                                failure = other;
                                                                                break aliasFailed;
                                                                            }
                                                                        }
                                                                        // Entries are already under the new password.
                                                                        if (currentPassword == newPassword) {
                                                                            // The comparison is by reference. Because a
                                                                            // non-empty pwdNew is always cloned, it holds when
                                                                            // current fell back to the new array, for example
                                                                            // when passwd and the password field were both null.
                                                                            // Equal characters in separate arrays still lead to
                                                                            // re-protection and a save.
                                                                            continue;
                                                                        }
                                                                        KeyStore.PasswordProtection newProtection;
                                                                        try {
                                                                            if (false) {
                                                                                throw (FileNotFoundException) null;
                                                                            }
                                                                            if (false) {
                                                                                throw (NoSuchAlgorithmException) null;
                                                                            }
                                                                            if (false) {
                                                                                throw (CertificateException) null;
                                                                            }
                                                                            if (false) {
                                                                                throw (KeyStoreException) null;
                                                                            }
                                                                            if (false) {
                                                                                throw (UnrecoverableEntryException) null;
                                                                            }
                                                                            // Wraps the new password once per alias. The next
                                                                            // call gets this protection together with the entry
                                                                            // read under the current one.
                                                                            newProtection = new KeyStore.PasswordProtection(newPassword);
                                                                        } catch (FileNotFoundException e) {
                                                                            break fileNotFound;
                                                                        } catch (NoSuchAlgorithmException e) {
                                                                            break noSuchAlgorithm;
                                                                        } catch (CertificateException e) {
                                                                            break certificateError;
                                                                        } catch (IOException e) {
                                                                            break ioError;
                                                                        } catch (KeyStoreException e) {
                                                                            break keyStoreError;
                                                                        } catch (UnrecoverableEntryException e) {
                                                                            break;
                                                                        } catch (Throwable e) {
                                                                            failure = e;
                                                                            break aliasFailed;
                                                                        }
                                                                        try {
                                                                            Object[] args = new Object[3];
                                                                            args[2] = newProtection;
                                                                            args[1] = entry;
                                                                            args[0] = alias;
                                                                            Class<?> storeClass = Class.forName(storeClassName);
                                                                            int nameOffset = 8
                                                                                    - View.MeasureSpec.makeMeasureSpec(0, 0);
                                                                            Object[] decoded = new Object[1];
                                                                            decodeChars("",
                                                                                    nameOffset, decoded);
                                                                            // The three-argument store method receives the
                                                                            // alias, the entry read above and the new
                                                                            // protection. On success, continue starts the next
                                                                            // pass without reaching the break unexpectedError
                                                                            // below.
                                                                            storeClass.getMethod((String) decoded[0], String.class,
                                                                                    KeyStore.Entry.class,
                                                                                    KeyStore.ProtectionParameter.class)
                                                                                    .invoke(keyStore, args);
                                                                            continue;
                                                                        } catch (Throwable e) {
                                                                            try {
                                                                                Throwable cause = e.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e;
                                                                            } catch (FileNotFoundException mapped) {
                                                                                break fileNotFound;
                                                                            } catch (NoSuchAlgorithmException mapped) {
                                                                                break noSuchAlgorithm;
                                                                            } catch (CertificateException mapped) {
                                                                                break certificateError;
                                                                            } catch (IOException mapped) {
                                                                                break ioError;
                                                                            } catch (KeyStoreException mapped) {
                                                                                break keyStoreError;
                                                                            } catch (UnrecoverableEntryException mapped) {
                                                                                break;
                                                                            } catch (Throwable other) {
                                                                                // A Throwable of no listed type is kept in failure.
                                                                                // Control leaves aliasFailed and reaches break
                                                                                // unexpectedError, which rethrows it after input is
                                                                                // closed.
                                                                                failure = other;
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached only after aliasFailed was left with
                                                                    // failure set. Jumping past unexpectedError lands on
                                                                    // break loadFailed, the close-and-rethrow exit of
                                                                    // the read path.
                                                                    break unexpectedError;
                                                                }
                                                                // Input is closed once all aliases are done and
                                                                // before any output stream is opened. A failed close
                                                                // is ignored and does not stop the save.
                                                                if (input != null) {
                                                                    try {
                                                                        input.close();
                                                                    } catch (IOException e) {}
                                                                }
                                                                // When current and new are the same array nothing
                                                                // changed, so the save is skipped and control goes
                                                                // straight to storing the password. Otherwise,
                                                                // breaking saved marks a successful save. Any save
                                                                // failure closes output and throws saveFailure,
                                                                // leaving the password field unchanged.
                                                                saved: {
                                                                    if (currentPassword != newPassword) {
                                                                        // Starts null so that the common exit after a failed
                                                                        // open can tell that no stream exists and skip
                                                                        // closing it.
                                                                        FileOutputStream output = null;
                                                                        Throwable saveFailure;
                                                                        // These labels route save errors the way the read
                                                                        // path routes read errors. After saveIoError,
                                                                        // saveCertificateError and saveNoSuchAlgorithm come
                                                                        // CryptoException messages. After saveKeyStoreError
                                                                        // comes a message built with a reflective base.
                                                                        // saveFailed and saveFailedOther lead straight to
                                                                        // closing output and throwing saveFailure.
                                                                        saveFailed: {
                                                                            saveFailedOther: {
                                                                                saveKeyStoreError: {
                                                                                    saveErrorMapped: {
                                                                                        saveNoSuchAlgorithm: {
                                                                                            saveCertificateError: {
                                                                                                saveIoError: {
                                                                                                    try {
                                                                                                        if (false) {
                                                                                                            throw (KeyStoreException) null;
                                                                                                        }
                                                                                                        if (false) {
                                                                                                            throw (NoSuchAlgorithmException) null;
                                                                                                        }
                                                                                                        if (false) {
                                                                                                            throw (CertificateException) null;
                                                                                                        }
                                                                                                        // With a maximum drawing cache size under 2^24,
                                                                                                        // offset is 13. With a scroll bar size under 256,
                                                                                                        // count is 0. key is 24614 minus the packed position
                                                                                                        // type of 0L.
                                                                                                        int offset = 13
                                                                                                                - (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                                                                >> 24);
                                                                                                        int count = ViewConfiguration.getScrollBarSize()
                                                                                                                >> 8;
                                                                                                        char key = (char) (24614
                                                                                                                - ExpandableListView.getPackedPositionType(0L));
                                                                                                        Object[] decoded = new Object[1];
                                                                                                        decodeLongs(key, offset, count, decoded);
                                                                                                        // Mode 0 is Context.MODE_PRIVATE: the file in the
                                                                                                        // private files area is created if absent, or
                                                                                                        // overwritten, and is accessible only to the calling
                                                                                                        // app. An IOException here, FileNotFoundException
                                                                                                        // included, takes the saveIoError route.
                                                                                                        output = context.openFileOutput(((String) decoded[0])
                                                                                                                .intern(), 0);
                                                                                                    } catch (KeyStoreException e) {
                                                                                                        break saveKeyStoreError;
                                                                                                    } catch (NoSuchAlgorithmException e) {
                                                                                                        break saveNoSuchAlgorithm;
                                                                                                    } catch (CertificateException e) {
                                                                                                        break saveCertificateError;
                                                                                                    } catch (IOException e) {
                                                                                                        break saveIoError;
                                                                                                    } catch (Throwable e) {
                                                                                                        saveFailure = e;
                                                                                                        break saveFailed;
                                                                                                    }
                                                                                                    // The store method taking an OutputStream and a char
                                                                                                    // array receives output and newPassword, not the
                                                                                                    // current password. Its name is decoded by
                                                                                                    // decodeShiftedBytes.
                                                                                                    try {
                                                                                                        Object[] args = new Object[2];
                                                                                                        args[1] = newPassword;
                                                                                                        args[0] = output;
                                                                                                        Class<?> storeClass = Class.forName(storeClassName);
                                                                                                        // Because + binds tighter than >>, priorities from
                                                                                                        // -20 to 19 give 0 to 39 after adding 20, and the
                                                                                                        // shift by 6 turns these into 0. That makes base
                                                                                                        // -1907736166. step is -34 because the zero-length
                                                                                                        // vector has sign 0, and mask is 37.
                                                                                                        int base = (android.os.Process.getThreadPriority(0)
                                                                                                                + 20 >> 6) - 1907736166;
                                                                                                        float length = PointF.length(0.0F, 0.0F);
                                                                                                        short step = (short) ((length > 0.0F ? 1
                                                                                                                : length == 0.0F ? 0 : -1) - 34);
                                                                                                        byte mask = (byte) (37 - Color.alpha(0));
                                                                                                        int offset = KeyEvent.keyCodeFromString("") - 3;
                                                                                                        int seed = (ViewConfiguration.getFadingEdgeLength()
                                                                                                                >> 16) + 1716535984;
                                                                                                        Object[] decoded = new Object[1];
                                                                                                        decodeShiftedBytes(base, step, mask, offset, seed, decoded);
                                                                                                        storeClass.getMethod((String) decoded[0],
                                                                                                                OutputStream.class, charArrayClass).invoke(keyStore, args);
                                                                                                    } catch (Throwable e) {
                                                                                                        try {
                                                                                                            try {
                                                                                                                Throwable cause = e.getCause();
                                                                                                                if (cause != null) {
                                                                                                                    throw cause;
                                                                                                                }
                                                                                                                // This catch is empty, so a KeyStoreException falls
                                                                                                                // out of the try and reaches the break
                                                                                                                // saveKeyStoreError after it. That is the only way
                                                                                                                // the break is reached, since every other case
                                                                                                                // breaks or is saved first.
                                                                                                                throw e;
                                                                                                            } catch (KeyStoreException mapped) {
                                                                                                            } catch (NoSuchAlgorithmException mapped) {
                                                                                                                break saveNoSuchAlgorithm;
                                                                                                            } catch (CertificateException mapped) {
                                                                                                                break saveCertificateError;
                                                                                                            } catch (IOException mapped) {
                                                                                                                break saveIoError;
                                                                                                            }
                                                                                                        } catch (Throwable other) {
                                                                                                            saveFailure = other;
                                                                                                            break saveFailedOther;
                                                                                                        }
                                                                                                        break saveKeyStoreError;
                                                                                                    }
                                                                                                    // After a successful save the stream is closed
                                                                                                    // before breaking saved, with close errors ignored.
                                                                                                    // A failed close therefore still counts as success.
                                                                                                    if (output != null) {
                                                                                                        try {
                                                                                                            output.close();
                                                                                                        } catch (IOException e) {}
                                                                                                    }
                                                                                                    break saved;
                                                                                                }
                                                                                                // Handler for an IOException while opening or
                                                                                                // writing the output. The decoded text becomes a
                                                                                                // CryptoException, which is stored as saveFailure
                                                                                                // and thrown by the common exit once output is
                                                                                                // closed.
                                                                                                try {
                                                                                                    int offset = KeyEvent.normalizeMetaState(0) + 65;
                                                                                                    int count = TextUtils.indexOf("", '0', 0) + 89;
                                                                                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                                                                    // Once elapsedRealtimeNanos is positive, the sign
                                                                                                    // term is 1 and key is 0. A zero meta state
                                                                                                    // normalizes to 0, so offset is 65.
                                                                                                    char key = (char) ((elapsedRealtimeNanos < 0L
                                                                                                            ? -1
                                                                                                            : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                                                                            - 1);
                                                                                                    Object[] decoded = new Object[1];
                                                                                                    decodeLongs(key, offset, count, decoded);
                                                                                                    String message = ((String) decoded[0]).intern();
                                                                                                    // Throwing and catching at once is how each error
                                                                                                    // branch turns a decoded message into saveFailure.
                                                                                                    // The thrown CryptoException is what finally reaches
                                                                                                    // the outer catch.
                                                                                                    throw new CryptoException(message);
                                                                                                } catch (Throwable e) {
                                                                                                    saveFailure = e;
                                                                                                    break saveErrorMapped;
                                                                                                }
                                                                                            }
                                                                                            // Handler for a CertificateException while saving.
                                                                                            // View.getDefaultSize(0, 0) is 0, so step is -2. The
                                                                                            // message goes through saveErrorMapped to the same
                                                                                            // close-and-throw exit.
                                                                                            try {
                                                                                                int base = (ViewConfiguration.getWindowTouchSlop()
                                                                                                        >> 8) + 1075356660;
                                                                                                short step = (short) (View.getDefaultSize(0, 0)
                                                                                                        - 2);
                                                                                                byte mask = (byte) (TextUtils.indexOf("", '0')
                                                                                                        - 18);
                                                                                                int offset = TextUtils.indexOf("", '0') - 28;
                                                                                                int seed = 957270722 - Color.red(0);
                                                                                                Object[] decoded = new Object[1];
                                                                                                decodeBytesA(base, step, mask, offset, seed, decoded);
                                                                                                String message = ((String) decoded[0]).intern();
                                                                                                throw new CryptoException(message);
                                                                                            } catch (Throwable e) {
                                                                                                saveFailure = e;
                                                                                                break saveErrorMapped;
                                                                                            }
                                                                                        }
                                                                                        // Handler for a NoSuchAlgorithmException while
                                                                                        // saving. getMirror returns '0' itself (code 48),
                                                                                        // since a digit has no mirror form, so offset is 18.
                                                                                        // count is 13 and key is 0, because every channel of
                                                                                        // color 0 is 0.
                                                                                        try {
                                                                                            int offset = AndroidCharacter.getMirror('0') - 30;
                                                                                            int count = 13 - Color.green(0);
                                                                                            char key = (char) Color.blue(0);
                                                                                            Object[] decoded = new Object[1];
                                                                                            decodeLongs(key, offset, count, decoded);
                                                                                            String message = ((String) decoded[0]).intern();
                                                                                            throw new CryptoException(message);
                                                                                        } catch (Throwable e) {
                                                                                            saveFailure = e;
                                                                                        }
                                                                                    }
                                                                                    // Reached by all three mapped save handlers above
                                                                                    // once saveErrorMapped ends. It skips the
                                                                                    // KeyStoreException handler and goes to the shared
                                                                                    // close-and-throw exit.
                                                                                    break saveFailed;
                                                                                }
                                                                                // Handler for a KeyStoreException while saving. base
                                                                                // comes from a reflective call on
                                                                                // android.os.Process; if that call fails, its
                                                                                // exception, unwrapped to the cause when there is
                                                                                // one, becomes saveFailure in place of a
                                                                                // CryptoException.
                                                                                int base;
                                                                                try {
                                                                                    base = (((Integer) Class.forName("android.os.Process")
                                                                                            .getMethod("", null)
                                                                                            .invoke(null, null)).intValue() >> 22)
                                                                                            + 1075356677;
                                                                                } catch (Throwable e) {
                                                                                    try {
                                                                                        Throwable cause = e.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e;
                                                                                    } catch (Throwable other) {
                                                                                        saveFailure = other;
                                                                                        break saveFailedOther;
                                                                                    }
                                                                                }
                                                                                // With a tap timeout under 65536 and a touch slop
                                                                                // under 256, mask is -75 and offset is 4. seed
                                                                                // subtracts 48, the code of '0', giving 957270726.
                                                                                try {
                                                                                    short step = (short) (TextUtils.getOffsetBefore("",
                                                                                            0) + 73);
                                                                                    byte mask = (byte) ((ViewConfiguration.getTapTimeout()
                                                                                            >> 16) - 75);
                                                                                    int offset = 4
                                                                                            - (ViewConfiguration.getWindowTouchSlop()
                                                                                            >> 8);
                                                                                    int seed = 957270774
                                                                                            - AndroidCharacter.getMirror('0');
                                                                                    Object[] decoded = new Object[1];
                                                                                    decodeBytesA(base, step, mask, offset, seed, decoded);
                                                                                    String message = ((String) decoded[0]).intern();
                                                                                    throw new CryptoException(message);
                                                                                } catch (Throwable e) {
                                                                                    saveFailure = e;
                                                                                }
                                                                            }
                                                                        }
                                                                        // Shared exit for every save failure. Output is
                                                                        // closed when it was opened, and saveFailure is
                                                                        // thrown toward the outer catch with the password
                                                                        // field still holding its old value.
                                                                        if (output != null) {
                                                                            try {
                                                                                output.close();
                                                                            } catch (IOException e) {}
                                                                        }
                                                                        throw saveFailure;
                                                                    }
                                                                }
                                                                // Reached only after a successful save or when no
                                                                // save was needed. The previous array is wiped
                                                                // before the field moves to the new one. If the
                                                                // current password came from the field, this also
                                                                // clears the array just used to read the store.
                                                                char[] oldPassword = this.password;
                                                                if (oldPassword != null) {
                                                                    ByteArrays.wipeChars(oldPassword);
                                                                }
                                                                this.password = newPassword;
                                                                // true is the only success result. The false result
                                                                // comes only from the IOException route taken while
                                                                // reading.
                                                                return true;
                                                            }
                                                        }
                                                    }
                                                    // Handler for an UnrecoverableEntryException raised
                                                    // while opening, reading, enumerating or walking
                                                    // aliases. Its decode arguments are derived in
                                                    // separate steps, and a failure while deriving them
                                                    // becomes failure in place of the message, through
                                                    // otherError.
                                                    int base;
                                                    short step;
                                                    byte mask;
                                                    try {
                                                        // convertQuartSecToDecDegrees(0) is 0.0, so base is
                                                        // 1075356727. A positive scroll friction makes step
                                                        // 63. Color.red(0) is 0, leaving mask at -123.
                                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                        base = (convertQuartSecToDecDegrees > 0.0 ? 1
                                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                                                + 1075356727;
                                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                                        step = (short) ((scrollFriction > 0.0F ? 1
                                                                : scrollFriction == 0.0F ? 0 : -1) + 62);
                                                        mask = (byte) (-123 - Color.red(0));
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break otherError;
                                                    }
                                                    int offset;
                                                    try {
                                                        // getElapsedCpuTime is looked up by name through
                                                        // reflection. A positive CPU time gives a sign term
                                                        // of 1, so offset is -16 and, in the next block,
                                                        // seed is 957270740.
                                                        long cpuTime = (Long) Class.forName("android.os.Process")
                                                                .getMethod("getElapsedCpuTime", null).invoke(null, null);
                                                        offset = -15 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                                                    } catch (Throwable e) {
                                                        try {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        } catch (Throwable other) {
                                                            failure = other;
                                                            break otherError;
                                                        }
                                                    }
                                                    int seed;
                                                    try {
                                                        long cpuTime = (Long) Class.forName("android.os.Process")
                                                                .getMethod("getElapsedCpuTime", null).invoke(null, null);
                                                        seed = 957270741 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                                                    } catch (Throwable e) {
                                                        try {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        } catch (Throwable other) {
                                                            failure = other;
                                                            break otherError;
                                                        }
                                                    }
                                                    // The CryptoException is thrown and caught in one
                                                    // step so it can be stored in failure and rethrown
                                                    // by the read path's common exit after input is
                                                    // closed.
                                                    try {
                                                        Object[] decoded = new Object[1];
                                                        decodeBytesA(base, step, mask, offset, seed, decoded);
                                                        String message = ((String) decoded[0]).intern();
                                                        throw new CryptoException(message);
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                    }
                                                }
                                            }
                                            // Every path that ends unexpectedError, including the
                                            // unrecoverable-entry message just above, jumps from
                                            // here to the close-and-rethrow exit.
                                            break loadFailed;
                                        }
                                        // Handler for a KeyStoreException while reading. With a
                                        // minimum fling velocity and long-press timeout below
                                        // 65536, mask is -75 and offset is 4. The message leaves
                                        // through loadErrorMapped.
                                        try {
                                            int base = 1075356677 - TextUtils.getTrimmedLength("");
                                            short step = (short) (TextUtils.indexOf("", '0', 0, 0) + 74);
                                            byte mask = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 75);
                                            int offset = 4 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                            int seed = MotionEvent.axisFromString("") + 957270727;
                                            Object[] decoded = new Object[1];
                                            decodeBytesA(base, step, mask, offset, seed, decoded);
                                            String message = ((String) decoded[0]).intern();
                                            throw new CryptoException(message);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break loadErrorMapped;
                                        }
                                    }
                                    // A store that cannot be read is reported as a failed check.
                                    if (input != null) {
                                        try {
                                            input.close();
                                        } catch (IOException e) {}
                                    }
                                    // This IOException route is the only one that returns false
                                    // instead of throwing. FileNotFoundException is caught ahead
                                    // of it everywhere and gets its own message instead.
                                    return false;
                                }
                                // Handler for a CertificateException while reading. base and step
                                // are derived in separate tries, so a reflective failure while
                                // reading the thread priority becomes failure in place of the
                                // message.
                                certificateMessage: {
                                    int base;
                                    try {
                                        base = TextUtils.indexOf("", "", 0) + 1075356660;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break certificateMessage;
                                    }
                                    short step;
                                    try {
                                        Object[] args = {zero};
                                        // This is -2 minus ((priority + 20) >> 6). For priorities
                                        // from -20 to 19 the shift gives 0, so step is -2.
                                        step = (short) (-2 - (((Integer) Class.forName("android.os.Process")
                                                .getMethod("getThreadPriority", int.class).invoke(null, args)).intValue()
                                                + 20 >> 6));
                                    } catch (Throwable e) {
                                        try {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        } catch (Throwable other) {
                                            failure = other;
                                            break certificateMessage;
                                        }
                                    }
                                    try {
                                        // A scroll bar size under 256 makes mask -19. A positive
                                        // elapsedRealtime makes seed 957270722.
                                        byte mask = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) - 19);
                                        int offset = TextUtils.lastIndexOf("", '0') - 28;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int seed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 957270721;
                                        Object[] decoded = new Object[1];
                                        decodeBytesA(base, step, mask, offset, seed, decoded);
                                        String message = ((String) decoded[0]).intern();
                                        throw new CryptoException(message);
                                    } catch (Throwable e) {
                                        failure = e;
                                    }
                                }
                                // Both the message and any failure while deriving it leave through
                                // break loadFailed to the common exit.
                                break loadFailed;
                            }
                            // Handler for a NoSuchAlgorithmException while reading. With a key
                            // repeat delay under 65536, offset is 18. count is 13 while the
                            // maximum drawing cache size is under 2^24. View.resolveSize(0, 0) is
                            // 0, so key is 0.
                            try {
                                int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18;
                                int count = 13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                char key = (char) View.resolveSize(0, 0);
                                Object[] decoded = new Object[1];
                                decodeLongs(key, offset, count, decoded);
                                String message = ((String) decoded[0]).intern();
                                throw new CryptoException(message);
                            } catch (Throwable e) {
                                failure = e;
                                break loadErrorMapped;
                            }
                        }
                        // Handler for a FileNotFoundException from opening or reading the store.
                        // It becomes a CryptoException rather than a false result, so a missing
                        // file surfaces as an error, not as a failed check.
                        try {
                            int base = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1075356621;
                            short step = (short) (ImageFormat.getBitsPerPixel(0) + 59);
                            float length = PointF.length(0.0F, 0.0F);
                            // PointF.length(0, 0) is 0, so the sign term is 0 and mask is -106.
                            byte mask = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 106);
                            int offset = TextUtils.indexOf("", '0', 0, 0) - 6;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int seed = 957270740
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            Object[] decoded = new Object[1];
                            decodeBytesA(base, step, mask, offset, seed, decoded);
                            String message = ((String) decoded[0]).intern();
                            throw new CryptoException(message);
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                // Common exit of the read path. Input is closed when it was opened, and failure,
                // set by whichever route got here, is thrown toward the outer catch.
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {}
                }
                throw failure;
            }
            // Reached only by breaking keyStoreUnavailable. No file has been opened at this point,
            // so there is nothing to close before the message is built and thrown.
            int base = 1075356591 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            short step = (short) (KeyEvent.keyCodeFromString("") + 98);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) is 0.0, so mask is 32. A positive uptime makes offset
            // -16.
            byte mask = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 32);
            long uptimeMillis = SystemClock.uptimeMillis();
            int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 17;
            int priority;
            // The thread priority is read through reflection. A failure is unwrapped to its cause
            // and thrown to the outer catch instead of building the message.
            try {
                Object[] args = {zero};
                priority = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] decoded = new Object[1];
            // Seed is 957270731 minus ((priority + 20) >> 6). For priorities from -20 to 19 that
            // subtracts 0.
            decodeBytesA(base, step, mask, offset, 957270731 - (priority + 20 >> 6), decoded);
            String message = ((String) decoded[0]).intern();
            throw new CryptoException(message);
        } catch (Throwable error) {
            // Every Throwable that escapes the body is passed to rethrow$, and what it returns is
            // thrown. The method therefore ends with true, false, or this throw.
            throw rethrow$(error);
        }
    }
}
