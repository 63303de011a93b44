/*
 * Adds a new randomly generated secret key, under a name the caller gives, to a password-protected
 * store kept in an app-private file. The delete method first calls ensureKey(true) and rejects any
 * name for which exists returns true. It then loads the store from one file, makes a 16-byte key
 * from a SecureRandom, sets the key under the name, and writes the store out through
 * Context.openFileOutput. Class, method, algorithm and file names and error texts all come from
 * decode helpers that fill a one-element Object array, and every store and random call is made by
 * reflection. Store, certificate and algorithm failures become CryptoException, and everything
 * else passes up unchanged through rethrow.
 */
package util.crypto3;

import android.content.Context;
import android.graphics.Color;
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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import javax.crypto.spec.SecretKeySpec;

import util.crypto.keys.CryptoException;
import util.h.xy.session.IntegrityChecker;

/**
 * Takes its Context from the shared IntegrityChecker instance when an object is built; the static
 * fields are shared by every instance.
 */
public final class DefaultSecureStorage implements SecureStorage {

	public static int counter;

	public static char[] charTable;

	public static int seed;

	public static final char[] ALPHABET;

	/**
	 * Password used to access secret key.
	 */
	public char[] password = null;

	/**
	 * The context for file storage.
	 */
	public final Context context = IntegrityChecker.getSharedInstance().getContext();

	/**
	 * Creates and stores a key rather than removing one. It succeeds only when name is not yet
	 * present, and otherwise throws IllegalArgumentException with a decoded message.
	 */
	@Override
	public final void delete(final String name) {
		try {
			final Context context = this.context;
			// Looked up once so the load, set and write lookups can all name the char[] password
			// parameter type.
			final Class charArrayClass = char[].class;
			ensureKey(true);

			if(exists(name)) {
				final long elapsedRealtime = SystemClock.elapsedRealtime();
				final Object[] message = new Object[1];
				decodeLiteral(1075356568 - Drawable.resolveOpacity(0, 0),
						(short) ((ViewConfiguration.getLongPressTimeout() >> 16) + 36),
						(byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 122),
						-29 - (ViewConfiguration.getLongPressTimeout() >> 16),
						TextUtils.indexOf("", "", 0) + 957270762, message);
				throw new IllegalArgumentException(((String) message[0]).intern());
			}

			// Declared outside the inner try so the finally block can close whichever streams were
			// opened; either may still be null if an earlier step failed.
			FileInputStream fis = null;
			FileOutputStream fos = null;

			try {
				final Object[] storeTypeName = new Object[1];
				decodeLiteral(AndroidCharacter.getMirror('0') + 1075356537,
						(short) (41 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
						(byte) (109 - View.combineMeasuredStates(0, 0)),
						TextUtils.indexOf("", '0', 0, 0) - 43,
						TextUtils.lastIndexOf("", '0', 0, 0) + 957270722, storeTypeName);
				final String storeType = ((String) storeTypeName[0]).intern();

				// Each reflective call rethrows the cause of a failed invocation.
				Object store;
				// The factory is a static method taking one String, found through decoded class
				// and method names and invoked with a null receiver.
				try {
					final Object[] args = {storeType};
					final Object[] className = new Object[1];
					decodeName("", (android.os.Process.myPid() >> 22) + 22, className);
					final Class<?> factoryClass = Class.forName((String) className[0]);
					final Object[] methodName = new Object[1];
					decodeName("", 11 - Color.argb(0, 0, 0, 0), methodName);
					store = factoryClass.getMethod((String) methodName[0], String.class).invoke(null, args);
				} catch(Throwable t) {
					// Reflection wraps an exception from the called method in an
					// InvocationTargetException. Rethrowing its cause lets the KeyStoreException,
					// CertificateException and NoSuchAlgorithmException handlers below see the
					// real type, while a throwable with no cause, such as a failed lookup, goes up
					// as is.
					final Throwable cause = t.getCause();
					if(cause != null) {
						throw cause;
					}
					throw t;
				}

				final Object[] inFileName = new Object[1];
				decodeText((char) (24614 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
						13 - (ViewConfiguration.getEdgeSlop() >> 16),
						ViewConfiguration.getMinimumFlingVelocity() >> 16, inFileName);
				// openFileInput reads from the app's private files directory. A missing file
				// throws FileNotFoundException, which none of the specific handlers catch, so it
				// reaches rethrow at the end.
				fis = context.openFileInput(((String) inFileName[0]).intern());

				// Loads the store from the private file.
				try {
					final Object[] args = {fis, this.password};
					final Object[] className = new Object[1];
					decodeName("", 21 - android.os.Process.getGidForName(""), className);
					final Class<?> storeClass = Class.forName((String) className[0]);
					final float scrollFriction = ViewConfiguration.getScrollFriction();
					final float maxVolume = AudioTrack.getMaxVolume();
					final Object[] methodName = new Object[1];
					decodeMethodName(-1907736216 - View.combineMeasuredStates(0, 0),
							(short) (Color.green(0) + 49),
							(byte) (83 - Drawable.resolveOpacity(0, 0)),
							(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 5,
							(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1716535976, methodName);
					// The load, the set and the write all receive the same password field, which
					// is null unless it has been assigned.
					storeClass.getMethod((String) methodName[0], InputStream.class, charArrayClass).invoke(store, args);
				} catch(Throwable t) {
					final Throwable cause = t.getCause();
					if(cause != null) {
						throw cause;
					}
					throw t;
				}

				int runtimeValue;
				try {
					runtimeValue = -39 - (((Integer) Class.forName("").getMethod("", null).invoke(null, null)).intValue() >> 22);
				} catch(Throwable t) {
					final Throwable cause = t.getCause();
					if(cause != null) {
						throw cause;
					}
					throw t;
				}

				final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				final long uptimeMillis = SystemClock.uptimeMillis();
				final Object[] randomAlgorithmName = new Object[1];
				decodeLiteral(View.resolveSize(0, 0) + 1075356871,
						(short) (43 - (KeyEvent.getMaxKeyCode() >> 16)),
						(byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 97),
						runtimeValue,
						957270739 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), randomAlgorithmName);
				final String randomAlgorithm = ((String) randomAlgorithmName[0]).intern();

				SecureRandom random;
				try {
					final Object[] args = {randomAlgorithm};
					final Object[] className = new Object[1];
					decodeName("", 26 - (ViewConfiguration.getKeyRepeatDelay() >> 16), className);
					final Class<?> randomClass = Class.forName((String) className[0]);
					final Object[] methodName = new Object[1];
					decodeName("", TextUtils.indexOf("", '0', 0) + 12, methodName);
					// The result is cast to SecureRandom, so the decoded factory must return that
					// type or a ClassCastException follows.
					random = (SecureRandom) randomClass.getMethod((String) methodName[0], String.class).invoke(null, args);
				} catch(Throwable t) {
					final Throwable cause = t.getCause();
					if(cause != null) {
						throw cause;
					}
					throw t;
				}

				// Sixteen random bytes give a 128-bit key; the algorithm name attached to it is
				// decoded separately below.
				final byte keyBytes[] = new byte[16];
				random.nextBytes(keyBytes);
				final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
				final Object[] keyAlgorithmName = new Object[1];
				decodeLiteral(1075356878 - (ViewConfiguration.getJumpTapTimeout() >> 16),
						(short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 101),
						(byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 86),
						-45 - TextUtils.lastIndexOf("", '0', 0, 0),
						957270720 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), keyAlgorithmName);
				final SecretKeySpec key = new SecretKeySpec(keyBytes, ((String) keyAlgorithmName[0]).intern());

				// Puts the new key into the store under the given name.
				try {
					// The arguments are the entry name, the new key, the password and a null
					// fourth argument. The types of the second and fourth parameters are resolved
					// by class name so getMethod can match the exact signature.
					final Object[] args = {name, key, this.password, null};
					final Object[] className = new Object[1];
					decodeName("", 22 - Color.alpha(0), className);
					final Class<?> storeClass = Class.forName((String) className[0]);
					final Object[] methodName = new Object[1];
					decodeName("", TextUtils.getCapsMode("", 0, 0) + 11, methodName);
					final float scrollFriction = ViewConfiguration.getScrollFriction();
					final Object[] keyClassName = new Object[1];
					decodeName("", (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16, keyClassName);
					final Class keyClass = Class.forName((String) keyClassName[0]);
					final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					final Object[] lastParamClassName = new Object[1];
					decodeName("", (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 33, lastParamClassName);
					final Class lastParamClass = Class.forName((String) lastParamClassName[0]);
					storeClass.getMethod((String) methodName[0], String.class, keyClass, charArrayClass, lastParamClass).invoke(store, args);
				} catch(Throwable t) {
					final Throwable cause = t.getCause();
					if(cause != null) {
						throw cause;
					}
					throw t;
				}

				final float minVolume = AudioTrack.getMinVolume();
				final Object[] outFileName = new Object[1];
				decodeText((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24614),
						Gravity.getAbsoluteGravity(0, 0) + 13,
						KeyEvent.normalizeMetaState(0), outFileName);
				// MODE_PRIVATE replaces any existing content of the file and keeps it to this app.
				// The file is opened only after the key is set, so a failure before this point
				// leaves it untouched.
				fos = context.openFileOutput(((String) outFileName[0]).intern(), Context.MODE_PRIVATE);

				// Writes the store back to the private file.
				try {
					final Object[] args = {fos, this.password};
					final Object[] className = new Object[1];
					decodeName("", Color.argb(0, 0, 0, 0) + 22, className);
					final Class<?> storeClass = Class.forName((String) className[0]);
					final Object[] methodName = new Object[1];
					decodeMethodName(TextUtils.indexOf("", "", 0) - 1907736166,
							(short) ((android.os.Process.myTid() >> 22) - 34),
							(byte) (37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
							(ViewConfiguration.getScrollDefaultDelay() >> 16) - 3,
							(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1716535984, methodName);
					storeClass.getMethod((String) methodName[0], OutputStream.class, charArrayClass).invoke(store, args);
				} catch(Throwable t) {
					final Throwable cause = t.getCause();
					if(cause != null) {
						throw cause;
					}
					throw t;
				}
			} catch(KeyStoreException e) {
				char messageSeed;
				try {
					messageSeed = (char) (63257 - (((Integer) Class.forName("").getMethod("", null).invoke(null, null)).intValue() >> 22));
				} catch(Throwable t) {
					final Throwable cause = t.getCause();
					if(cause != null) {
						throw cause;
					}
					throw t;
				}
				final Object[] message = new Object[1];
				decodeText(messageSeed, Color.green(0) + 27,
						(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 61, message);
				throw new CryptoException(((String) message[0]).intern());
			} catch(CertificateException e) {
				final Object[] message = new Object[1];
				decodeText((char) (47244 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
						TextUtils.getTrimmedLength("") + 30,
						KeyEvent.normalizeMetaState(0) + 31, message);
				throw new CryptoException(((String) message[0]).intern());
			} catch(NoSuchAlgorithmException e) {
				final Object[] message = new Object[1];
				decodeText((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
						18 - View.getDefaultSize(0, 0),
						13 - (ViewConfiguration.getKeyRepeatDelay() >> 16), message);
				throw new CryptoException(((String) message[0]).intern());
			} finally {
				if(fis != null) {
					try {
						fis.close();
					} catch(IOException e) {
						
					}
				}
				if(fos != null) {
					try {
						fos.close();
					} catch(IOException e) {
						
					}
				}
			}
		} catch(Throwable t) {
			// Everything thrown above passes through unchanged, including the
			// IllegalArgumentException and the CryptoException. rethrow never returns; the throw
			// keyword only tells the compiler that control ends here.
			throw rethrow(t);
		}
	}

	/**
	 * Rethrows any throwable unchanged without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// The unchecked cast to T is erased at runtime, and T is inferred as RuntimeException at
		// the call site, so checked exceptions escape a method that declares none.
		throw (T) thrown;
	}

}
