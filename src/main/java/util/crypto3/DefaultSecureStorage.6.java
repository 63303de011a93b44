/*
 * Checks whether an alias is present in a store that is created, loaded from an app-private file
 * and queried entirely through reflection. Class names, method names, the store type, the file
 * name and every error message are built at run time by the decodeMessage, decodeIdentifier,
 * decodeText and decodeMethodName helpers. The object returned by the static factory call is
 * reused for the load and lookup calls, and the password field is passed to the load step after
 * ensureKey(true) has run. Checked store failures become CryptoException, and anything else leaves
 * through sneakyThrow.
 */
package util.crypto3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import util.crypto.keys.CryptoException;
import util.h.xy.session.IntegrityChecker;

public final class DefaultSecureStorage implements SecureStorage {

  public static int counter;

  public static char[] keyChars;

  public static int seed;

  public static final char[] ALPHABET;

  /**
   * Starts null and is passed unchanged to the load step, so the file is read with whatever value
   * this field holds when exists runs.
   */
  public char[] password = null;

  /**
   * Resolved once per instance from the IntegrityChecker shared instance at construction; exists
   * uses it only to open the stored file.
   */
  public final Context context = IntegrityChecker.getSharedInstance().getContext();

  @Override
  public final boolean exists(String alias) {
    try {
      // A null alias is refused before any key or file work, with an IllegalArgumentException
      // whose text comes from decodeMessage.
      if (alias == null) {
        int shift;
        try {
          // The Integer returned by this static reflective call is shifted right by 22 and feeds
          // the last decodeMessage argument.
          shift = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
        } catch (Throwable e) {
          // A reflective invoke wraps an error thrown by the target in an exception whose cause is
          // the real error, so rethrowing the cause keeps its original type.
          Throwable cause = e.getCause();
          if (cause != null)
            throw cause;
          throw e;
        }
        Object[] out = new Object[1];
        decodeMessage(1075356813 - TextUtils.lastIndexOf("", '0', 0),
            (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 82),
            (byte) ((ViewConfiguration.getScrollBarSize() >> 8) - 100),
            Color.rgb(0, 0, 0) + 16777196,
            (shift >> 22) + 957270730, out);
        throw new IllegalArgumentException(((String) out[0]).intern());
      }
      // Runs before the file is opened and before password is read for the load call.
      ensureKey(true);

      // Declared outside the try so the finally block can close it on every path, including
      // failures.
      FileInputStream in = null;
      try {
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] typeOut = new Object[1];
        decodeMessage(1075356585 - Gravity.getAbsoluteGravity(0, 0),
            (short) (TextUtils.indexOf("", "") + 41),
            (byte) (109 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
            -43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
            957270721 - (ViewConfiguration.getPressedStateDuration() >> 16), typeOut);
        String type = ((String) typeOut[0]).intern();

        // Obtain the store instance through a static factory resolved by reflection.
        Object keyStore;
        try {
          Object[] args = {type};
          Object[] className = new Object[1];
          decodeIdentifier("", KeyEvent.getDeadChar(0, 0) + 22, className);
          Class<?> storeClass = Class.forName((String) className[0]);
          long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
          Object[] methodName = new Object[1];
          decodeIdentifier("", (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 12, methodName);
          // The null target makes this a static call, and its result is kept as keyStore for the
          // load and lookup calls below.
          keyStore = storeClass.getMethod((String) methodName[0], String.class).invoke(null, args);
        } catch (Throwable e) {
          // Unwrapping the cause here lets a NoSuchAlgorithmException or KeyStoreException from
          // the factory reach the matching catch below instead of the final Throwable handler.
          Throwable cause = e.getCause();
          if (cause != null)
            throw cause;
          throw e;
        }

        Object[] fileName = new Object[1];
        decodeText((char) (24614 - TextUtils.getOffsetBefore("", 0)),
            Color.alpha(0) + 13, View.MeasureSpec.getMode(0), fileName);
        in = context.openFileInput(((String) fileName[0]).intern());

        // Fill the store from the app-private file with the current password.
        char[] pass = password;
        try {
          // The slot order matches the (InputStream, char[]) parameter order that the method
          // lookup at the end of this block uses.
          Object[] args = new Object[2];
          args[1] = pass;
          args[0] = in;
          Object[] className = new Object[1];
          decodeIdentifier("", 22 - TextUtils.indexOf("", "", 0), className);
          Class<?> storeClass = Class.forName((String) className[0]);
          float length = PointF.length(0.0F, 0.0F);
          float complexFloat = TypedValue.complexToFloat(0);
          Object[] methodName = new Object[1];
          decodeMethodName(-1907736216 - View.combineMeasuredStates(0, 0),
              (short) (49 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
              (byte) ((complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 83),
              (ViewConfiguration.getJumpTapTimeout() >> 16) - 4,
              1716535977 - View.MeasureSpec.getMode(0), methodName);
          storeClass.getMethod((String) methodName[0], InputStream.class, char[].class).invoke(keyStore, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null)
            throw cause;
          throw e;
        }

        // Ask the store whether it holds the alias.
        try {
          Object[] args = {alias};
          Object[] className = new Object[1];
          decodeIdentifier("", 21 - MotionEvent.axisFromString(""), className);
          Class<?> storeClass = Class.forName((String) className[0]);
          Object[] methodName = new Object[1];
          decodeIdentifier("", (ViewConfiguration.getTapTimeout() >> 16) + 13, methodName);
          // The reflective result is unboxed to boolean; this is the only normal return of the
          // method.
          return (Boolean) storeClass.getMethod((String) methodName[0], String.class).invoke(keyStore, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null)
            throw cause;
          throw e;
        }
      } catch (NoSuchAlgorithmException e) {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] out = new Object[1];
        decodeMessage(1075356840 - (ViewConfiguration.getScrollBarSize() >> 8),
            (short) (-25 - (ViewConfiguration.getLongPressTimeout() >> 16)),
            (byte) (78 - (ViewConfiguration.getLongPressTimeout() >> 16)),
            -30 - (ViewConfiguration.getTapTimeout() >> 16),
            957270734 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), out);
        // Each checked store failure becomes a CryptoException with its own decoded message, and
        // the caught exception itself is not passed on.
        throw new CryptoException(((String) out[0]).intern());
      } catch (CertificateException e) {
        int base = (ViewConfiguration.getScrollBarSize() >> 8) + 30;
        int shift;
        try {
          // As in the null-alias branch, a reflective Integer shifted right by 22 feeds the last
          // decodeText argument.
          shift = ((Integer) Class.forName("").getMethod("", null).invoke(null, null)).intValue() >> 22;
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null)
            throw cause;
          throw t;
        }
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] out = new Object[1];
        decodeText((char) (47244 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)),
            base, 31 - shift, out);
        throw new CryptoException(((String) out[0]).intern());
      } catch (KeyStoreException e) {
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] out = new Object[1];
        decodeMessage(1075356856 - View.MeasureSpec.getSize(0),
            (short) (TextUtils.getTrimmedLength("") + 77),
            (byte) (-115 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
            Color.green(0) - 31,
            957270731 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), out);
        throw new CryptoException(((String) out[0]).intern());
      } finally {
        // A failure to close is ignored so it cannot replace the result or an exception already
        // being thrown.
        if (in != null)
          try {
            in.close();
          } catch (IOException e) {
          }
      }
    } catch (Throwable thrown) {
      // Rethrows checked exceptions without declaring them.
      throw sneakyThrow(thrown);
    }
  }
}
