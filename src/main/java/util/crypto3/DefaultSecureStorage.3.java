/*
 * Writes a caller's byte array into a password-protected container kept in the app's private
 * files, reaching the container and converter types only through reflection, with class and method
 * names produced at run time by the decode helpers. writeBytes first calls ensureKey(true) and
 * rejects a filename that exists(...) reports. It then loads the container from one private file
 * with the password, turns the bytes into an entry through a converter object, and stores that
 * entry under the filename. Finally it writes the whole container to a private file with the same
 * password. Each decode helper returns its result through a one-element Object array, and any
 * failure leaves through sneakyThrow.
 */
package util.crypto3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import util.crypto.keys.CryptoException;
import util.h.xy.session.IntegrityChecker;

/**
 * The only per-object state is the password and the context captured at construction, and
 * writeBytes opens and closes its own streams on each call.
 */
public final class DefaultSecureStorage implements SecureStorage {

    public static int decodeIndex;

    public static char[] decodeTable;

    public static int decodeOffset;

    public static final char [] ALPHABET;

    /**
     * Handed unchanged to both the load and the store calls in writeBytes. It starts null, and
     * whatever value it holds when writeBytes runs is the value used.
     */
    public char[] password = null;

    /**
     * Fetched from the IntegrityChecker shared instance when the object is built. writeBytes uses
     * it to open both private files, so that instance must already hold a context when this class
     * is constructed.
     */
    public final Context context = IntegrityChecker.getSharedInstance().getContext();

    /**
     * Declares no checked exceptions, yet every failure, checked or not, escapes through the
     * sneakyThrow call at the end.
     */
    @Override
    public final void writeBytes( final String filename, final byte[] bytes ) {
        try {
            // Runs before the existence check and before any file is opened, so if it fails,
            // nothing has been touched.
            ensureKey( true );
            // A filename that exists(...) accepts is rejected with IllegalArgumentException before
            // either stream is opened.
            if( exists( filename ) ) {
                long longValue;
                try {
                    // Only the sign of this long, -1, 0 or 1, reaches decodeText, as one term of
                    // its last argument.
                    longValue = ( Long ) Class.forName( "" ).getMethod( "", null )
                            .invoke( null, null );
                } catch ( final Throwable t ) {
                    // Report what the invoked method threw rather than its wrapper.
                    final Throwable cause = t.getCause();
                    if( cause != null ) {
                        throw cause;
                    }
                    throw t;
                }
                // decodeText stores the message in message[0], and the cast below relies on that
                // slot having been filled.
                final Object[] message = new Object[1];
                decodeText( TextUtils.getOffsetAfter( "", 0 ) + 1075356568,
                        ( short ) ( 36 - ExpandableListView.getPackedPositionType( 0L ) ),
                        ( byte ) ( -121 - ExpandableListView.getPackedPositionType( 0L ) ),
                        TextUtils.getTrimmedLength( "" ) - 29,
                        ( longValue < 0L ? -1 : longValue == 0L ? 0 : 1 ) + 957270761, message );
                throw new IllegalArgumentException( ( ( String ) message[0] ).intern() );
            }
            // Both streams start null, so the finally block closes only the ones actually opened.
            // For example, a failure before openFileOutput leaves containerOut null, and only
            // containerIn is closed.
            FileInputStream containerIn = null;
            FileOutputStream containerOut = null;
            try {
                final Object[] containerTypeName = new Object[1];
                // Every argument mixes a fixed constant with the result of a platform call, and
                // the decoded type string is stored in containerTypeName[0].
                decodeText( ( ViewConfiguration.getLongPressTimeout() >> 16 ) + 1075356585,
                        ( short ) ( KeyEvent.getDeadChar( 0, 0 ) + 41 ),
                        ( byte ) ( View.resolveSizeAndState( 0, 0, 0 ) + 109 ),
                        View.MeasureSpec.getMode( 0 ) - 44,
                        Color.rgb( 0, 0, 0 ) + 974047937, containerTypeName );
                final String containerType = ( ( String ) containerTypeName[0] ).intern();

                // Created by a static method that takes one String, with containerType as its
                // argument.
                Object container;
                try {
                    final Object[] className = new Object[1];
                    decodeIdentifier( "", ( android.os.Process.myPid() >> 22 ) + 22, className );
                    final Class<?> klass = Class.forName( ( String ) className[0] );
                    final Object[] methodName = new Object[1];
                    decodeIdentifier( "", Color.rgb( 0, 0, 0 ) + 16777227, methodName );
                    container = klass.getMethod( ( String ) methodName[0], String.class )
                            .invoke( null, containerType );
                } catch ( final Throwable t ) {
                    // Unwrapping the cause lets a NoSuchAlgorithmException, CertificateException
                    // or KeyStoreException raised inside the invoked method reach the matching
                    // catch below, instead of arriving wrapped in the reflection exception.
                    final Throwable cause = t.getCause();
                    if( cause != null ) {
                        throw cause;
                    }
                    throw t;
                }

                // Decodes the name of the private file the container is read from.
                final Object[] inputName = new Object[1];
                decodeLabel( ( char ) ( 24613 - MotionEvent.axisFromString( "" ) ),
                        TextUtils.indexOf( "", '0', 0 ) + 14,
                        ViewConfiguration.getTapTimeout() >> 16, inputName );
                // Opened before the load call and kept open until the finally block closes it.
                containerIn = context.openFileInput( ( ( String ) inputName[0] ).intern() );

                try {
                    final Object[] className = new Object[1];
                    decodeIdentifier( "", 22 - Color.blue( 0 ), className );
                    final Class<?> klass = Class.forName( ( String ) className[0] );
                    final float length = PointF.length( 0.0F, 0.0F );
                    final Object[] methodName = new Object[1];
                    // Decodes the name of the load method, whose signature is an InputStream
                    // followed by the password char array.
                    decodeMemberName( ( length > 0.0F ? 1 : length == 0.0F ? 0 : -1 ) - 1907736216,
                            ( short ) ( 49 - View.getDefaultSize( 0, 0 ) ),
                            ( byte ) ( 83 - TextUtils.indexOf( "", "", 0, 0 ) ),
                            -5 - TextUtils.indexOf( "", '0', 0, 0 ),
                            View.resolveSizeAndState( 0, 0, 0 ) + 1716535977, methodName );
                    // Invoked on container with containerIn and the current password. It must run
                    // before the entry call below, which acts on the same container object.
                    klass.getMethod( ( String ) methodName[0], InputStream.class, char[].class )
                            .invoke( container, containerIn, password );
                } catch ( final Throwable t ) {
                    final Throwable cause = t.getCause();
                    if( cause != null ) {
                        throw cause;
                    }
                    throw t;
                }

                final float scrollFriction = ViewConfiguration.getScrollFriction();
                final Object[] converterTypeName = new Object[1];
                // Decodes the type string for the converter factory. As above, the result arrives
                // in the first slot of the array.
                decodeText( ( ViewConfiguration.getPressedStateDuration() >> 16 ) + 1075356587,
                        ( short ) ( ( scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1 ) + 17 ),
                        ( byte ) ( -93 - TextUtils.indexOf( "", "", 0 ) ),
                        Color.red( 0 ) - 42,
                        ( ViewConfiguration.getMaximumFlingVelocity() >> 16 ) + 957270743,
                        converterTypeName );
                final String converterType = ( ( String ) converterTypeName[0] ).intern();

                // Created the same way as the container, by a static String factory, but with
                // converterType as the argument.
                Object converter;
                try {
                    final Object[] className = new Object[1];
                    decodeIdentifier( "", 37 - TextUtils.indexOf( "", "" ), className );
                    final Class<?> klass = Class.forName( ( String ) className[0] );
                    final Object[] methodName = new Object[1];
                    decodeIdentifier( "", ( byte ) KeyEvent.getModifierMetaStateMask() + 12, methodName );
                    converter = klass.getMethod( ( String ) methodName[0], String.class )
                            .invoke( null, converterType );
                } catch ( final Throwable t ) {
                    final Throwable cause = t.getCause();
                    if( cause != null ) {
                        throw cause;
                    }
                    throw t;
                }

                // Wraps the caller's array in a stream because the converter method takes an
                // InputStream rather than a byte array.
                final ByteArrayInputStream bytesIn = new ByteArrayInputStream( bytes );

                // Built by the converter from bytesIn, and its runtime type must fit the parameter
                // type looked up for the store call below.
                Object entry;
                try {
                    final Object[] className = new Object[1];
                    decodeIdentifier( "", 37 - View.MeasureSpec.makeMeasureSpec( 0, 0 ), className );
                    final Class<?> klass = Class.forName( ( String ) className[0] );
                    final Object[] methodName = new Object[1];
                    decodeIdentifier( "", 19 - ( ViewConfiguration.getKeyRepeatDelay() >> 16 ), methodName );
                    entry = klass.getMethod( ( String ) methodName[0], InputStream.class )
                            .invoke( converter, bytesIn );
                } catch ( final Throwable t ) {
                    final Throwable cause = t.getCause();
                    if( cause != null ) {
                        throw cause;
                    }
                    throw t;
                }

                try {
                    final Object[] className = new Object[1];
                    decodeIdentifier( "", TextUtils.getOffsetAfter( "", 0 ) + 22, className );
                    final Class<?> klass = Class.forName( ( String ) className[0] );
                    final float minVolume = AudioTrack.getMinVolume();
                    final Object[] methodName = new Object[1];
                    // Decodes the name of the method that puts the entry into the container under
                    // filename.
                    decodeMemberName( -1907736213 - ( ViewConfiguration.getDoubleTapTimeout() >> 16 ),
                            ( short ) ( -121 - View.resolveSizeAndState( 0, 0, 0 ) ),
                            ( byte ) ( ( ViewConfiguration.getPressedStateDuration() >> 16 ) + 122 ),
                            ( minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1 ) + 11,
                            TextUtils.indexOf( "", '0', 0, 0 ) + 1716535985, methodName );
                    final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    final Object[] entryClassName = new Object[1];
                    // Decodes the class used as the second parameter type in the getMethod lookup.
                    // The signature searched for is (String, that class), and invoke throws
                    // IllegalArgumentException if entry is not an instance of it.
                    decodeMemberName( -1907736196 - TextUtils.indexOf( "", '0' ),
                            ( short ) ( ( elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1 ) + 113 ),
                            ( byte ) ( ( ViewConfiguration.getWindowTouchSlop() >> 8 ) - 75 ),
                            TextUtils.indexOf( "", '0', 0, 0 ) + 23,
                            1716535976 - ( elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1 ), entryClassName );
                    final Class<?> entryClass = Class.forName( ( String ) entryClassName[0] );
                    // Puts entry into the container under the caller's filename.
                    klass.getMethod( ( String ) methodName[0], String.class, entryClass )
                            .invoke( container, filename, entry );
                } catch ( final Throwable t ) {
                    final Throwable cause = t.getCause();
                    if( cause != null ) {
                        throw cause;
                    }
                    throw t;
                }

                // Decodes the name of the private file the container is saved to.
                final Object[] outputName = new Object[1];
                decodeLabel( ( char ) ( Color.alpha( 0 ) + 24614 ),
                        ( ViewConfiguration.getScrollDefaultDelay() >> 16 ) + 13,
                        ImageFormat.getBitsPerPixel( 0 ) + 1, outputName );
                // MODE_PRIVATE creates the file or truncates an existing one, and keeps it
                // accessible only to this app.
                containerOut = context.openFileOutput( ( ( String ) outputName[0] ).intern(),
                        Context.MODE_PRIVATE );

                try {
                    final Object[] className = new Object[1];
                    decodeIdentifier( "", View.getDefaultSize( 0, 0 ) + 22, className );
                    final Class<?> klass = Class.forName( ( String ) className[0] );
                    final float length = PointF.length( 0.0F, 0.0F );
                    final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    final Object[] methodName = new Object[1];
                    decodeMemberName( -1924513382 - Color.rgb( 0, 0, 0 ),
                            ( short ) ( -34 - ( length > 0.0F ? 1 : length == 0.0F ? 0 : -1 ) ),
                            ( byte ) ( ( ViewConfiguration.getMaximumFlingVelocity() >> 16 ) + 37 ),
                            ExpandableListView.getPackedPositionChild( 0L ) - 2,
                            ( zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1 ) + 1716535983, methodName );
                    // Writes the whole container to containerOut, protected by the same password
                    // array that was used to load it.
                    klass.getMethod( ( String ) methodName[0], OutputStream.class, char[].class )
                            .invoke( container, containerOut, password );
                } catch ( final Throwable t ) {
                    final Throwable cause = t.getCause();
                    if( cause != null ) {
                        throw cause;
                    }
                    throw t;
                }
            } catch ( final NoSuchAlgorithmException e ) {
                final float maxVolume = AudioTrack.getMaxVolume();
                final Object[] message = new Object[1];
                decodeLabel( ( char ) ( ViewConfiguration.getScrollDefaultDelay() >> 16 ),
                        ( maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1 ) + 17,
                        13 - ( ViewConfiguration.getScrollBarSize() >> 8 ), message );
                throw new CryptoException( ( ( String ) message[0] ).intern() );
            } catch ( final CertificateException e ) {
                final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                final float minVolume = AudioTrack.getMinVolume();
                final Object[] message = new Object[1];
                decodeLabel( ( char ) ( View.MeasureSpec.getMode( 0 ) + 47244 ),
                        ( elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1 ) + 29,
                        ( minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1 ) + 31, message );
                throw new CryptoException( ( ( String ) message[0] ).intern() );
            } catch ( final KeyStoreException e ) {
                final Object[] message = new Object[1];
                decodeLabel( ( char ) ( TextUtils.indexOf( "", '0', 0, 0 ) + 63258 ),
                        26 - TextUtils.indexOf( "", '0', 0 ),
                        61 - View.resolveSize( 0, 0 ), message );
                throw new CryptoException( ( ( String ) message[0] ).intern() );
            } finally {
                // Close errors are ignored so they cannot replace an exception already propagating
                // from the try block.
                if( containerIn != null ) {
                    try {
                        containerIn.close();
                    } catch ( final IOException ignored ) {}
                }
                if( containerOut != null ) {
                    try {
                        containerOut.close();
                    } catch ( final IOException ignored ) {}
                }
            }
        } catch ( final Throwable undeclared ) {
            // Every throwable from the block above passes through sneakyThrow, including the
            // IllegalArgumentException and the CryptoExceptions, and the method throws whatever it
            // returns.
            throw sneakyThrow( undeclared );
        }
    }
}
