/*
 * Wraps a native logging library reached through a NativeApi bridge. The constructor checks a
 * configuration, rebuilds it through its builder and makes sure the log directory exists under a
 * name ending in the decoded suffix. setBridge has to come before open, and open has to come
 * before write. open allocates the native handle once, then passes it app and device details, the
 * directory, the numeric limits and the level. register adds named channels, and write opens a
 * session for a channel on first use and sends messages that pass the level filter. getFiles and
 * findLogFiles list log files in two directories, and deleteFiles removes what they find, while
 * the static counters and decoders are shared by every instance.
 */
package util.h.xy.nativeapi;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bbpos.bbdevice.Y2;
import com.sun.jna.Pointer;
import com.galtador.welrotec.securelog.SecureLogLevel;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import util.codec6.IntBox;
import util.codec6.IntPair;
import util.codec6.IntRange2;

/**
 * Each instance owns at most one native handle plus a map of channel entries; the static fields
 * are shared by all instances and by the static decoders.
 */
public final class SecureLogger implements com.galtador.welrotec.securelog.a {
    /**
     * keyChars, keySeed, legacyMode and reverseMode are the inputs of decodeReflect; initStatics
     * fills them from the static initializer before anything else runs.
     */
    public static char[] keyChars;
    public static int keySeed;
    public static boolean legacyMode;
    public static boolean reverseMode;
    // Counters that drive the opaque branch checks
    public static int branchCounter;
    /**
     * Every update takes a non-negative sum modulo 128, so branchCounter and branchSeed stay
     * within 0 to 127.
     */
    public static int branchSeed = 1;
    /**
     * decodeCounter and decodeSeed follow the same modulo-128 scheme but are changed only by
     * decodeString and decodeChars.
     */
    public static int decodeCounter;
    public static int decodeSeed = 1;
    /**
     * Holds the instance produced by the builder in the constructor, not the caller's object, so
     * its directory carries the suffix.
     */
    public final com.galtador.welrotec.securelog.c config;
    /**
     * open and write dereference this without a null check, so setBridge must be called first.
     */
    public NativeApi bridge;
    /**
     * Stays null until open gets a non-null result from allocate; write returns without sending
     * while it is null, and open refuses a second setup once it is set.
     */
    public Pointer handle;
    /**
     * Set by open to the prefix, the decoded separator and the code; getFiles builds its file name
     * pattern from it.
     */
    public String tag;
    /**
     * Decoded and interned once per instance; the constructor appends it to the directory name and
     * findLogFiles strips it again to reach the sibling directory.
     */
    public final String suffix;
    /**
     * Maps each registered channel name to its Handle entry; it is only filled by register and
     * only read by write.
     */
    public final HashMap handles;
    /**
     * Native level threshold; write treats 0 as unset and reloads it from the configuration.
     */
    public int level;

    static {
        // Runs before the final statics below are assigned, so the decodeReflect inputs are ready
        // when the class finishes loading.
        initStatics();
        emptyChars = new char[]{};
        seed = 8186702366219601378L;
    }

    /**
     * Maps the enum through the switch map on its ordinal: slots 1 to 7 give 0, 2, 3, 4, 6, 7 and
     * 7, and null or any other slot gives -1. For example, the fourth slot yields 4, and a -1
     * result makes write drop the message.
     */
    public static int levelToNative(SecureLogLevel arg) {
        branchCounter = (branchSeed + 9) % 128;
        if (arg != null) {
            switch (LogLevelHolder.$SwitchMap$com$galtador$welrotec$securelog$SecureLogLevel[arg.ordinal()]) {
                case 1:
                    return 0;
                case 2:
                    return 2;
                case 3:
                    return 3;
                case 4:
                    branchCounter = (branchSeed + 77) % 128;
                    return 4;
                case 5:
                    return 6;
                case 6:
                case 7:
                    return 7;
                default:
                    break;
            }
        }
        return -1;
    }

    /**
     * Masked character table read by decodeString; each call XOR-unmasks a copy of it.
     */
    public static final char[] emptyChars;

    /**
     * Any invalid setting ends in an IllegalArgumentException, and the config field is assigned
     * only when every check passes.
     */
    public SecureLogger(com.galtador.welrotec.securelog.c config) {
        int[] registers = new int[] {};
        Object[] _out = new Object[1];
        decodeString(true, registers, "", _out);
        this.suffix = ((String) _out[0]).intern();
        this.handles = new HashMap<>();
        IllegalArgumentException error;
        // A null config only records the error here; the single throw happens after the branches.
        if (config == null) {
            int[] missingRegisters = new int[] {};
            Object[] missingOut = new Object[1];
            decodeString(false, missingRegisters, "", missingOut);
            error = new IllegalArgumentException(((String) missingOut[0]).intern());
        } else {
            Reference contextRef = config.a;
            // The context is null when the reference is missing or has been cleared; the builder
            // receives whichever value results.
            Context context = contextRef != null ? (Context) contextRef.get() : null;
            File directory = config.g;
            int step = branchSeed + 105;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // Appends the suffix unless the name already ends with it, and keeps the parent. For
            // example, "logs" in "/data/x" becomes "logs" plus the suffix in "/data/x", which
            // findLogFiles later trims back to "/data/x/logs".
            if (directory != null && !directory.getName().endsWith(this.suffix)) {
                directory = new File(directory.getParent(), directory.getName() + this.suffix);
                branchCounter = (branchSeed + 79) % 128;
            }
            // Copies every setting into a fresh builder, so the rebuilt configuration carries the
            // adjusted directory.
            com.galtador.welrotec.securelog.c.a builder = new com.galtador.welrotec.securelog.c.a(context);
            builder.c(config.b);
            byte[] firstKey = config.c;
            byte[] secondKey = config.d;
            builder.c = firstKey;
            builder.d = secondKey;
            int maxFiles = config.e;
            // The count must be from 1 to 99; both 0 and 100 are rejected.
            if (maxFiles <= 0 || maxFiles >= 100) {
                throw new IllegalArgumentException("");
            }
            builder.e = maxFiles;
            int maxSize = config.f;
            // The size must be positive; zero or a negative number is rejected.
            if (maxSize <= 0) {
                throw new IllegalArgumentException("");
            }
            builder.f = maxSize;
            builder.b(directory);
            SecureLogLevel logLevel = config.h;
            if (logLevel == null) {
                throw new IllegalArgumentException("");
            }
            builder.h = logLevel;
            // From here on, config refers to the built instance, so the checks below look at the
            // rebuilt values.
            config = builder.a();
            branchCounter = (branchSeed + 37) % 128;
            File built = config.g;
            if (built == null) {
                int[] dirRegisters = new int[] {};
                Object[] dirOut = new Object[1];
                decodeString(true, dirRegisters, "", dirOut);
                error = new IllegalArgumentException(((String) dirOut[0]).intern());
            } else if (!built.exists() && !built.mkdirs()) {
                int[] dirRegisters = new int[] {};
                Object[] dirOut = new Object[1];
                decodeString(true, dirRegisters, "", dirOut);
                error = new IllegalArgumentException(((String) dirOut[0]).intern() + built.getAbsolutePath());
            } else if (config.h == null) {
                int[] levelRegisters = new int[] {};
                Object[] levelOut = new Object[1];
                decodeString(false, levelRegisters, "", levelOut);
                error = new IllegalArgumentException(((String) levelOut[0]).intern());
            } else {
                error = null;
            }
        }
        // All branches above set error, so this is the only place the constructor throws a
        // recorded error.
        if (error != null) {
            throw error;
        }
        this.config = config;
    }

    /**
     * An empty or null name raises IllegalArgumentException. Registering the same name again keeps
     * the existing entry, along with any session it has already opened.
     */
    public void register(int id, String name) {
        branchSeed = (branchCounter + 81) % 128;
        if (!TextUtils.isEmpty(name)) {
            HashMap handles = this.handles;
            if (handles.get(name) != null) {
                branchCounter = (branchSeed + 15) % 128;
            } else {
                // New entries start without a session pointer; write opens one on the channel's
                // first accepted message.
                Handle entry = new Handle();
                entry.pointer = null;
                handles.put(name, entry);
            }
            return;
        }
        int[] registers = new int[] {};
        Object[] _out = new Object[1];
        decodeString(false, registers, "", _out);
        throw new IllegalArgumentException(((String) _out[0]).intern());
    }

    /**
     * Returns the native handle typed as Object; it is null until open succeeds.
     */
    public Object getHandle() {
        int step = branchCounter + 41;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return handle;
    }

    /**
     * Returns a new empty array on each call.
     */
    public byte[] getKey() {
        int base = branchCounter = (branchSeed + 99) % 128;
        byte temp[] = new byte[0];
        int step = base + 37;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return temp;
    }

    /**
     * Like getKey, this returns a new empty array on each call.
     */
    public byte[] getSalt() {
        int base = branchCounter;
        byte temp[] = new byte[0];
        branchSeed = (base + 71) % 128;
        return temp;
    }

    /**
     * Synchronized on the same monitor as getFiles and findLogFiles, which are reentered here, so
     * the lists cannot change through those methods during deletion.
     */
    public synchronized void deleteFiles() {
        branchSeed = (branchCounter + 87) % 128;
        // Files in the configured directory that match the tag pattern; the list is null when
        // nothing matched or the directory could not be listed.
        final List<File> dirFiles = this.getFiles();
        // Files in the sibling directory without the suffix, or null when there is none.
        final List dbFiles = this.findLogFiles();
        if (dirFiles != null)
        {
            int step = branchCounter + 117;
            branchSeed = step % 128;
            Iterator<File> iterator = dirFiles.iterator();
            if (step % 2 == 0)
            {
                int trap = 75 / 0;
            }
            while (iterator.hasNext())
            {
                // The boolean result of delete is ignored, so a file that cannot be removed is
                // skipped without an error.
                iterator.next().delete();
            }
        }
        if (dbFiles != null && !dbFiles.isEmpty())
        {
            Iterator iterator = dbFiles.iterator();
            while (iterator.hasNext())
            {
                int step = branchCounter + 11;
                branchSeed = step % 128;
                if (step % 2 != 0)
                {
                    ((File) iterator.next()).delete();
                    continue;
                }
                ((File) iterator.next()).delete();
                throw null;
            }
        }
    }

    // Decodes a string from the shared character table using the given registers
    public static void decodeString(boolean orient, int[] rg, String pl, Object[] res) {
        try {
            decodeCounter = (decodeSeed + 79) % 128;
            byte[] secBits = pl.getBytes("");
            IntBox iterator = new IntBox();
            int shift = rg[0];
            int len = rg[1];
            int total = rg[2];
            int rotation = rg[3];
            char[] lo = emptyChars;
            if (lo != null) {
                int length = lo.length;
                char[] result = new char[length];
                for (int cnt = 0; cnt < length; cnt++) {
                    // After the cast to char only the low 16 bits of the long mask take effect.
                    result[cnt] = (char) (int) (lo[cnt] ^ 0x8f3d7eb344b8a55dL);
                }
                lo = result;
            }
            char[] hi = new char[len];
            // Throws IndexOutOfBoundsException when offset plus length runs past the table.
            System.arraycopy(lo, shift, hi, 0, len);
            if (secBits != null) {
                char[] ops = new char[len];
                char temp = 0;
                for (iterator.value = 0; iterator.value < len; iterator.value++) {
                    // A byte equal to 1 sends that position through Y2.A; any other byte uses the
                    // doubling rule below.
                    if (secBits[iterator.value] == 1) {
                        decodeSeed = (decodeCounter + 27) % 128;
                        ops[iterator.value] = (char) Y2.A(hi[iterator.value], 2, 1, temp);
                    } else {
                        // Each output depends on the previous output. For example, table values 5
                        // and 6 with a starting temp of 0 give 10, then 12 - 10 = 2.
                        ops[iterator.value] = (char) (hi[iterator.value] * 2 - temp);
                    }
                    temp = ops[iterator.value];
                    decodeCounter = (decodeSeed + 33) % 128;
                }
                hi = ops;
            }
            // Rotates left by rotation places. For example, with len 5 and rotation 2, "abcde"
            // gives split 3, and the result is "cdeab".
            if (rotation > 0) {
                char[] newOrder = new char[len];
                System.arraycopy(hi, 0, newOrder, 0, len);
                int split = len - rotation;
                System.arraycopy(newOrder, 0, hi, split, rotation);
                System.arraycopy(newOrder, rotation, hi, 0, split);
            }
            // With orient set, the order is reversed, so "abc" becomes "cba".
            if (orient) {
                char[] res1 = new char[len];
                reverse:
                while (true) {
                    iterator.value = 0;
                    while (true) {
                        int index = iterator.value;
                        if (index < len) {
                            int step = decodeCounter + 65;
                            decodeSeed = step % 128;
                            if (step % 2 == 0) {
                                res1[index] = hi[len + index];
                                break;
                            }
                            res1[index] = hi[len - index - 1];
                            index++;
                            iterator.value = index;
                            continue;
                        }
                        hi = res1;
                        break reverse;
                    }
                }
            }
            if (total > 0) {
                for (iterator.value = 0; iterator.value < len; iterator.value++) {
                    // Subtracts rg[2] from every character; char arithmetic wraps modulo 65536.
                    hi[iterator.value] -= rg[2];
                }
            }
            res[0] = new String(hi);
        } catch (Throwable thrown) {
            // sneakyThrow passes the original Throwable on unchanged, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a class or member name used for reflection
    public static void decodeReflect(String values, int iterator, Object[] res) {
        try {
            byte[] seedBytes = values.getBytes("");
            IntRange2 offset = new IntRange2();
            char[] ret = keyChars;
            if (ret != null) {
                int length = ret.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (int) (ret[i] ^ 0xd234426fbfeefbf5L);
                }
                ret = result;
            }
            // The cast keeps the low 32 bits of the masked seed.
            int keyB = (int) (0xd234426fbfeefbf5L ^ keySeed);
            // initStatics sets reverseMode to true, so this branch is the one that produces a
            // result.
            if (reverseMode) {
                char[] chars = new char[offset.high = seedBytes.length];
                offset.low = 0;
                while (offset.low < offset.high) {
                    chars[offset.low] = (char) (ret[seedBytes[offset.high - 1 - offset.low] + iterator] - keyB);
                    offset.low++;
                }
                res[0] = new String(chars);
                return;
            }
            if (legacyMode) {
                throw null;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each character is XORed with index times count and with the low 16 bits of seed XOR a fixed
     * mask. For example, index 2 with count 3 XORs in 6 before the mask.
     */
    public static void decodeChars(String n, int count, Object[] input) {
        int step = decodeSeed + 41;
        decodeCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        char[] numbers = n.toCharArray();
        IntPair value = new IntPair();
        value.first = count;
        // Using long math keeps the index-times-count product from overflowing int.
        long[] intermediate = new long[numbers.length];
        for (value.second = 0; value.second < numbers.length; value.second++) {
            intermediate[value.second] =
                (((long) value.second * value.first) ^ numbers[value.second]) ^
                (seed ^ 0x97cce048797a339bL);
        }

        char[] result = new char[intermediate.length];
        decodeSeed = (decodeCounter + 49) % 128;
        for (value.second = 0; value.second < numbers.length; value.second++) {
            // The cast keeps the low 16 bits of each value, so the result has as many characters
            // as n.
            result[value.second] = (char) (int) intermediate[value.second];
        }
        input[0] = new String(result);
    }

    /**
     * Called from the static initializer and not elsewhere here; these four values drive
     * decodeReflect.
     */
    public static void initStatics() {
        keyChars = new char[]{};
        keySeed = -1074857021;
        legacyMode = true;
        reverseMode = true;
    }

    /**
     * code must be non-empty and within a length limit. The limit is picked by the parity of
     * branchCounter + 109: an even sum allows up to 99 characters and an odd sum allows up to 10.
     */
    public void open(String code) {
        try {
            if (!TextUtils.isEmpty(code)) {
                int step = branchCounter + 109;
                branchSeed = step % 128;
                if (step % 2 == 0 ? code.length() <= 99 : code.length() <= 10) {
                    // Setup runs only while no handle exists; a call after a successful open ends
                    // in the IllegalStateException below.
                    if (this.handle == null) {
                        // Calls release on the bridge before allocating, so a bridge must already
                        // be set or this throws NullPointerException.
                        this.bridge.release();
                        final com.galtador.welrotec.securelog.c settings = this.config;
                        String prefix = settings.b;
                        int[] registers = new int[] {};
                        Object[] _out = new Object[1];
                        decodeString(true, registers, "", _out);
                        // The tag is stored before allocation, so it stays set even if allocate
                        // returns null.
                        String fullTag = this.tag = prefix + ((String) _out[0]).intern() + code;
                        // When allocate returns null, open returns quietly and the handle stays
                        // null, so a later call can try again.
                        if ((this.handle = this.bridge.allocate(null, fullTag)) == null) {
                            branchCounter = (branchSeed + 55) % 128;
                        } else {
                            Reference contextRef = settings.a;
                            final Context context;
                            if (contextRef != null) {
                                context = (Context) contextRef.get();
                            } else {
                                context = null;
                            }
                            String _PName = null;
                            String _PVersion = null;
                            String _SLog = null;
                            String _OS = null;
                            String _Model = null;
                            // A failure keeps the values read so far and skips the rest
                            try
                            {
                                int tailClassKey = 127 - (android.os.Process.myTid() >> 22);
                                Object[] tailClassOut = new Object[1];
                                decodeReflect("", tailClassKey, tailClassOut);
                                Class<?> tailClass = Class.forName((String) tailClassOut[0]);
                                int tailFieldKey = View.MeasureSpec.getSize(0) + 127;
                                Object[] tailFieldOut = new Object[1];
                                decodeReflect("", tailFieldKey, tailFieldOut);
                                // Each class and field name is decoded by decodeReflect, and
                                // get(null) reads a static field.
                                String tailValue = (String) tailClass.getField((String) tailFieldOut[0]).get(null);
                                int headClassKey = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                Object[] headClassOut = new Object[1];
                                decodeReflect("", headClassKey, headClassOut);
                                Class<?> headClass = Class.forName((String) headClassOut[0]);
                                int headFieldKey = 127 - Color.red(0);
                                Object[] headFieldOut = new Object[1];
                                decodeReflect("", headFieldKey, headFieldOut);
                                String headValue = (String) headClass.getField((String) headFieldOut[0]).get(null);
                                _OS = Build.VERSION.RELEASE;
                                int[] separatorRegisters = new int[] {};
                                Object[] separatorOut = new Object[1];
                                decodeString(false, separatorRegisters, "", separatorOut);
                                // The model string joins the two reflected values with the decoded
                                // separator.
                                _Model = headValue + ((String) separatorOut[0]).intern() + tailValue;
                                // A null context throws a NullPointerException here; the outer
                                // catch absorbs it, and the remaining values stay null.
                                ApplicationInfo _AppInfo = context.getApplicationInfo();
                                PackageManager _PM;
                                try
                                {
                                    int ownerKey = ImageFormat.getBitsPerPixel(0) + 128;
                                    Object[] ownerOut = new Object[1];
                                    decodeReflect("", ownerKey, ownerOut);
                                    Class<?> ownerClass = Class.forName((String) ownerOut[0]);
                                    int managerKey = 127 - (KeyEvent.getMaxKeyCode() >> 16);
                                    Object[] managerOut = new Object[1];
                                    decodeReflect("", managerKey, managerOut);
                                    _PM = (PackageManager) ownerClass.getMethod((String) managerOut[0],
                                            null).invoke(context, null);
                                }
                                catch (Throwable e)
                                {
                                    // Reflective calls wrap failures, so the cause, when present,
                                    // is rethrown to surface the underlying exception.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (_AppInfo != null && _PM != null)
                                {
                                    // The name is resolved first from the label resource, then
                                    // from the non-localized label, and finally from loadLabel
                                    // when it is still null or empty.
                                    int labelRes = _AppInfo.labelRes;
                                    if (labelRes != 0)
                                    {
                                        _PName = context.getString(labelRes);
                                    }
                                    else
                                    {
                                        int base = branchCounter;
                                        branchSeed = (base + 65) % 128;
                                        CharSequence nonLocalizedLabel = _AppInfo.nonLocalizedLabel;
                                        if (nonLocalizedLabel != null)
                                        {
                                            base += 71;
                                            branchSeed = base % 128;
                                            _PName = nonLocalizedLabel.toString();
                                            if (base % 2 == 0)
                                            {
                                                int trap = 55 / 0;
                                            }
                                        }
                                    }
                                    if (_PName != null)
                                    {
                                        branchSeed = (branchCounter + 95) % 128;
                                    }
                                    if (_PName == null || _PName.isEmpty())
                                    {
                                        final CharSequence _CM = _AppInfo.loadLabel(_PM);
                                        if (_CM != null)
                                        {
                                            _PName = _CM.toString();
                                        }
                                    }
                                    try
                                    {
                                        final String _PInfo = context.getPackageName();
                                        PackageInfo info;
                                        try
                                        {
                                            // The arguments are the package name and flags 0,
                                            // passed to the reflectively found method on the
                                            // package manager.
                                            Object[] args = new Object[2];
                                            args[1] = 0;
                                            args[0] = _PInfo;
                                            int infoClassKey = 127 - KeyEvent.keyCodeFromString("");
                                            Object[] infoClassOut = new Object[1];
                                            decodeReflect("", infoClassKey, infoClassOut);
                                            Class<?> infoClass = Class.forName((String) infoClassOut[0]);
                                            int infoMethodKey = Color.red(0) + 127;
                                            Object[] infoMethodOut = new Object[1];
                                            decodeReflect("", infoMethodKey, infoMethodOut);
                                            info = (PackageInfo) infoClass.getMethod((String) infoMethodOut[0],
                                                    String.class, int.class).invoke(_PM, args);
                                        }
                                        catch (Throwable e)
                                        {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // A NameNotFoundException, rethrown as the unwrapped
                                        // cause, is caught just below, leaving the version null
                                        // while setup goes on.
                                        _PVersion = info.versionName;
                                    }
                                    catch (PackageManager.NameNotFoundException NP)
                                    {
                                    }
                                }
                                branchCounter = (branchSeed + 57) % 128;
                                int sdkValue;
                                try
                                {
                                    // The reflective call's result is unboxed from Integer and
                                    // turned into the string stored in _SLog.
                                    sdkValue = (Integer) Class.forName("")
                                            .getMethod("", null).invoke(null, null);
                                }
                                catch (Throwable e)
                                {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                _SLog = String.valueOf(sdkValue);
                            }
                            catch (Exception e)
                            {
                            }
                            // Runs even when collecting details failed, passing null for each
                            // value that was not reached.
                            this.bridge.configure(this.handle, _PName, _PVersion, _SLog, _OS, _Model);
                            File directory = settings.g;
                            if (directory != null)
                            {
                                // The directory is passed as an absolute path, and only when the
                                // built configuration has one.
                                this.bridge.execute(this.handle, directory.getAbsolutePath());
                            }
                            int maxFiles = settings.e;
                            if (maxFiles > 0)
                            {
                                int filesStep = branchSeed + 19;
                                branchCounter = filesStep % 128;
                                if (filesStep % 2 != 0)
                                {
                                    this.bridge.getStatus(this.handle, maxFiles);
                                    throw null;
                                }
                                // The count is forwarded only when positive; the constructor
                                // already limits it to 1 to 99.
                                this.bridge.getStatus(this.handle, maxFiles);
                            }
                            int maxSize = settings.f;
                            // Forwards the size only when it is positive.
                            if (maxSize > 0)
                            { this.bridge.readInt(this.handle, maxSize); }
                            // Stores the configured level in the level field and sends it to the
                            // native side.
                            this.setLevel(settings.h);
                        }
                        return;
                    }
                    // Reached when a handle already exists; the message is decoded from a key that
                    // adds MeasureSpec.getMode(0) to a fixed base.
                    int mode = View.MeasureSpec.getMode(0) + 52369;
                    Object[] _out = new Object[1];
                    decodeChars("", mode, _out);
                    throw new IllegalStateException(((String) _out[0]).intern());
                }
            }
            // Reached for an empty or too-long code; it throws IllegalArgumentException.
            int[] registers = new int[] {};
            Object[] _out = new Object[1];
            decodeString(false, registers, "", _out);
            throw new IllegalArgumentException(((String) _out[0]).intern());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the converted level, which is -1 for null, and passes it to writeInt with 5 or 2 as
     * the last argument, depending on the parity of branchSeed + 37.
     */
    public void setLevel(SecureLogLevel code) {
        int step = branchSeed + 37;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            int nativeLevel = this.level = levelToNative(code);
            this.bridge.writeInt(this.handle, nativeLevel, 5);
        } else {
            int nativeLevel = this.level = levelToNative(code);
            this.bridge.writeInt(this.handle, nativeLevel, 2);
        }
    }

    /**
     * arg1 names the channel, arg2 is the level and arg3 and arg4 are the two texts. The call
     * returns quietly when the name or either text is empty, the handle is null, the level
     * converts to a negative number, or the channel is not registered.
     */
    public synchronized void write(final String arg1, final SecureLogLevel arg2, final String arg3, final String arg4) {
        if (TextUtils.isEmpty(arg1))
        {
            branchCounter = (branchSeed + 43) % 128;
            return;
        }
        if (!TextUtils.isEmpty(arg3) && !TextUtils.isEmpty(arg4))
        {
            if (this.handle == null)
            {
                return;
            }
            int _level_val;
            _level_val = levelToNative(arg2);
            // A stored 0 counts as unset, so it is reloaded from the configuration; because the
            // first enum slot also converts to 0, this reload repeats while that level is in
            // force.
            if (this.level == 0)
            {
                branchCounter = (branchSeed + 83) % 128;
                this.level = levelToNative(this.config.h);
            }
            // Smaller numbers pass the filter. For example, with a threshold of 4, a message at 2
            // is sent and a message at 6 is dropped.
            if (_level_val >= 0)
            {
                int step = branchSeed + 77;
                branchCounter = step % 128;
                if (step % 2 != 0)
                {
                    int current = this.level;
                    int trap = 54 / 0;
                    if (_level_val > current)
                    {
                        return;
                    }
                }
                else if (_level_val > this.level)
                {
                    return;
                }
                final Handle _h;
                // A name that was never registered finds no entry, and the message is dropped.
                _h = (Handle) this.handles.get(arg1);
                if (_h != null)
                {
                    // The session opens on first use and is cached in the entry; if openSession
                    // returns null, the pointer stays null and the next write tries again.
                    if (_h.pointer == null)
                    {
                        NativeApi session = this.bridge;
                        Pointer pointer = session.openSession(this.handle, arg1, null, null, 2, session.callBack());
                        if (pointer == null)
                        {
                            return;
                        }
                        _h.pointer = pointer;
                    }
                    this.bridge.sendCommand(_h.pointer, _level_val, arg3, arg4);
                }
            }
            return;
        }
    }

    @Override
    public synchronized List<File> getFiles() {
        final File file = new File(this.config.g.getAbsolutePath());
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign expression adds 1, 0 or -1; complexToFraction of zero data gives 0.0, so the
        // key is 12107.
        int prefixKey = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12107;
        Object[] prefixOut = new Object[1];
        decodeChars("", prefixKey, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        String currentTag = tag;
        int[] registers = new int[] {};
        Object[] endOut = new Object[1];
        decodeString(false, registers, "", endOut);
        final Pattern pattern = Pattern.compile(prefix + currentTag + ((String) endOut[0]).intern());
        final File[] files = file.listFiles(new FilenameFilter() {
            public static int matchCounter;
            public static int matchSeed = 1;

            @Override
            public final boolean accept(final File dir, final String name) {
                matchSeed = (matchCounter + 95) % 128;
                boolean matches = pattern.matcher(name).matches();
                int seedValue = matchSeed;
                // Uses the identity a + b = 2(a | b) - (a ^ b), so this adds 0x5b. For example, a
                // seed of 1 gives 182 - 90 = 92.
                matchCounter = (((seedValue | 0x5b) << 1) - (seedValue ^ 0x5b)) % 128;
                return matches;
            }
        });
        if (files != null)
        {
            branchSeed = (branchCounter + 69) % 128;
            if (files.length != 0)
            {
                List<File> list = Arrays.asList(files);
                branchSeed = (branchCounter + 117) % 128;
                return list;
            }
        }
        return null;
    }

    /**
     * Derives the sibling directory by trimming the suffix from the configured path. It returns
     * null when the path lacks the suffix, the directory does not exist, listing fails or nothing
     * matches the decoded pattern.
     */
    public final synchronized List findLogFiles() {
        String _ff = this.config.g.getAbsolutePath();
        boolean endsWith = _ff.endsWith(this.suffix);
        List _ret = null;
        final String dbPath;
        if (endsWith) {
            int step = branchSeed + 77;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                dbPath = _ff.substring(1, _ff.length() % this.suffix.length());
            } else {
                // For example, a path "/x/logs" followed by the suffix becomes "/x/logs".
                dbPath = _ff.substring(0, _ff.length() - this.suffix.length());
            }
        } else {
            dbPath = null;
        }
        if (dbPath == null) {
            return null;
        }
        File file = new File(dbPath);
        if (file.exists())
        {
            int[] registers = new int[] {};
            Object[] _out = new Object[1];
            decodeString(true, registers, "", _out);
            final Pattern pattern = Pattern.compile(((String) _out[0]).intern());
            // PatternFileFilter receives this instance and the decoded pattern and decides which
            // entries are kept.
            final File[] files = file.listFiles(new PatternFileFilter(this, pattern));
            if (files != null)
            {
                branchSeed = (branchCounter + 15) % 128;
                if (files.length != 0)
                {
                    _ret = Arrays.asList(files);
                }
            }
        }
        int step = branchSeed + 59;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 62 / 0;
            return _ret;
        }
        return _ret;
    }

    /**
     * A fixed value assigned in the static block; decodeChars XORs it with another constant to get
     * its mask.
     */
    public static final long seed;

    /**
     * Only stores the bridge; nothing is sent to it here, but open and write need it.
     */
    public void setBridge(final NativeApi arg) {
        int base = branchSeed;
        int step = base + 89;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            this.bridge = arg;
            throw null;
        }
        this.bridge = arg;
        base += 9;
        branchCounter = base % 128;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Per-channel entry whose pointer stays null until write opens a session. The private
     * constructor still lets SecureLogger create entries, because a nested class's private members
     * are open to its enclosing class.
     */
    public static final class Handle {
        public Pointer pointer;

        private Handle() {}
    }
}
