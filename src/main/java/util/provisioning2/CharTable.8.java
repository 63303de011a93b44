/*
 * Reads the running app's signing certificates and runs wallet secure enrollment, turning failures
 * into WalletSecureEnrollmentException. checkPackageSignature picks a PackageInfo lookup by API
 * level, hands the certificates and the caller's input to buildEnrollmentRequest, and on failure
 * logs through logWithPayload, resolves an error type and throws. startWalletSecureEnrollment
 * logs, then checks isReady and calls enroll while holding a lock on the instance. The static
 * counters rotationIndex and index are shared by both methods and all instances, and their parity
 * picks some branches. Error paths that build a new WalletSecureEnrollmentException first set
 * enrollmentState to null.
 */
package util.provisioning2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.provisioning.exception.WalletSecureEnrollmentException;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState;
import java.security.cert.CertificateException;
import util.context.AppContext;
import util.wallet.sdk.encoding.DataTransformation;
import util.error.EnrollmentErrorType;
import util.wallet.sdk.error.ErrorRegistry;
import util.wallet.sdk.logging.SdkLogger;
import util.wallet.sdk.signature.SigningCertificates;
import util.h.xy.status.StatusMapper;

/**
 * Keeps per-instance enrollment state next to static counters that every instance shares.
 */
public class CharTable implements com.welrotec.mfs.mwsdk.provisioning.sdkconfig.d {
   public static boolean busy;
   /**
    * Set from index plus a constant, modulo 128, at many steps. Because it is static, every
    * instance and thread reads and writes the same value, and the instance lock in
    * startWalletSecureEnrollment does not cover it.
    */
   public static int rotationIndex;
   public static int counter;
   /**
    * Partner of rotationIndex: each is set from the other plus a constant, modulo 128. Both start
    * at 0, so they stay within 0..127. The parity of these sums picks branches in both methods.
    */
   public static int index;
   /**
    * This class only ever sets it to null, just before reporting an enrollment failure.
    */
   public WalletSecureEnrollmentState enrollmentState;

    // Reads the app's signing certificates; when none can be read, reports the error and throws.
    public final SigningCertificates checkPackageSignature(String input, byte[] payload) {
        // The whole body sits in one try so that any throwable, including checked ones from the
        // reflective calls, leaves through sneakyThrow unchanged.
        try {
            // Stays TRUE only on paths that produced non-null signing data. The check after the
            // labelled blocks uses it to choose between returning and the error path.
            Boolean bool = Boolean.TRUE;
            Context context = AppContext.getInstance().getContext();
            index = (rotationIndex + 123) % 128;
            SigningCertificates signingData;
            // The labelled blocks route every outcome. Breaking out of failed clears signingData
            // and then sets bool FALSE. Breaking out of rejected keeps signingData but sets bool
            // FALSE. Breaking out of collected or checked leaves bool as the path set it.
            checked: {
                rejected: {
                    failed: {
                        Object packageInfoProvider;
                        Exception failure;
                        // Class and method names for the reflective calls are decoded at run time.
                        try {
                            // View.combineMeasuredStates(0, 0) is 0, so the seed is 127.
                            // Color.argb(0, 0, 0, 0) below is also 0.
                            int classSeed = View.combineMeasuredStates(0, 0) + 127;
                            Object[] decodedClass = new Object[1];
                            decodeIdentifier("",
                                    classSeed, decodedClass);
                            Class<?> type = Class.forName((String) decodedClass[0]);
                            int methodSeed = 127 - Color.argb(0, 0, 0, 0);
                            Object[] decodedMethod = new Object[1];
                            decodeIdentifier("",
                                    methodSeed, decodedMethod);
                            // Calls the resolved no-argument method on the Context. The object it
                            // returns is the receiver of the later (String, int) lookups that
                            // yield PackageInfo.
                            packageInfoProvider = type.getMethod((String) decodedMethod[0], null).invoke(context, null);
                        } catch (Throwable th) {
                            // Reflection wraps a target's exception in InvocationTargetException.
                            // Rethrowing the cause lets the three expected types reach the
                            // multi-catch, while any other throwable escapes to the outer catch.
                            try {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            } catch (PackageManager.NameNotFoundException | CertificateException | InternalComponentException e) {
                                failure = e;
                                // An expected lookup failure abandons any partial result:
                                // signingData is cleared and the error path runs.
                                break failed;
                            }
                        }
                        collected: {
                            collectionFailed: {
                                String packageName;
                                Exception collectionError;
                                modernApi: {
                                    try {
                                        // SigningInfo exists only from API 28. Older devices take
                                        // the legacy branch, which reads the signatures array
                                        // instead.
                                        if (Build.VERSION.SDK_INT >= 28) {
                                            packageName = context.getPackageName();
                                            break modernApi;
                                        }
                                        String legacyPackageName = context.getPackageName();
                                        PackageInfo packageInfo;
                                        try {
                                            Object[] args = new Object[2];
                                            // Flag 64 is PackageManager.GET_SIGNATURES, which
                                            // makes the returned PackageInfo carry its signatures
                                            // array.
                                            args[1] = 64;
                                            args[0] = legacyPackageName;
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            // complexToFraction(0, 0, 0) is 0.0, so the signum
                                            // term is 0 and the seed stays 127.
                                            int classSeed = 127 - (complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1);
                                            Object[] decodedClass = new Object[1];
                                            decodeIdentifier("",
                                                    classSeed, decodedClass);
                                            Class<?> type = Class.forName((String) decodedClass[0]);
                                            int methodSeed = 127 - Color.alpha(0);
                                            Object[] decodedMethod = new Object[1];
                                            decodeIdentifier("",
                                                    methodSeed, decodedMethod);
                                            packageInfo = (PackageInfo) type.getMethod((String) decodedMethod[0], String.class, int.class)
                                                    .invoke(packageInfoProvider, args);
                                        } catch (Throwable th) {
                                            Throwable cause = th.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw th;
                                        }
                                        // Only signatures[0] is wrapped in a one-element array. If
                                        // a legacy package has two signers, only the first reaches
                                        // buildEnrollmentRequest.
                                        signingData = buildEnrollmentRequest(new Signature[]{packageInfo.signatures[0]}, input);
                                    } catch (PackageManager.NameNotFoundException | CertificateException | InternalComponentException e) {
                                        failure = e;
                                        break failed;
                                    }
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        if (false) {
                                            throw (CertificateException) null;
                                        }
                                        if (false) {
                                            throw (InternalComponentException) null;
                                        }
                                        // A null result counts as "no certificates". It sets bool
                                        // FALSE, so the method reaches the error path with
                                        // signingData null.
                                        if (signingData != null) {
                                            byte[][] certificates = signingData.getCertificates();
                                            for (byte[] certificate : certificates) {
                                                DataTransformation.bytesToHexUpper(certificate);
                                            }
                                            break collected;
                                        }
                                        bool = Boolean.FALSE;
                                        break collected;
                                    } catch (PackageManager.NameNotFoundException | CertificateException | InternalComponentException e) {
                                        collectionError = e;
                                        break collectionFailed;
                                    }
                                }
                                // Only API 28 and later get here. The legacy branch always leaves
                                // through collected, collectionFailed or failed, so it never falls
                                // through to this point.
                                index = (rotationIndex + 107) % 128;
                                PackageInfo packageInfo;
                                try {
                                    Object[] args = new Object[2];
                                    // 134217728 is 0x08000000,
                                    // PackageManager.GET_SIGNING_CERTIFICATES, which fills
                                    // packageInfo.signingInfo.
                                    args[1] = 134217728;
                                    args[0] = packageName;
                                    float minVolume = AudioTrack.getMinVolume();
                                    // AudioTrack.getMinVolume() returns 0.0, so the seed is 127.
                                    int classSeed = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    Object[] decodedClass = new Object[1];
                                    decodeIdentifier("",
                                            classSeed, decodedClass);
                                    Class<?> type = Class.forName((String) decodedClass[0]);
                                    int methodSeed = 127 - TextUtils.indexOf("", "", 0);
                                    Object[] decodedMethod = new Object[1];
                                    decodeIdentifier("",
                                            methodSeed, decodedMethod);
                                    packageInfo = (PackageInfo) type.getMethod((String) decodedMethod[0], String.class, int.class)
                                            .invoke(packageInfoProvider, args);
                                } catch (Throwable th) {
                                    try {
                                        Throwable cause = th.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw th;
                                    } catch (PackageManager.NameNotFoundException | CertificateException | InternalComponentException e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                singleSigner: {
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        if (false) {
                                            throw (CertificateException) null;
                                        }
                                        if (false) {
                                            throw (InternalComponentException) null;
                                        }
                                        SigningInfo signingInfo = packageInfo.signingInfo;
                                        // With a single signer, the certificate history is used,
                                        // which also holds certificates replaced by key rotation.
                                        // With multiple signers, the platform keeps no rotation
                                        // history, so the current APK content signers are used
                                        // instead.
                                        if (!signingInfo.hasMultipleSigners()) {
                                            signingData = buildEnrollmentRequest(signingInfo.getSigningCertificateHistory(), input);
                                            break singleSigner;
                                        }
                                        // The multi-signer path continues below inside
                                        // singleSigner. The single-signer path jumps past it to
                                        // the null check that follows the block.
                                        signingData = buildEnrollmentRequest(signingInfo.getApkContentsSigners(), input);
                                    } catch (PackageManager.NameNotFoundException | CertificateException | InternalComponentException e) {
                                        failure = e;
                                        break failed;
                                    }
                                    byte[][] certificates;
                                    int length;
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        if (false) {
                                            throw (CertificateException) null;
                                        }
                                        if (false) {
                                            throw (InternalComponentException) null;
                                        }
                                        // The multi-signer outcome is checked here. A null result
                                        // sets bool FALSE, and a non-null one ends in a successful
                                        // break out of collected.
                                        if (signingData == null) {
                                            bool = Boolean.FALSE;
                                            break collected;
                                        }
                                        certificates = signingData.getCertificates();
                                        length = certificates.length;
                                    } catch (PackageManager.NameNotFoundException | CertificateException | InternalComponentException e) {
                                        collectionError = e;
                                        break collectionFailed;
                                    }
                                    index = (rotationIndex + 27) % 128;
                                    int position = 0;
                                    while (position < length) {
                                        int mixed = index + 91;
                                        rotationIndex = mixed % 128;
                                        int parity = mixed % 2;
                                        try {
                                            if (false) {
                                                throw (PackageManager.NameNotFoundException) null;
                                            }
                                            if (false) {
                                                throw (CertificateException) null;
                                            }
                                            if (false) {
                                                throw (InternalComponentException) null;
                                            }
                                            if (parity != 0) {
                                                DataTransformation.bytesToHexUpper(certificates[position]);
                                                position += 20;
                                                continue;
                                            }
                                            DataTransformation.bytesToHexUpper(certificates[position]);
                                            position++;
                                        } catch (PackageManager.NameNotFoundException | CertificateException | InternalComponentException e) {
                                            collectionError = e;
                                            break collectionFailed;
                                        }
                                    }
                                    break collected;
                                }
                                // Only the single-signer path reaches this check. Non-null data
                                // succeeds, null data sets bool FALSE, and an expected exception
                                // falls out to the rejected break.
                                if (signingData != null) {
                                    int mixed = index + 49;
                                    rotationIndex = mixed % 128;
                                    int parity = mixed % 2;
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        if (false) {
                                            throw (CertificateException) null;
                                        }
                                        if (false) {
                                            throw (InternalComponentException) null;
                                        }
                                        byte[][] certificates;
                                        int length;
                                        if (parity != 0) {
                                            certificates = signingData.getCertificates();
                                            length = certificates.length;
                                        } else {
                                            certificates = signingData.getCertificates();
                                            length = certificates.length;
                                        }
                                        for (int position = 0; position < length; position++) {
                                            DataTransformation.bytesToHexUpper(certificates[position]);
                                        }
                                        break collected;
                                    } catch (PackageManager.NameNotFoundException | CertificateException | InternalComponentException e) {
                                        collectionError = e;
                                    }
                                } else {
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        if (false) {
                                            throw (CertificateException) null;
                                        }
                                        if (false) {
                                            throw (InternalComponentException) null;
                                        }
                                        bool = Boolean.FALSE;
                                        break collected;
                                    } catch (PackageManager.NameNotFoundException | CertificateException | InternalComponentException e) {
                                        collectionError = e;
                                    }
                                }
                            }
                            // Reached only when collectionError was set. The signing data is kept,
                            // but bool becomes FALSE below.
                            break rejected;
                        }
                        // Every successful path passes through here, advancing the counter once
                        // before the bool check.
                        rotationIndex = (index + 91) % 128;
                        break checked;
                    }
                    signingData = null;
                }
                bool = Boolean.FALSE;
            }
            if (!bool) {
                // The error type comes from the registry's fixed source, not from the exception
                // caught above. The caught exception is never passed on.
                EnrollmentErrorType errorType = ErrorRegistry.INSTANCE.resolve(ErrorRegistry.ErrorSource.SOURCE);
                StringBuilder sb = new StringBuilder();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction gives 0.0 here, so prefixLength is 59.
                int prefixLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 59;
                int reflectedValue;
                try {
                    Object[] args = {""};
                    reflectedValue = (Integer) Class.forName("").getMethod("", String.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                char prefixKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                Object[] decodedPrefix = new Object[1];
                decodeString(prefixLength, reflectedValue + 319, prefixKey, decodedPrefix);
                // Logs at level 2 with the caller's payload. The message is the decoded prefix
                // followed by the error type's string form.
                logWithPayload(2, payload, sb.append(((String) decodedPrefix[0]).intern()).append(errorType).toString());
                index = (rotationIndex + 57) % 128;
                // The range is half-open. A code equal to LOWER_BOUND fails the test and goes on
                // to the exception switch below. A code equal to UPPER_BOUND is mapped through
                // StatusMapper and passed to reportStatus before the method leaves by throwing.
                if (errorType.getCode() <= EnrollmentErrorType.UPPER_BOUND.getCode() && errorType.getCode() > EnrollmentErrorType.LOWER_BOUND.getCode()) {
                    rotationIndex = (index + 51) % 128;
                    reportStatus(StatusMapper.getInstance().mapStatusCode(errorType.getCode()));
                    throw null;
                }
                rotationIndex = (index + 51) % 128;
                // Any earlier enrollment state is dropped before this failure is reported.
                this.enrollmentState = null;
                WalletSecureEnrollmentErrorCodes codes = WalletSecureEnrollmentErrorCodes.WSE_ERROR_INIT_SESSION;
                // View.MeasureSpec.getSize(0) is 0, so the default message length is 19. A small
                // ViewConfiguration constant shifted right by 16 is 0, so the offset is 1270.
                int messageLength = View.MeasureSpec.getSize(0) + 19;
                int messageOffset = 1270 - (ViewConfiguration.getEdgeSlop() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char messageKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 43629);
                Object[] decodedMessage = new Object[1];
                decodeString(messageLength, messageOffset, messageKey, decodedMessage);
                String message = ((String) decodedMessage[0]).intern();
                // Chooses the error code and message for the exception. CERTIFICATE_EXCEPTION and
                // PACKAGE_NOT_FOUND each get a dedicated code and message. Any other type keeps
                // WSE_ERROR_INIT_SESSION and the default message decoded above.
                switch (errorType) {
                    case CERTIFICATE_EXCEPTION:
                        {
                            codes = WalletSecureEnrollmentErrorCodes.WSE_ERROR_COMPUTE_AUTH_VALUE_FAILED_CERT_EXCEPTION;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // SystemClock.currentThreadTimeMillis() is never negative, so the
                            // comparison term is 1 and the length is 56.
                            int certificateLength = 57 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int certificateOffset = (ViewConfiguration.getTapTimeout() >> 16) + 1289;
                            index = (rotationIndex + 103) % 128;
                            int certificateValue;
                            try {
                                certificateValue = (Integer) Class.forName("").getMethod("", null)
                                        .invoke(null, null);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            Object[] decodedCertificate = new Object[1];
                            decodeString(certificateLength, certificateOffset, (char) (certificateValue >> 22), decodedCertificate);
                            message = ((String) decodedCertificate[0]).intern();
                            index = (rotationIndex + 65) % 128;
                            break;
                        }
                    case PACKAGE_NOT_FOUND:
                        {
                            codes = WalletSecureEnrollmentErrorCodes.WSE_ERROR_COMPUTE_AUTH_VALUE_FAILED_PACKAGE_NOT_FOUND;
                            // The long-press timeout is a few hundred milliseconds, so shifting it
                            // right by 16 gives 0. The length is therefore 67 and the offset 1345.
                            int packageLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 67;
                            int packageOffset = 1345 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char packageKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            Object[] decodedPackage = new Object[1];
                            decodeString(packageLength, packageOffset, packageKey, decodedPackage);
                            message = ((String) decodedPackage[0]).intern();
                            break;
                        }
                    default:
                        break;
                }
                // Both integer arguments are 0 and the last argument is null, so the exception
                // carries only the code and the message.
                throw new WalletSecureEnrollmentException(codes, 0, 0, message, null);
            }
            // Every path that leaves bool TRUE has checked signingData for null first, so this
            // returns non-null data.
            return signingData;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

   /**
    * Logs a decoded tag and message, then locks the instance and asks isReady. When ready, it runs
    * enroll(null). A WalletSecureEnrollmentException from either call clears enrollmentState and
    * is rethrown unchanged. Any other Exception is wrapped with code WSE_STORAGE_ACCESS_ERROR.
    * Some branches depend on the parity of the shared counters.
    */
   public void startWalletSecureEnrollment() throws WalletSecureEnrollmentException {
       try {
           int rotation = rotationIndex;
           index = (rotation + 33) % 128;
           index = (rotation + 67) % 128;
           int reflectedValue;
           try {
               reflectedValue = (Integer) Class.forName("").getMethod("", null).invoke(null, null);
           } catch (Throwable th) {
               Throwable cause = th.getCause();
               if (cause != null) {
                   throw cause;
               }
               throw th;
           }
           int tagOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
           char tagKey = (char) (12449 - View.MeasureSpec.getSize(0));
           Object[] decodedTag = new Object[1];
           decodeString(4 + (reflectedValue >> 22), tagOffset, tagKey, decodedTag);
           String tag = ((String) decodedTag[0]).intern();
           // TextUtils.lastIndexOf on an empty string returns -1, so the message length is 11.
           int messageLength = 10 - TextUtils.lastIndexOf("", '0', 0);
           float complexToFloat = TypedValue.complexToFloat(0);
           // complexToFloat(0) is 0.0, so the offset is 32.
           int messageOffset = 32 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
           char messageKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
           Object[] decodedMessage = new Object[1];
           decodeString(messageLength, messageOffset, messageKey, decodedMessage);
           // Logging happens before the lock is taken, so concurrent callers may log before one of
           // them is blocked.
           SdkLogger.log(tag, ((String) decodedMessage[0]).intern());
           // The lock serializes calls on the same instance only. Other instances, and the static
           // counters, are not covered by it.
           synchronized (this) {
               int i = rotationIndex + 65;
               index = i % 128;
               int i2 = i % 2;
               done: {
                   WalletSecureEnrollmentException enrollmentException;
                   rethrow: {
                       Throwable failure;
                       failed: {
                           enroll: {
                               notReady: {
                                   boolean ready;
                                   try {
                                       if (false) {
                                           throw (WalletSecureEnrollmentException) null;
                                       }
                                       // An odd sum decides directly from isReady: ready goes to
                                       // enroll, not ready goes to the not-ready handling below.
                                       if (i2 != 0) {
                                           if (!isReady()) {
                                               break notReady;
                                           }
                                           break enroll;
                                       }
                                       ready = isReady();
                                   } catch (WalletSecureEnrollmentException e) {
                                       enrollmentException = e;
                                       break rethrow;
                                   } catch (Exception e) {
                                       failure = e;
                                       break failed;
                                   }
                                   try {
                                       try {
                                           if (false) {
                                               throw (WalletSecureEnrollmentException) null;
                                           }
                                           int i4 = 42 / 0;
                                       } catch (WalletSecureEnrollmentException e) {
                                           enrollmentException = e;
                                           break rethrow;
                                       } catch (Exception e) {
                                           failure = e;
                                           break failed;
                                       }
                                   } catch (Throwable th) {
                                       throw th;
                                   }
                                   if (ready) {
                                       break enroll;
                                   }
                               }
                               // When not ready, the parity of rotationIndex plus 29 decides the
                               // exit. An odd sum returns without enrolling; an even sum leaves by
                               // throwing.
                               int i3 = rotationIndex + 29;
                               index = i3 % 128;
                               if (i3 % 2 != 0) {
                                   break done;
                               }
                               try {
                                   throw null;
                               } catch (Throwable th) {
                                   throw th;
                               }
                           }
                           try {
                               if (false) {
                                   throw (WalletSecureEnrollmentException) null;
                               }
                               // Enrollment runs while the instance lock is still held, so a
                               // second call on the same instance waits until it finishes.
                               enroll(null);
                               break done;
                           } catch (WalletSecureEnrollmentException e) {
                               enrollmentException = e;
                               break rethrow;
                           } catch (Exception e) {
                               failure = e;
                           }
                       }
                       // The message is a 20-character decoded prefix followed by
                       // failure.getMessage(). Color.alpha(0) is 0, and the scroll friction is
                       // positive, so the offset is 162. A null message is appended as the text
                       // "null" by string concatenation.
                       this.enrollmentState = null;
                       WalletSecureEnrollmentErrorCodes wsErrorEnrollmentService = WalletSecureEnrollmentErrorCodes.WSE_STORAGE_ACCESS_ERROR;
                       int i5 = Color.alpha(0) + 20;
                       float scrollFriction = ViewConfiguration.getScrollFriction();
                       int i6 = 163 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                       char c2 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                       Object[] decodedError = new Object[1];
                       decodeString(i5, i6, c2, decodedError);
                       String message = ((String) decodedError[0]).intern() + failure.getMessage();
                       throw new WalletSecureEnrollmentException(wsErrorEnrollmentService, 0, 0, message, null);
                   }
                   // The original enrollment exception keeps its own code and message. Only the
                   // instance state is cleared first.
                   this.enrollmentState = null;
                   throw enrollmentException;
               }
           }
       } catch (Throwable thrown) {
           // The method declares WalletSecureEnrollmentException, but this also lets any other
           // checked throwable leave without wrapping.
           throw sneakyThrow(thrown);
       }
   }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
