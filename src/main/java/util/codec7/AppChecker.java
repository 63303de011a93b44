package util.codec7;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers;
import util.cipher2.CharPermuter;
import util.cipher2.TeaCipher;
import util.collections2.ObjectList;
import util.collections2.ReaderException;
import util.collections2.Settings2;
import util.collections2.StringPair;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@SuppressWarnings("ALL")
public final class AppChecker {

    // Control-flow counters updated throughout the class; some branches test their parity.
    private static int flowState;
    private static int flowSeed = 1;
    private static char teaKey1 = '\u3a10';
    private static char teaKey0 = '\u1bc7';
    private static long maskSeed = 6043075463263421338L;
    private static char teaKey3 = '\ucf88';
    private static char teaKey2 = '\ue0be';

    private static String decodeBlocks(String str) {
        flowState = (flowSeed + 119) % 128;
        char[] chars = str == null ? null : str.toCharArray();
        char[] decoded = new char[chars.length];
        for (int k = 0; k < chars.length; k += 2) {
            flowSeed = (flowState + 87) % 128;
            char[] pair = {chars[k], chars[k + 1]};
            TeaCipher.decryptBlock(pair, teaKey0, teaKey1, teaKey2, teaKey3);
            decoded[k] = pair[0];
            decoded[k + 1] = pair[1];
        }
        // The first decoded char holds the length of the text.
        return new String(decoded, 1, decoded[0]);
    }

    private static String decodeMasked(String str) {
        flowSeed = (flowState + 123) % 128;
        char[] chars = null;
        if (str != null) {
            flowState = (flowSeed + 23) % 128;
            chars = str.toCharArray();
        }
        char[] permuted = CharPermuter.permuteByMask(maskSeed, chars);
        for (int k = 4; k < permuted.length; k++) {
            permuted[k] = (char) (permuted[k] ^ permuted[k % 4] ^ (k - 4) * maskSeed);
        }
        return new String(permuted, 4, permuted.length - 4);
    }

    public static Settings2 check(final Context context, final int flags) throws ReaderException {
        flowState = (flowSeed + 0x17) % 128;
        final ObjectList<StringPair> pkgList = findPackages(context, flags);
        int state = 0;
        if (pkgList != null) {
            flowState = (flowSeed + 69) % 128;
            if (pkgList.getSize() > 0) {
                flowState = (flowSeed + 37) % 128;
                state = 2;
            }
        }
        final Settings2 settings = new Settings2.SettingsBuilder().setFlags(state).setSlot(65536, pkgList).build();
        if (pkgList != null) {
            flowSeed = (flowState + 0x79) % 128;
            if (pkgList.getSize() > 0) {
                pkgList.clear();
                flowSeed = (flowState + 0x1f) % 128;
            }
        }
        flowState = (flowSeed + 1) % 128;
        return settings;
    }

    private static String expectedEntry() {
        flowState = Y2.C(flowSeed ^ 0x33, ~((flowSeed & 0x33) << 1), 1, 128);
        String s = decodeMasked("").intern();
        flowState = (flowSeed + 65) % 128;
        return s;
    }

    private static ObjectList<StringPair> findPackages(final Context context, final int flags) throws ReaderException {
        flowSeed = (flowState + 0x23) % 128;
        ObjectList<StringPair> result = null;
        if (context == null) throw new ReaderException(103, (String) null);

        SignatureChecker.checkRange(flags);

        if ((flags & 0x007f0000) == 0) {
            flowSeed = (flowState + 0x13) % 128;
            flowState = (flowSeed + 0x0f) % 128;
        } else {
            flowState = (flowSeed + 89) % 128;
            flowSeed = (flowState + 0x27) % 128;
            if ((flags & 0x00010000) == 0) {
                flowSeed = (flowState + 81) % 128;
                throw new ReaderException(119, (String) null);
            }
        }

        flowState = (flowSeed + 0x3f) % 128;
        final Set<String> appPackages = gatherNames(context);

        boolean singleMode = false;
        if ((flags & 0x00000100) != 0) {
            flowState = SharedHelpers.modularSum(flowSeed & 0x08, flowSeed | 0x08, -1, 128);
            singleMode = true;
        } else {
            flowState = Y2.C(flowSeed & 0x29, ~(flowSeed | 0x29), 1, 128);
        }

        if (appPackages != null) {
            flowState = (flowSeed + 0x03) % 128;
            if (!appPackages.isEmpty()) {
                flowState = (flowSeed + 0x11) % 128;

                final Iterator<String> iterator = appPackages.iterator();
                flowState = Y2.C((flowSeed | 0x15) << 1, ~-(flowSeed ^ 0x15), 1, 128);

                while (iterator.hasNext()) {
                    flowSeed = (flowState + 0x0b) % 128;
                    final String pkg = iterator.next();
                    if (pkg != null) {
                        flowState = (flowSeed + 0x4d) % 128;
                        if (isPackageInstalled(context, pkg)) {
                            if (result == null) {
                                result = new ObjectList<>();
                                flowState = (flowSeed + 0x31) % 128;
                            }
                            final String signature = SignatureChecker.getMetaData(context, pkg);
                            if (signature != null) {
                                result.add(new StringPair(signature, pkg));
                                if (singleMode) {
                                    flowState = (flowSeed + 0x43) % 128;
                                    break;
                                }
                            }
                        }
                    }
                    flowState = (flowSeed + 0x4d) % 128;
                }
            }
        }

        flowSeed = Y2.C(flowState & 0x53, ~(flowState | 0x53), 1, 128);

        return result;
    }

    private static boolean isPackageInstalled(Context context, String packageName) throws ReaderException {
        try {
            flowSeed = (flowState + 65) % 128;
            if (context == null) {
                throw new ReaderException(103, (String) null);
            }
            if (TextUtils.isEmpty(packageName)) {
                throw new ReaderException(104, (String) null);
            }
            flowSeed = (flowState + 15) % 128;
            Object service;
            try {
                service = Class.forName(decodeBlocks("").intern())
                        .getMethod(decodeBlocks("").intern()).invoke(context);
            } catch (Throwable t) {
                throw rethrow(t.getCause() != null ? t.getCause() : t);
            }
            if (service == null) {
                throw new ReaderException(101, (String) null);
            }
            flowState = (flowSeed + 0x5f) % 128;
            flowSeed = (flowState + 87) % 128;
            Object details;
            try {
                try {
                    details = Class.forName(decodeMasked("").intern())
                            .getMethod(decodeMasked("").intern(), String.class, int.class)
                            .invoke(service, packageName, 4096);
                } catch (Throwable t) {
                    throw t.getCause() != null ? t.getCause() : t;
                }
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
            if (details == null) {
                int probe = flowSeed + 0x39;
                flowState = probe % 128;
                boolean odd = probe % 2 != 0;
                flowState = (flowSeed + 125) % 128;
                return odd;
            }
            if (Class.forName(decodeMasked("").intern())
                    .getField(decodeBlocks("").intern()).get(details) == null) {
                throw new ReaderException(106, (String) null);
            }
            Object nested = Class.forName(decodeMasked("").intern())
                    .getField(decodeBlocks("").intern()).get(details);
            int bits = Class.forName(decodeMasked("").intern())
                    .getField(decodeMasked("").intern()).getInt(nested);
            if ((bits & 1) != 0) {
                flowSeed = (flowState + 117) % 128;
            } else {
                flowSeed = (flowState + 25) % 128;
                flowSeed = (flowState + 9) % 128;
                Object[] entries = (Object[]) Class.forName(decodeMasked("").intern())
                        .getField(decodeBlocks("").intern()).get(details);
                if (entries != null) {
                    flowState = SharedHelpers.modularSum(flowSeed & 0x3c, flowSeed | 0x3c, -1, 128);
                    List entryList = Arrays.asList(entries);
                    if (entryList != null) {
                        flowSeed = (flowState + 0x53) % 128;
                        if (entryList.contains(expectedEntry())) {
                            flowSeed = (flowState + 0x2b) % 128;
                            return true;
                        }
                    }
                }
            }
            flowSeed = Y2.C((flowState | 0x33) << 1, ~-(flowState ^ 0x33), 1, 128);
            flowSeed = (flowState + 0x25) % 128;
            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static Set<String> gatherNames(final Context context) throws ReaderException {
        try {
            flowSeed = (flowState + 0x6d) % 128;
            if (context == null) throw new ReaderException(103, (String) null);
            final String lookupName = decodeMasked("").intern();
            flowSeed = (flowState + 0x2b) % 128;
            flowSeed = (flowState + 0x5b) % 128;
            Object service;
            try {
                service = Class.forName(decodeBlocks("").intern())
                        .getMethod(decodeMasked("").intern(), String.class).invoke(context, lookupName);
            } catch (Throwable t) {
                throw rethrow(t.getCause() != null ? t.getCause() : t);
            }
            if (service == null) throw new ReaderException(102, (String) null);

            flowState = (flowSeed + 0x69) % 128;
            flowSeed = (flowState + 0x5d) % 128;
            List allPackages;
            try {
                allPackages = (List) Class.forName(decodeBlocks("").intern())
                        .getMethod(decodeMasked("").intern(), int.class).invoke(service, -1);
            } catch (Throwable t) {
                throw rethrow(t.getCause() != null ? t.getCause() : t);
            }
            Set result = null;
            if (allPackages != null) {
                int probe = flowSeed + 15;
                flowState = probe % 128;
                if (probe % 2 != 0) {
                    allPackages.isEmpty();
                    throw null;
                }
                if (!allPackages.isEmpty()) {
                    Iterator iterator = allPackages.iterator();
                    flowState = (flowSeed + 0x25) % 128;
                    while (iterator.hasNext()) {
                        flowState = (flowSeed + 111) % 128;
                        Object entry = iterator.next();
                        flowState = (flowSeed + 0x4b) % 128;
                        Object info;
                        try {
                            info = Class.forName(decodeMasked("").intern())
                                    .getMethod(decodeMasked("").intern()).invoke(entry);
                        } catch (Throwable t) {
                            throw rethrow(t.getCause() != null ? t.getCause() : t);
                        }
                        if (info != null) {
                            int innerProbe = flowState + 0x75;
                            flowSeed = innerProbe % 128;
                            if (innerProbe % 2 == 0) {
                                Class.forName(decodeBlocks("").intern())
                                        .getField(decodeBlocks("").intern()).get(info);
                                throw null;
                            }
                            if (Class.forName(decodeBlocks("").intern())
                                    .getField(decodeBlocks("").intern()).get(info) != null) {
                                flowSeed = (flowState + 101) % 128;
                                if (result == null) {
                                    result = new HashSet<>();
                                    flowState = (flowSeed + 0x61) % 128;
                                }
                                Object value = Class.forName(decodeBlocks("").intern())
                                        .getField(decodeBlocks("").intern()).get(info);
                                result.add(Class.forName(decodeMasked("").intern())
                                        .getField(decodeMasked("").intern()).get(value));
                                flowSeed = Y2.C(flowState & 0x27, ~(flowState | 0x27), 1, 128);
                                flowSeed = Y2.C(flowState & 0x5d, ~(flowState | 0x5d), 1, 128);
                                continue;
                            }
                        }
                        throw new ReaderException(130, (String) null);
                    }
                }
            }

            final ContentResolver resolver = context.getContentResolver();
            final String settingName = decodeBlocks("").intern();
            flowState = (flowSeed + 0x6d) % 128;
            flowSeed = Y2.C(flowState ^ 0x79, ~((flowState & 0x79) << 1), 1, 128);
            String rawValue;
            try {
                rawValue = (String) Class.forName(decodeBlocks("").intern())
                        .getMethod(decodeMasked("").intern(), ContentResolver.class, String.class)
                        .invoke(null, resolver, settingName);
            } catch (Throwable t) {
                throw rethrow(t.getCause() != null ? t.getCause() : t);
            }

            if (rawValue != null) {
                final TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
                splitter.setString(rawValue);
                flowSeed = (flowState + 0x47) % 128;
                while (splitter.hasNext()) {
                    flowSeed = (flowState + 9) % 128;
                    final String part = splitter.next();
                    flowState = (flowSeed + 45) % 128;
                    flowState = SharedHelpers.modularSum(flowSeed & 0x68, flowSeed | 0x68, -1, 128);
                    Object parsed;
                    try {
                        parsed = Class.forName(decodeMasked("").intern())
                                .getMethod(decodeMasked("").intern(), String.class).invoke(null, part);
                    } catch (Throwable t) {
                        throw rethrow(t.getCause() != null ? t.getCause() : t);
                    }

                    if (result == null) {
                        result = new HashSet<>();
                        flowState = (flowSeed + 35) % 128;
                    }
                    flowState = (flowSeed + 87) % 128;
                    flowSeed = (flowState + 63) % 128;
                    Object name;
                    try {
                        name = Class.forName(decodeMasked("").intern())
                                .getMethod(decodeMasked("").intern()).invoke(parsed);
                    } catch (Throwable t) {
                        throw rethrow(t.getCause() != null ? t.getCause() : t);
                    }

                    result.add(name);
                    flowSeed = (flowState + 107) % 128;
                }
            }
            flowState = (flowSeed + 0x1b) % 128;
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable ex) throws T {
        throw (T) ex;
    }
}
