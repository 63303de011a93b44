/*
 * Runs a device safety check and reports the outcome as a Settings2 whose flag bits and slot
 * 4194304 describe what was found. checkDeviceSafety validates the context and flags, then looks
 * up an ApplicationInfo through reflection on the context, using names produced by decode. If that
 * lookup fails or reports the entry disabled, it returns at once. Otherwise it asks SafetyNet
 * whether app verification is on, and if so listHarmfulApps gathers the reported packages. Every
 * failure ends in sneakyThrow, so checked exceptions escape unchecked.
 */
package util.codec7;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import util.cipher2.CharMixer;
import util.collections2.ObjectList;
import util.collections2.ReaderException;
import util.collections2.Settings2;
import util.collections2.StringPair;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.android.gms.common.GoogleApiAvailability;

public final class SafetyChecker {

    /**
     * These three mask values are XORed into every output char in decode, so changing any of them
     * changes every string it produces.
     */
    private static char maskChar;
    private static int maskInt;
    private static long maskKey = -8211682497840428535L;

    private static String expectedErrorMessage() {
        return decode("", 0,
                "",
                '\0', "").intern();
    }

    // Decodes an obfuscated string constant.
    private static String decode(String seed, int offset, String data, char mask, String state) {
        // Seed and state are turned into working arrays before the mask and offset are folded in,
        // and the loop then mutates them.
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] key = seedChars.clone();
        char[] round = stateChars.clone();
        // The mask only touches key[0]; the offset is added to round[2]. Both change the output
        // from the first char on.
        key[0] = (char) (mask ^ key[0]);
        round[2] += (char) offset;
        int length = dataChars.length;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // CharMixer.step advances key and round once per index, so each output char depends on
            // every earlier step.
            CharMixer.step(key, round, i);
            // The index (i + 3) % 4 runs over 0 to 3, so key needs at least four chars.
            out[i] = (char) (dataChars[i] ^ key[(i + 3) % 4] ^ maskKey ^ maskInt ^ maskChar);
        }
        return new String(out);
    }

    /**
     * Returns flag 4096 with pairs of metadata value and package name when SafetyNet lists harmful
     * apps. It returns 16384 when the task has no usable result, and a builder with no flags when
     * the list is empty. A null ctx throws 103; a null client throws 131.
     */
    private static Settings2 listHarmfulApps(Context ctx, int params, SafetyNetClient client) {
        ObjectList<StringPair> pkgList = null;
        if (ctx == null) {
            throw new ReaderException(103, (String) null);
        } else if (client == null) {
            throw new ReaderException(131, (String) null);
        } else {
            // With bit 0x100 set in params, only the first listed app is recorded. For example,
            // 0x400100 gives a list of one pair.
            boolean isOnlyFirstRelevant = (params & 0x100) != 0;
            Task task = client.listHarmfulApps();
            try {
                // The wait is capped at 2500 ms and its exceptions are ignored. The outcome is
                // judged only by task.s() afterwards.
                Tasks.await(task, 2500L, TimeUnit.MILLISECONDS);
            } catch (ExecutionException | InterruptedException | TimeoutException ignored) {
            }
            Settings2.SettingsBuilder sb = new Settings2.SettingsBuilder();
            if (task.s()) {
                Object tmpOut = ((SafetyNetApi.HarmfulAppsResponse) task.o()).getHarmfulAppsList();
                if (!((List<HarmfulAppsData>) tmpOut).isEmpty()) {
                    Iterator<HarmfulAppsData> it = ((List<HarmfulAppsData>) tmpOut).iterator();
                    while (it.hasNext()) {
                        final HarmfulAppsData o = it.next();
                        String appName = SignatureChecker.getMetaData(ctx, o.apkPackageName);
                        if (pkgList == null) {
                            pkgList = new ObjectList<>();
                        }
                        pkgList.add(new StringPair(appName, o.apkPackageName));
                        if (isOnlyFirstRelevant) {
                            break;
                        }
                    }
                    // pkgList is created lazily in the loop, so it stays null unless an app was
                    // seen.
                    if (pkgList != null && pkgList.size() > 0) {
                        sb.setFlags(4096).setSlot(4194304, pkgList);
                    }
                }
            } else {
                sb.setFlags(16384).setSlot(4194304, null);
            }
            return sb.build();
        }
    }

    public static Settings2 checkDeviceSafety(final Context ctx, final int checkFlags)
            throws ReaderException {
        try {
            if (ctx == null) {
                throw new ReaderException(103, (String) null);
            }
            // This runs before the reflective lookup, so a bad checkFlags value fails without
            // touching the context.
            SignatureChecker.checkRange(checkFlags);
            // Any of the 0x7F0000 flags requires 0x400000 to be set as well.
            if ((checkFlags & 0x7F0000) != 0 && (checkFlags & 0x400000) == 0) {
                // For example, 0x10000 alone hits 0x7F0000 but lacks 0x400000, so it throws 119;
                // 0x410000 passes.
                throw new ReaderException(119, (String) null);
            }
            final Object newInstance;
            try {
                newInstance = Class.forName(decode("", 698122134,
                        "",
                        '\0', "").intern())
                        .getMethod(decode("", -737566878,
                        "",
                        '\u943e', "").intern(), null).invoke(ctx, null);
            } catch (Throwable t) {
                // The cause of a failed reflective invoke is unwrapped so the outer catch sees the
                // real exception and not its wrapper.
                throw t.getCause() != null ? t.getCause() : t;
            }
            if (newInstance == null) {
                throw new ReaderException(101, (String) null);
            }
            decode("", -691021402,
                    "",
                    '\u55a4', "").intern();
            // n stays 0 unless the lookup shows the entry missing or disabled; any nonzero value
            // ends the method before SafetyNet is called.
            int n = 0;
            try {
                String intern = decode("", -691021402,
                        "",
                        '\u55a4', "").intern();
                final Object invoke;
                try {
                    invoke = Class.forName(decode("", -730076261,
                            "",
                            '\0', "").intern())
                            .getMethod(decode("", 0,
                            "",
                            '\u6500', "").intern(), String.class, int.class)
                            .invoke(newInstance, intern, 0);
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                if (invoke == null) {
                    throw new ReaderException(105, (String) null);
                }
                // The decoded field is read from the invoked result and cast to ApplicationInfo; a
                // false enabled flag sets 32768.
                if (!((ApplicationInfo) Class.forName(decode("", 0,
                        "",
                        '\u64ac', "").intern())
                        .getField(decode("", -1600815827,
                        "",
                        '\uf353', "").intern()).get(invoke)).enabled) {
                    n = 32768;
                }
            } catch (PackageManager.NameNotFoundException ex2) {
                // A missing package gets the same 32768 result as a disabled one.
                n = 32768;
            } catch (RuntimeException ex) {
                // Only on API level 23, and only when the message matches expectedErrorMessage, is
                // the RuntimeException turned into ReaderException 129; all others are rethrown
                // unchanged.
                if (Build.VERSION.SDK_INT == 23 && expectedErrorMessage().equals(ex.getMessage())) {
                    throw new ReaderException(129, (String) null);
                }
                throw ex;
            }
            if (n != 0) {
                return new Settings2.SettingsBuilder()
                        .setFlags(n)
                        .setSlot(4194304, null)
                        .build();
            }
            Settings2 resultSettings;
            // Zero is the success code from isGooglePlayServicesAvailable; any other value reports
            // 16384 without calling SafetyNet.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ctx) == 0) {
                final SafetyNetClient client = SafetyNet.getClient(ctx);
                final Task verifyAppsEnabled = client.isVerifyAppsEnabled();
                try {
                    // The same 2500 ms cap applies; a timeout or interruption falls through to the
                    // 16384 branch when verifyAppsEnabled.s() is false.
                    Tasks.await(verifyAppsEnabled, 2500L, TimeUnit.MILLISECONDS);
                }
                catch (ExecutionException | InterruptedException | TimeoutException ex3) {}
                if (verifyAppsEnabled.s()) {
                    if (((SafetyNetApi.VerifyAppsUserResponse) verifyAppsEnabled.o()).isVerifyAppsEnabled()) {
                        resultSettings = listHarmfulApps(ctx, checkFlags, client);
                    }
                    else {
                        // App verification is turned off, so harmful apps are not listed and 8192
                        // is returned.
                        resultSettings = new Settings2.SettingsBuilder()
                                .setFlags(8192)
                                .setSlot(4194304, null)
                                .build();
                    }
                }
                else {
                    resultSettings = new Settings2.SettingsBuilder()
                            .setFlags(16384)
                            .setSlot(4194304, null)
                            .build();
                }
            }
            else {
                resultSettings = new Settings2.SettingsBuilder()
                        .setFlags(16384)
                        .setSlot(4194304, null)
                        .build();
            }
            return resultSettings;
        } catch (Throwable t) {
            // ReaderException and every other throwable leave through here unwrapped. The
            // RuntimeException return type only lets the throw statement compile.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, with no
        // ClassCastException.
        throw (T) thrown;
    }
}
