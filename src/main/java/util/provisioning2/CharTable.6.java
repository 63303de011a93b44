/*
 * Decides whether the secure enrollment step can go ahead by running a device integrity check
 * inside isReady. The method first confirms that the SDK and gateway are set up and that
 * enrollmentState is WSE_REQUIRED or WSE_STARTED. It then gathers classes and reflectively found
 * methods, digests them, and sends the digest with 131 fresh random bytes through
 * CpsBridge.channel. The reply is mapped to a status code, can trigger nonce round-trips through a
 * cached static method, and is unmasked into a body and a header whose values are range-checked. A
 * final reflective boolean probe can still fail the check. The static counters rotationIndex and
 * index are stepped modulo 128 throughout, and their parity picks between branches.
 */
package util.provisioning2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.SigningInfo;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.exception.WalletSecureEnrollmentException;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Random;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import util.provisioning.sdk.app.SharedPrefUtil;
import util.codec.ConfigKeys;
import util.codec.HexCodec;
import util.provisioning.sdk.cps.CpsBridge;
import util.error.HexConstants;
import util.error.SdkInitializer;
import util.enrollment.GatewayManager;
import util.provisioning.sdk.integrity.MemberCollection;
import util.provisioning.sdk.integrity.MemberDigest;
import util.http.GatewayRequest;
import util.http.HttpResponse;
import util.provisioning.sdk.reflect.MethodCache;
import util.h.xy.status.StatusMapper;
import util.provisioning.sdk.system.SystemAccessor;
import util.netsec.TokenGenerator;
import util.network.http.HttpTransport;

/**
 * Holds the enrollment readiness check together with shared static counters; isReady reads and
 * writes those counters, so concurrent callers share them.
 */
public class CharTable implements com.welrotec.mfs.mwsdk.provisioning.sdkconfig.d {
    public static boolean flag;
    /**
     * Step counter kept in 0..127 by the modulo 128 updates in isReady; its parity, through the
     * derived flow values, decides several branches.
     */
    public static int rotationIndex;
    public static int counter;
    public static CharTable instance;
    /**
     * Companion counter to rotationIndex, also reduced modulo 128; each update derives it from
     * rotationIndex and a fixed offset, or the other way round.
     */
    public static int index;
    /**
     * Read by isReady right after getState(), so the readiness decision depends on whatever that
     * call leaves here.
     */
    public WalletSecureEnrollmentState enrollmentState;

    /**
     * Returns false when enrollment is neither required nor started, and true only after every
     * integrity verdict equals -91. Missing SDK or gateway setup raises
     * WalletSecureEnrollmentException, and a failed verdict goes to throwDeviceSuspicious. Every
     * throwable is routed through rethrow.
     */
    public final boolean isReady() {
        try {
            Object[] parms = new Object[1];
            // decodeString writes its result into element 0 of the holder array; the platform call
            // returns 0 for a zero size and mode, so the key passed is 54907. The resulting name
            // is used below both to build random generators and as a parameter type in lookups.
            decodeString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 54907, parms);
            String szecure = (String) parms[0];
            // Initialization is checked before gateway configuration, so a missing SDK setup is
            // reported with the CPS error code even when the gateway is also unset.
            if (SdkInitializer.getInstance().ensureInitialized()) {
                if (GatewayManager.getInstance().isConfigured()) {
                    // Refreshes enrollmentState; the comparison below depends on this call running
                    // first.
                    getState();
                    if (enrollmentState == WalletSecureEnrollmentState.WSE_REQUIRED
                            || enrollmentState == WalletSecureEnrollmentState.WSE_STARTED) {
                        // The seed is one of the three inputs XORed together when the reply is
                        // unmasked, so it must hold at least 131 bytes or the unmasking loop
                        // throws ArrayIndexOutOfBoundsException.
                        byte[] sd = HexCodec.fromHex(HexConstants.SEED_HEX);
                        // 131 random bytes go out with the digest and later serve as the per-call
                        // mask; because they change on each call, a reply copied from an earlier
                        // call does not unmask to the same content.
                        byte[] serialized = new byte[131];
                        SecureRandom random;
                        try {
                            // The instance is created reflectively from the decoded name and cast
                            // to SecureRandom, so that name must denote SecureRandom or a subclass
                            // with a public no-argument constructor, or the cast fails.
                            random = (SecureRandom) Class.forName(szecure).getDeclaredConstructor().newInstance();
                        } catch (Throwable e) {
                            // Reflective construction wraps constructor failures in an exception
                            // whose cause is the real error; rethrowing the cause lets the outer
                            // rethrow see the underlying exception. Any throwable without a cause
                            // is rethrown as is.
                            Throwable cause = e.getCause();
                            if (cause != null) throw cause;
                            throw e;
                        }
                        random.nextBytes(serialized);
                        // c receives the 128-byte body and h the 3-byte header once the reply is
                        // unmasked; both stay zero when the verdict is not -91.
                        byte[] c = new byte[128];
                        byte[] h = new byte[3];
                        // Classes and reflective entry points whose integrity is bound into the check
                        MemberCollection m = new MemberCollection();
                        // Classes are added first and unconditionally; each method lookup after
                        // this sits in its own try with an empty catch, so a member missing on a
                        // device is skipped and the collection still goes on to the digest.
                        m.add(CharTable.class);
                        m.add(HttpTransport.class);
                        m.add(TokenGenerator.class);
                        m.add(GatewayRequest.class);
                        m.add(HttpResponse.class);
                        m.add(GatewayManager.class);
                        try {
                            // The class and method names come from ConfigKeys strings; the
                            // parameter types given here must match exactly for getMethod to
                            // succeed, and a mismatch only drops this entry.
                            m.add(Class.forName(ConfigKeys.httpsClassName).getMethod(ConfigKeys.hostnameVerifierMethod, HostnameVerifier.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(Class.forName(ConfigKeys.httpsClassName).getMethod(ConfigKeys.socketFactoryMethod, SSLSocketFactory.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(Class.forName(ConfigKeys.reflectClassName).getMethod(ConfigKeys.propertySetMethod, String.class, Object.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(Class.forName(ConfigKeys.reflectClassName).getMethod(ConfigKeys.propertyGetMethod, String.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(Class.forName(ConfigKeys.reflectClassName).getMethod(ConfigKeys.propertyRemoveMethod, String.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(Class.forName(ConfigKeys.reflectClassName).getMethod(ConfigKeys.propertyAddMethod, String.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(Class.forName(ConfigKeys.reflectClassName).getMethod(ConfigKeys.propertyLoadMethod, String.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(Class.forName(ConfigKeys.reflectClassName).getMethod(ConfigKeys.propertyQueryMethod, String.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(Class.forName(ConfigKeys.reflectClassName).getMethod(ConfigKeys.propertyLookupMethod, String.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(Class.forName(ConfigKeys.reflectClassName).getMethod(ConfigKeys.propertyFetchMethod, String.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(Class.forName(ConfigKeys.reflectClassName).getMethod(ConfigKeys.propertyCheckMethod, String.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(Class.forName(ConfigKeys.reflectClassName).getMethod(ConfigKeys.propertyNoArgMethod));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(Class.forName(ConfigKeys.reflectClassName).getMethod(ConfigKeys.objectArgMethod, Object.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(Class.forName(ConfigKeys.secureRandomClassName).getMethod(ConfigKeys.secureRandomMethod, String.class, int.class));
                        } catch (Exception e) {
                        }
                        try {
                            long now = SystemClock.elapsedRealtime();
                            // The signum of the uptime is added to 35418, which gives 35419 for
                            // the normally positive elapsedRealtime value; the same key 35419 is
                            // built from Color.green(0) for the final boolean probe below.
                            int regRealTime = (now < 0L ? -1 : now == 0L ? 0 : 1) + 35418;
                            Object[] realTimeHolder = new Object[1];
                            decodeString("", regRealTime, realTimeHolder);
                            m.add(Class.forName((String) realTimeHolder[0]).getMethod(ConfigKeys.lastMethod));
                        } catch (Exception e) {
                        }
                        try {
                            // SigningInfo exists only from API 28 (P), so on older devices both of
                            // these entries are absent and the digest covers fewer members.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                m.add(SigningInfo.class.getMethod(ConfigKeys.signingInfoFirstMethod));
                            }
                        } catch (Exception e) {
                        }
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                m.add(SigningInfo.class.getMethod(ConfigKeys.signingInfoSecondMethod));
                            }
                        } catch (Exception e) {
                        }
                        try {
                            // The third parameter type is the same decoded class used for the
                            // random generators, so this entry exists only if SSLContext declares
                            // a method with that exact signature.
                            m.add(SSLContext.class.getMethod(ConfigKeys.sslInitMethod, KeyManager[].class, TrustManager[].class, Class.forName(szecure)));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(SSLContext.class.getMethod(ConfigKeys.sslGetInstanceMethod, String.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(SSLContext.class.getMethod(ConfigKeys.sslGetInstanceMethod, String.class, String.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(SSLContext.class.getMethod(ConfigKeys.sslGetInstanceMethod, String.class, Provider.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listAddMethod, Object.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listAddMethod, int.class, Object.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listAddAllMethod, Collection.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listAddAllMethod, int.class, Collection.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listCtorMethod));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listClearMethod));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listRemoveMethod, Object.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listGetMethod, int.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listSetMethod, Object.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listQueryMethod));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listStateMethod));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listIteratorMethod));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listIteratorMethod, int.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listDeleteMethod, int.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listDeleteMethod, Object.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listBulkMethod, Collection.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listReplaceMethod, int.class, Object.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listCopyMethod));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listToArrayMethod));
                            // Worked example: with rotationIndex 0, index becomes 71, and the next
                            // successful lookup sets rotationIndex to (71 + 45) % 128 = 116; if a
                            // lookup throws, its counter step is skipped.
                            index = (rotationIndex + 71) % 128;
                        } catch (Exception e) {
                        }
                        try {
                            m.add(ArrayList.class.getMethod(ConfigKeys.listToArrayMethod, Object[].class));
                            rotationIndex = (index + 45) % 128;
                        } catch (Exception e) {
                        }
                        try {
                            // lastIndexOf on an empty string returns -1, so the key is 18691.
                            int regParsed = TextUtils.lastIndexOf("", '0', 0, 0) + 18692;
                            Object[] parsedHolder = new Object[1];
                            decodeString("", regParsed, parsedHolder);
                            m.add(SystemAccessor.class.getMethod(ConfigKeys.systemAccessMethod, Class.forName((String) parsedHolder[0]), String.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(TrustManagerFactory.class.getMethod(ConfigKeys.sslGetInstanceMethod, String.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(TrustManagerFactory.class.getMethod(ConfigKeys.sslGetInstanceMethod, String.class, String.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(TrustManagerFactory.class.getMethod(ConfigKeys.sslGetInstanceMethod, String.class, Provider.class));
                        } catch (Exception e) {
                        }
                        try {
                            // The shift yields 0 for any fling velocity below 65536, which makes
                            // the key 13669.
                            int regEscape = 13669 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            Object[] escapeHolder = new Object[1];
                            decodeString("", regEscape, escapeHolder);
                            m.add(TrustManagerFactory.class.getMethod(ConfigKeys.sslInitMethod, Class.forName((String) escapeHolder[0])));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(TrustManagerFactory.class.getMethod(ConfigKeys.trustFactoryMethod));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(Settings.Secure.class.getMethod(ConfigKeys.settingsGetMethod, ContentResolver.class, String.class));
                        } catch (Exception e) {
                        }
                        try {
                            // These two entries repeat the decoded class name from above, so they
                            // resolve only when that class exposes the configured byte[] and int
                            // methods.
                            m.add(Class.forName(szecure).getMethod(ConfigKeys.byteArrayMethod, byte[].class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(Class.forName(szecure).getMethod(ConfigKeys.intMethod, int.class));
                        } catch (Exception e) {
                        }
                        try {
                            m.add(Random.class.getMethod(ConfigKeys.randomMethod));
                        } catch (Exception e) {
                        }
                        // -91 marks a clean result; any other value is reported through throwDeviceSuspicious
                        int verdict;
                        try {
                            // The digest is computed from whatever members were collected, so it
                            // depends on API level and on which lookups succeeded above.
                            byte[] we = MemberDigest.signatureBytes(m);
                            // combine must return at least 132 bytes: byte 0 carries the status,
                            // and bytes 1 to 131 are unmasked below.
                            byte[] one = CpsBridge.channel.combine(serialized, we);
                            // Only the mapped code is compared from here on; any value other than
                            // 111 passes straight through to verdict.
                            int two = StatusMapper.getInstance().mapStatusCode(one[0]);
                            if (two == 111) {
                                int flow = rotationIndex + 11;
                                index = flow % 128;
                                // When flow is even, throw null raises a NullPointerException,
                                // which the outermost catch hands to rethrow.
                                if (flow % 2 == 0) {
                                    throw null;
                                }
                                Random checkRandom;
                                try {
                                    checkRandom = (SecureRandom) Class.forName(szecure).getDeclaredConstructor().newInstance();
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) throw cause;
                                    throw e;
                                }
                                // The nonce is sent to the cached static method, and the check
                                // passes only if that method returns the same int.
                                int nonce = checkRandom.nextInt();
                                Context context = SharedPrefUtil.getInstance().getContext();
                                flow = index + 47;
                                rotationIndex = flow % 128;
                                int echoed;
                                try {
                                    Object[] args;
                                    if (flow % 2 != 0) {
                                        args = new Object[5];
                                        args[1] = nonce;
                                        args[1] = context;
                                    } else {
                                        // The arguments are ordered (Context, int) to match the
                                        // cached method's lookup signature of a decoded class type
                                        // followed by int.
                                        args = new Object[2];
                                        args[1] = nonce;
                                        args[0] = context;
                                    }
                                    // MethodCache.methods is shared across the program; the first
                                    // successful resolution stores the Method under this key, and
                                    // later calls, including the second round-trip below, reuse it
                                    // without reflection.
                                    Object cached = MethodCache.methods.get(-1119310920);
                                    if (cached == null) {
                                        // The arguments evaluate to 123, the char 47455 for any
                                        // touch slop below 256, and 20 - (-1) = 21; the second
                                        // resolution below builds the same three values from
                                        // different platform calls.
                                        Class cl = (Class) MethodCache.resolveClass(123 - View.combineMeasuredStates(0, 0),
                                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 47455),
                                                20 - TextUtils.lastIndexOf("", '0', 0, 0));
                                        byte key = (byte) 0;
                                        byte keyCopy = (byte) key;
                                        Object[] nameHolder = new Object[1];
                                        decodeBytes(key, keyCopy, (byte) keyCopy, nameHolder);
                                        String str = (String) nameHolder[0];
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        // For a positive CPU time this gives 127, the same key the
                                        // second lookup gets from getPackedPositionGroup(0L) +
                                        // 127, so both sites decode the same parameter type name.
                                        int typeKey = 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                        Object[] typeHolder = new Object[1];
                                        decodeName("", typeKey, typeHolder);
                                        cached = cl.getMethod(str, Class.forName((String) typeHolder[0]), int.class);
                                        MethodCache.methods.put(-1119310920, cached);
                                    }
                                    // The method is static, so invoke gets null as the target; its
                                    // Integer result is unboxed and would throw if null.
                                    echoed = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) throw cause;
                                    throw e;
                                }
                                // A mismatched echo yields 808; a matching one turns the 111 into
                                // the passing value -91.
                                two = echoed != nonce ? 808 : -91;
                            }
                            verdict = two;
                            // Unmasking runs only when the status is already passing; other
                            // verdicts skip straight to the check after the try.
                            if (two == -91) {
                                byte[] decoded = new byte[131];
                                // Byte 0 of the reply is the status, so the payload is shifted
                                // down by one into decoded.
                                for (int i = 0; i < 131; i++) {
                                    decoded[i] = one[i + 1];
                                }
                                for (int i = 0; i < 131; i++) {
                                    // Each payload byte is XORed with the seed byte and the random
                                    // byte at the same position, undoing a mask made the same way.
                                    // Example: payload 0x5A, seed 0x0F and random 0x33 give 0x5A ^
                                    // 0x0F ^ 0x33 = 0x66.
                                    decoded[i] = (byte) (decoded[i] ^ sd[i] ^ serialized[i]);
                                }
                                for (int i = 0; i < 128; i++) {
                                    c[i] = decoded[i];
                                }
                                for (int i = 0; i < 3; i++) {
                                    h[i] = decoded[i + 128];
                                }
                                // Every break out of the block below leaves verdict as it is; only
                                // the branches that assign 801 or 808 change the outcome.
                                int flow = (rotationIndex + 1) % 128;
                                index = flow;
                                // The three header bytes index into the 128-byte body; their values must be ordered
                                checks:
                                {
                                    byte first = h[0];
                                    // On the even-parity path, a header of three zero bytes ends
                                    // the checks at once.
                                    if (first == 0 && h[1] == 0) {
                                        flow += 45;
                                        rotationIndex = flow % 128;
                                        if (flow % 2 != 0 ? h[4] == 0 : h[2] == 0) {
                                            break checks;
                                        }
                                    }
                                    // Header bytes are signed; rejecting negatives limits each
                                    // index to 0..127, which always lies within the 128-byte body.
                                    if (first < 0) {
                                        break checks;
                                    }
                                    byte second = h[1];
                                    if (second < 0) {
                                        break checks;
                                    }
                                    byte third = h[2];
                                    // The three indices must be pairwise distinct; the first and
                                    // second are compared here and the third against each just
                                    // below.
                                    if (third < 0 || first == second) {
                                        break checks;
                                    }
                                    int current = rotationIndex;
                                    index = (current + 95) % 128;
                                    if (second == third || first == third) {
                                        break checks;
                                    }
                                    // Example: header {5, 9, 20} reads c[5], c[9] and c[20] as the
                                    // low bound, the high bound and the probe value.
                                    byte firstValue = c[first];
                                    byte secondValue = c[second];
                                    byte thirdValue = c[third];
                                    // The low bound must be strictly below the high bound,
                                    // otherwise no further checks run.
                                    if (firstValue >= secondValue) {
                                        break checks;
                                    }
                                    index = (3 + current) % 128;
                                    if (firstValue >= 0) {
                                        current += 39;
                                        index = current % 128;
                                        // The upper limit for the low bound is 107 or 100
                                        // depending on the parity of current; the high bound and
                                        // the probe must lie in 0..100.
                                        if ((current % 2 == 0 ? firstValue <= 107 : firstValue <= 100)
                                                && secondValue >= 0 && secondValue <= 100
                                                && thirdValue >= 0 && thirdValue <= 100) {
                                            // Example: with bounds 10 and 50, a probe of 5 yields
                                            // 801, a probe of 30 leads to the second round-trip,
                                            // and a probe of 70 matches neither branch, so the
                                            // verdict stays -91.
                                            if (thirdValue < firstValue) {
                                                verdict = 801;
                                            } else if (thirdValue < secondValue) {
                                                if (thirdValue < firstValue || thirdValue >= secondValue) {
                                                    break checks;
                                                }
                                                // This second round-trip repeats the nonce check,
                                                // with a fresh generator and a fresh nonce.
                                                Random checkRandom;
                                                try {
                                                    checkRandom = (SecureRandom) Class.forName(szecure).getDeclaredConstructor().newInstance();
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) throw cause;
                                                    throw e;
                                                }
                                                int num;
                                                int intT;
                                                num = checkRandom.nextInt();
                                                Context cx = SharedPrefUtil.getInstance().getContext();
                                                try {
                                                    Object[] callArgs = new Object[2];
                                                    callArgs[1] = num;
                                                    callArgs[0] = cx;
                                                    // It shares the cache key used above, so if the
                                                    // first round-trip resolved the method, this lookup
                                                    // finds it already stored.
                                                    Map cache = MethodCache.methods;
                                                    Object cachedMethod = cache.get(-1119310920);
                                                    if (cachedMethod == null) {
                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                        // Maximum volume is 1.0, giving 123; '0' has no
                                                        // mirror, giving 48 + 47407 = 47455; and format 0
                                                        // reports -1 bits, giving 21. These match the first
                                                        // resolution's arguments.
                                                        Class cl = (Class) MethodCache.resolveClass(124
                                                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                                (char) (AndroidCharacter.getMirror('0') + 47407),
                                                                20 - ImageFormat.getBitsPerPixel(0));
                                                        byte key = (byte) 0;
                                                        byte keyCopy = (byte) key;
                                                        Object[] nameHolder = new Object[1];
                                                        decodeBytes(key, keyCopy, (byte) keyCopy, nameHolder);
                                                        String str = (String) nameHolder[0];
                                                        int typeKey = ExpandableListView.getPackedPositionGroup(0L) + 127;
                                                        Object[] typeHolder = new Object[1];
                                                        decodeName("", typeKey, typeHolder);
                                                        cachedMethod = cl.getMethod(str, Class.forName((String) typeHolder[0]), int.class);
                                                        cache.put(-1119310920, cachedMethod);
                                                    }
                                                    intT = (Integer) ((Method) cachedMethod).invoke(null, callArgs);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) throw cause;
                                                    throw e;
                                                }
                                                // Only a mismatch changes the verdict, to 808; a
                                                // matching echo leaves it at -91.
                                                if (intT != num) {
                                                    index = (rotationIndex + 69) % 128;
                                                    verdict = 808;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (UnsupportedEncodingException f) {
                            // Encoding failures from the exchange are turned into an
                            // IllegalArgumentException with a decoded message; the outermost catch
                            // then passes it to rethrow. Here the offset is 20 and the count is
                            // 246 for touch slop below 256.
                            int offset = TextUtils.indexOf("", '0', 0) + 21;
                            int count = 246 - (ViewConfiguration.getTouchSlop() >> 8);
                            char key = (char) TextUtils.getOffsetBefore("", 0);
                            Object[] message = new Object[1];
                            decodeChars(offset, count, key, message);
                            throw new IllegalArgumentException(((String) message[0]).intern());
                        } catch (InternalComponentException f) {
                            // Component failures take the same conversion with offset 16, count
                            // 266 and char 25125, all derived from platform calls that return 0.
                            int offset = View.resolveSizeAndState(0, 0, 0) + 16;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int count = 266 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            char key = (char) (25125 - Color.alpha(0));
                            Object[] message = new Object[1];
                            decodeChars(offset, count, key, message);
                            throw new IllegalArgumentException(((String) message[0]).intern());
                        }
                        // If throwDeviceSuspicious returns normally, throw null still stops the
                        // method with a NullPointerException routed through rethrow.
                        if (verdict != -91) {
                            throwDeviceSuspicious(verdict);
                            throw null;
                        }
                        boolean booleanValue;
                        try {
                            // The class key evaluates to 35419 and the method key to 38177; the
                            // decoded method must be a static no-argument method returning
                            // Boolean.
                            int classKey = 35419 - Color.green(0);
                            Object[] classHolder = new Object[1];
                            decodeString("", classKey, classHolder);
                            Class<?> cl = Class.forName((String) classHolder[0]);
                            int methodKey = View.MeasureSpec.getMode(0) + 38177;
                            Object[] methodHolder = new Object[1];
                            decodeString("", methodKey, methodHolder);
                            // A null result or a non-Boolean return fails during unboxing or
                            // casting, and that error goes to the catch below.
                            booleanValue = (Boolean) cl.getMethod((String) methodHolder[0]).invoke(null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) throw cause;
                            throw e;
                        }
                        // A true answer from the probe fails the whole check with 803, even after
                        // the reply checks above have passed.
                        if (booleanValue) {
                            verdict = 803;
                        }
                        if (verdict != -91) {
                            throwDeviceSuspicious(verdict);
                            throw null;
                        }
                        WalletSecureEnrollmentState completedState = WalletSecureEnrollmentState.WSE_COMPLETED;
                        // Reached only when both verdict checks passed.
                        return true;
                    }
                    // No check runs and nothing is thrown when enrollment is not required or
                    // already past the started state.
                    return false;
                } else {
                    // An unconfigured gateway is reported with WSE_MG_COMPONENT_NOT_INITIALIZED
                    // and a decoded message; the count evaluates to 217 and the char to 57733 for
                    // double-tap timeouts below 65536.
                    WalletSecureEnrollmentErrorCodes codes = WalletSecureEnrollmentErrorCodes.WSE_MG_COMPONENT_NOT_INITIALIZED;
                    int offset = TextUtils.indexOf("", "", 0, 0) + 29;
                    int count = 217 - View.MeasureSpec.getSize(0);
                    char block = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 57733);
                    Object[] message = new Object[1];
                    decodeChars(offset, count, block, message);
                    String does2 = ((String) message[0]).intern();
                    throw new WalletSecureEnrollmentException(codes, 0, -1, does2, null);
                }
            } else {
                // Failed initialization is reported with WSE_CPS_COMPONENT_NOT_INITIALIZED;
                // minimum volume 0.0 gives a count of 198, and the char is 18523 - 1 = 18522.
                WalletSecureEnrollmentErrorCodes codes = WalletSecureEnrollmentErrorCodes.WSE_CPS_COMPONENT_NOT_INITIALIZED;
                int offset = 19 - Color.alpha(0);
                float minVolume = AudioTrack.getMinVolume();
                int count = 198 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                char block = (char) (TextUtils.indexOf("", '0', 0) + 18523);
                Object[] message = new Object[1];
                decodeChars(offset, count, block, message);
                String does2 = ((String) message[0]).intern();
                throw new WalletSecureEnrollmentException(codes, 0, -1, does2, null);
            }
        } catch (Throwable thrown) {
            // Every throwable raised in the method, including the enrollment exceptions built
            // above, passes through rethrow, and whatever it returns is thrown.
            throw rethrow(thrown);
        }
    }
}
