/*
 * Decides whether a device gets a one-tap or two-tap payment experience by gating on hardware and
 * then timing repeated benchmark runs. determineExperience returns the low tier at once on weak
 * hardware; otherwise it calls collectSample repeatedly, sorts the samples by total time, drops
 * the two fastest and two slowest, and compares the average of the rest with a threshold built
 * from the percentage argument. Each Sample holds setup, probe and bench timings gathered through
 * SignatureLoader and Benchmark calls, and every sample is also written to a file in the app's
 * files directory. Labels, service names and reflection targets are produced at runtime by the
 * static decode helpers, which place their result in a one-element output array. getExperience and
 * saveExperience hand persistence to ExperienceStore.
 */
package util.keystore;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.payment.experience.PaymentExperience;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import util.codec6.IntIndex;
import util.codec6.IntPair;
import util.codec6.IntRange2;

public class ExperienceResolver {

    /**
     * Decoder state read by decodeBytes and decodeChars; initDecoders assigns all six fields from
     * the static initializer, so they hold their values before any method of the class runs.
     */
    public static char[] byteTable;
    public static int byteKey;
    public static boolean altLookup;
    public static boolean reverseLookup;
    public static char[] charTable;
    public static long charKey;

    /**
     * Per-instance list filled by determineExperience, then sorted in place and written out; 30 is
     * only the initial capacity, not a limit.
     */
    public final ArrayList<Sample> samples = new ArrayList<>(30);

    static {
        // Runs once when the class is initialised, before any static decoder is called.
        initDecoders();
    }

    /**
     * Calling this again restores the tables and keys to these starting values.
     */
    public static void initDecoders() {
        byteTable = new char[]{};
        byteKey = -1074857203;
        altLookup = true;
        reverseLookup = true;
        charTable = new char[]{};
        charKey = 8291991274685337394L;
    }

    // Decodes an encoded string through the byte table and stores it in output[0].
    public static void decodeBytes(String text, int offset, Object[] output) {
        try {
            byte[] bytes = text.getBytes("");
            IntRange2 range = new IntRange2();
            char[] table = ExperienceResolver.byteTable;
            if (table != null) {
                int length = table.length;
                char[] decoded = new char[length];
                for (int index = 0; index < length; index++) {
                    // Each table entry is XORed with a 64-bit constant and narrowed back to a
                    // char, so only the low 16 bits of that constant affect the result.
                    decoded[index] = (char) (int) (table[index] ^ 0xd234426fbfeefbf5L);
                }
                table = decoded;
            }
            // The working key is derived the same way from byteKey and truncated to int.
            int key = (int) (0xd234426fbfeefbf5L ^ byteKey);
            if (reverseLookup) {
                // The output has exactly one char per input byte.
                char[] result = new char[range.limit = bytes.length];
                range.index = 0;
                while (range.index < range.limit) {
                    // Input bytes are read from last to first; each byte plus offset indexes the
                    // table, and the key is subtracted from the entry found there.
                    result[range.index] = (char) (table[bytes[range.limit - 1 - range.index] + offset] - key);
                    range.index++;
                }
                output[0] = new String(result);
                return;
            }
            if (altLookup) {
                throw null;
            }
            throw null;
        } catch (Throwable e) {
            // Whatever was caught, checked or unchecked, propagates unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    // Decodes count characters of the char table starting at start and stores them in output[0].
    public static void decodeChars(int count, int start, char key, Object[] output) {
        // The first pass builds long values and the second narrows them to chars; start + count
        // must stay within charTable, a count of zero yields an empty string, and a negative count
        // fails when the array is allocated.
        IntIndex position = new IntIndex();
        long[] values = new long[count];
        position.value = 0;
        while (position.value < count) {
            int index = position.value;
            // Each table char is XORed with a constant, with the index times a key derived from
            // charKey, and with the key argument.
            values[index] = (char) (int) (charTable[start + index] ^ 0x2fd3bb376e399c01L) ^ index * (0x2fd3bb376e399c01L ^ charKey) ^ key;
            position.value = index + 1;
        }
        char[] result = new char[count];
        position.value = 0;
        while (position.value < count) {
            int index = position.value;
            result[index] = (char) (int) values[index];
            position.value = index + 1;
        }
        output[0] = new String(result);
    }

    public PaymentExperience getExperience(Context context){
        return ExperienceStore.getExperience(context);
    }

    /**
     * Accepts only a percentage from 0 to 10, a non-null context and at least five samples;
     * anything else skips all work and throws IllegalArgumentException with a message built at
     * runtime.
     */
    public PaymentExperience determineExperience(Context context, int percentage, int numberSample){
        if(percentage <= 10 && percentage >= 0 && context != null && numberSample >= 5){

            ExperienceLevel level = null;

            double totalMemory = totalMemoryGb(context);
            // HIGH needs either at least four processors or more than 1 GB of total memory, so a
            // two-core device with 1.5 GB still qualifies.
            if(Runtime.getRuntime().availableProcessors() >= 4 || totalMemory > 1 ){
                level  = ExperienceLevel.HIGH;
            }else{
                level = ExperienceLevel.LOW;
            };

            if (level == null) {
                Object[] message = new Object[1];
                decodeBytes("", 128 - Long.compare(SystemClock.elapsedRealtime(), 0L), message);
                throw new IllegalStateException(((String) message[0]).intern());
            }

            // Weak devices get the two-tap result without any benchmarking or file output.
            if(level == ExperienceLevel.LOW){
                return PaymentExperience.TWO_TAP_ALWAYS;
            }

            // The percentage scales a 150 ms budget: 10 gives 15 ms, which becomes 165 ms after
            // the later addition, while 0 leaves exactly 150 ms.
            double maxTime = (percentage*0.01)*150;

            for (int i = 0; i < numberSample; i++) {
                // A minimal sleep between samples; an interruption is ignored and sampling
                // continues.
                try {Thread.sleep(0,1);} catch (InterruptedException e) {}
                samples.add(collectSample(context));
            }

            // Sorts ascending by total time, so the cheapest samples come first.
            Collections.sort(samples, new SampleComparator());

            // Drops the two lowest and two highest of the first numberSample sorted entries; with
            // numberSample 5 only the middle sample at index 2 remains.
            List<Sample> samplesSelect = samples.subList(2, numberSample - 2);

            // Adds the fixed 150 ms base that matches the per-field penalty used in collectSample.
            maxTime += 2 * 75;

            double averageTime;
            // An empty selection yields Double.MAX_VALUE, which can never fall below the threshold
            // and so forces the two-tap result.
            if (samplesSelect != null && !samplesSelect.isEmpty()) {
                double totalTime = 0.0;
                for (Sample sample : samplesSelect) {
                    totalTime = sample.getTotal() + totalTime;
                }
                averageTime = totalTime / samplesSelect.size();
            } else {
                averageTime = Double.MAX_VALUE;
            }

            try {
                // The file name comes from a shared static string value; createNewFile does
                // nothing if the file already exists.
                File file = new File(context.getFilesDir(), ObfuscatedStrings.value);
                file.createNewFile();

                for (int i = 0; i < samples.size(); i++) {
                    Sample sample = samples.get(i);
                    // Every sample in the list is written, with its list position as the
                    // identifier.
                    SignatureLoader.writeSample(context, ObfuscatedStrings.value, sample.serialize(i));
                }
            } catch (IOException e) {
                // A file error is only printed and does not change the returned experience.
                e.printStackTrace();
            }

            // The comparison is strict, so an average exactly equal to the threshold gives
            // TWO_TAP_ALWAYS.
            return (averageTime < maxTime)? PaymentExperience.ONE_TAP_ENABLED: PaymentExperience.TWO_TAP_ALWAYS;
        }

        Object[] message = new Object[1];
        decodeChars(Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 19, 20 - TextUtils.indexOf("", '0'), (char) Color.green(0), message);
        throw  new IllegalArgumentException(((String) message[0]).intern());
    }

    public void saveExperience(Context context, PaymentExperience paymentExperience){
        // Stores the enum's toString text, encoded with the platform default charset.
        ExperienceStore.saveData(context, paymentExperience.toString().getBytes());
    }

    // When key setup or a later step fails, BENCH_AVERAGE is added to every measured time.
    public Sample collectSample(Context context) {

        Sample result = new Sample();
        long setupStart = System.currentTimeMillis();
        long setupTime = 0;
        long digestTime = 0;
        // Penalty starts at 150 ms and is cleared only when every step through computeDigest
        // completes.
        final long BENCH_AVERAGE = 75 * 2;
        long penalty = BENCH_AVERAGE;
        try {
            // If key building throws, setupTime and digestTime stay 0 and each field ends at 150
            // ms, a total of 450 ms.
            SignatureLoader.buildDeviceKey(context);
            setupTime = System.currentTimeMillis() - setupStart;

            try {
                Object[] probeName = new Object[1];
                decodeBytes("", Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 128, probeName);
                String probe = ((String) probeName[0]).intern();
                Object[] probeArg = new Object[1];
                decodeBytes("", 126 - TextUtils.lastIndexOf("", '0', 0, 0), probeArg);
                // Times the first call through SignatureLoader.measureCallTime with an argument of
                // 3.
                long probeTime = SignatureLoader.measureCallTime(3, context, probe, ((String) probeArg[0]).intern());

                long warmupTime;
                try {
                    long start = System.currentTimeMillis();
                    Benchmark.instance.warmUp();
                    warmupTime = System.currentTimeMillis() - start;
                } catch (Exception e) {
                    // A failed warm-up counts as 0 ms instead of abandoning the sample.
                    warmupTime = 0;
                }

                Object[] checkName = new Object[1];
                decodeBytes("", 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), checkName);
                String check = ((String) checkName[0]).intern();
                Object[] checkArg = new Object[1];
                decodeBytes("", Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 127, checkArg);
                // A second timed call whose duration is discarded.
                SignatureLoader.measureCallTime(1, context, check, ((String) checkArg[0]).intern());

                Object[] measureArg = new Object[1];
                decodeBytes("", Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 128, measureArg);
                String spinTime = ((String) measureArg[0]).intern();

                long spinTimeValue;
                try {
                    long start = System.currentTimeMillis();
                    // Runs 19 measure calls; both branches make the same call, and the elapsed
                    // wall time becomes spinTimeValue.
                    for (int i = 0; i < 19; i++) {
                        if (i % 2 == 0) {
                            Benchmark.instance.measure(context, spinTime);
                        } else {
                            Benchmark.instance.measure(context, spinTime);
                        }
                    }
                    spinTimeValue = System.currentTimeMillis() - start;
                } catch (Exception e) {
                    spinTimeValue = 0;
                }

                long spinVal;
                try {
                    long start = System.currentTimeMillis();
                    // Three spin calls are timed together; any exception sets the value to 0.
                    for (int i = 0; i < 3; i++) {
                        Benchmark.instance.spin();
                    }
                    spinVal = System.currentTimeMillis() - start;
                } catch (Exception e) {
                    spinVal = 0;
                }

                // If a later step throws, these values survive and still get the penalty added
                // below.
                result.probeMs = probeTime + warmupTime;
                result.benchMs = spinTimeValue + spinVal;

                // Attach and detach run while holding the SignatureLoader class lock;
                // InternalComponentException is ignored.
                synchronized (SignatureLoader.class) {
                    try {
                        Benchmark benchmark = Benchmark.instance;
                        benchmark.attach(context);
                        benchmark.detach();
                    } catch (InternalComponentException e){}
                }

                // Both cached arrays are cleared immediately before computeDigest, whose return
                // value is stored as digestTime.
                SignatureLoader.cachedBytesA = null;
                SignatureLoader.cachedBytes = null;
                digestTime = SignatureLoader.computeDigest();
                penalty = 0;
            } catch (Exception e2) {
            }
        } catch (Exception e) {
        }

        // Example: setup 40 ms and digest 10 ms with no failure give setupMs 50; after a failure
        // each field gets another 150 ms.
        result.setupMs = digestTime + setupTime + penalty;
        result.benchMs = result.benchMs + penalty;
        result.probeMs = result.probeMs + penalty;

        return result;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is, and the
     * declared return type lets callers write throw sneakyThrow(e) to satisfy flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows checked exceptions without declaring them.
        throw (T) thrown;
    }

    public static final class SampleComparator implements Comparator<Sample> {

        private SampleComparator() {}

        @Override
        public final int compare(Sample a, Sample b)
        {
            // The double difference is truncated toward zero, so totals of 10.4 and 10.9 compare
            // as equal; very large differences clamp to the int range and keep their sign.
            return (int) (a.getTotal() - b.getTotal());
        }
    }

    /**
     * One benchmark run in milliseconds; the sort order, the average and the serialized record all
     * use getTotal.
     */
    public static final class Sample {
        /**
         * Decoder state separate from the outer class, set by Sample.initDecoders and read by
         * Sample.decodeBytes.
         */
        public static char[] byteTable;
        public static int byteKey;
        public static boolean altLookup;
        public static boolean reverseLookup;
        /**
         * Combined with a second constant inside decodeText to form the XOR mask for every char.
         */
        public static final long keyLong = -3066635780969039998L;

        public double setupMs;
        public double probeMs;
        public double benchMs;

        static {
            initDecoders();
        }

        public static void initDecoders() {
            byteTable = new char[]{};
            byteKey = -1074857131;
            altLookup = true;
            reverseLookup = true;
        }

        // Decodes an encoded string with the given key and stores it in output[0].
        public static void decodeText(String text, int key, Object[] output){
            char[] charArray = text.toCharArray();
            IntPair pair = new IntPair();
            pair.first = key;
            long[] tmp = new long[charArray.length];
            pair.second = 0;
            while (pair.second < charArray.length) {
                tmp[pair.second] = (charArray[pair.second] ^ ((long)pair.second * pair.first)) ^ (keyLong ^ 0x97cce048797a339bL);
                pair.second++;
            }
            char[] result = new char[tmp.length];
            pair.second = 0;
            while (pair.second < charArray.length) {
                result[pair.second] = ((char) ((int)tmp[pair.second]));
                pair.second++;
            }
            String finalValue = new String(result);
            output[0] = finalValue;
        }

        // Decodes an encoded string through the byte table and stores it in output[0].
        public static void decodeBytes(String text, int offset, Object[] output) {
            try {
                byte[] bytes = text.getBytes("");
                IntRange2 range = new IntRange2();
                // Reads Sample's own table and key, not those of ExperienceResolver.
                char[] table = Sample.byteTable;
                if (table != null) {
                    int length = table.length;
                    char[] decoded = new char[length];
                    for (int index = 0; index < length; index++) {
                        decoded[index] = (char) (int) (table[index] ^ 0xd234426fbfeefbf5L);
                    }
                    table = decoded;
                }
                int key = (int) (0xd234426fbfeefbf5L ^ byteKey);
                if (reverseLookup) {
                    char[] result = new char[range.limit = bytes.length];
                    range.index = 0;
                    while (range.index < range.limit) {
                        result[range.index] = (char) (table[bytes[range.limit - 1 - range.index] + offset] - key);
                        range.index++;
                    }
                    output[0] = new String(result);
                    return;
                }
                if (altLookup) {
                    throw null;
                }
                throw null;
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        public final double getTotal(){
            // Example: 50 + 120 + 80 gives 250.
            return setupMs + probeMs + benchMs;
        }

        @Override
        public String toString(){
            Object[] setupLabel = new Object[1];
            decodeText("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 58271, setupLabel);
            Object[] probeLabel = new Object[1];
            decodeText("", 59441 - View.resolveSize(0, 0), probeLabel);
            Object[] benchLabel = new Object[1];
            decodeText("", KeyEvent.keyCodeFromString("") + 36821, benchLabel);

            StringBuilder builder = new StringBuilder();

            builder.append(((String) setupLabel[0]).intern())
                    .append(setupMs)
                    .append(((String) probeLabel[0]).intern())
                    .append(probeMs)
                    .append(((String) benchLabel[0]).intern())
                    .append(benchMs);

            return builder.toString();
        }

        /**
         * Builds one record: two values read by reflection, a joiner between them, then device
         * info, identifier, setup, probe, bench and total, each preceded by the break string.
         */
        public final String serialize(int identifier){
            try {
                Object[] breakHolder = new Object[1];
                decodeText("", View.combineMeasuredStates(0, 0) + 55001, breakHolder);
                String breakStr = ((String) breakHolder[0]).intern();

                StringBuilder builder = new StringBuilder();

                Object[] firstClassName = new Object[1];
                decodeBytes("", 127 - Drawable.resolveOpacity(0, 0), firstClassName);
                Class<?> firstClass = Class.forName((String) firstClassName[0]);
                Object[] firstFieldName = new Object[1];
                decodeBytes("", KeyEvent.getDeadChar(0, 0) + 127, firstFieldName);
                // getField(...).get(null) reads a public static field; an instance field or a
                // value that is not a String makes this throw.
                builder.append((String) firstClass.getField((String) firstFieldName[0]).get(null));

                Object[] joiner = new Object[1];
                decodeText("", 45160 - TextUtils.lastIndexOf("", '0'), joiner);
                builder.append(((String) joiner[0]).intern());

                Object[] secondClassName = new Object[1];
                decodeBytes("", 126 - MotionEvent.axisFromString(""), secondClassName);
                Class<?> secondClass = Class.forName((String) secondClassName[0]);
                Object[] secondFieldName = new Object[1];
                decodeBytes("", (ViewConfiguration.getLongPressTimeout() >> 16) + 127, secondFieldName);

                builder.append((String) secondClass.getField((String) secondFieldName[0]).get(null))
                        .append(breakStr)
                        .append(ExperienceResolver.buildDeviceInfo())
                        .append(breakStr)
                        .append(identifier)
                        .append(breakStr)
                        .append(this.setupMs)
                        .append(breakStr)
                        .append(this.probeMs)
                        .append(breakStr)
                        .append(this.benchMs)
                        .append(breakStr)
                        .append(this.getTotal());

                Object[] suffix = new Object[1];
                decodeText("", Color.alpha(0) + 20063, suffix);
                return org.bouncycastle.jce.provider.a.e((String) suffix[0], builder);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

    }

    /**
     * Appends the release string and the SDK level, each preceded by a runtime-built label.
     */
    public static String buildDeviceInfo() {
        String androidVersion = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;

        StringBuilder builder = new StringBuilder();
        Object[] versionLabel = new Object[1];
        decodeBytes("", 127 - Color.green(0), versionLabel);
        builder.append(((String) versionLabel[0]).intern()).append(androidVersion);
        Object[] platformLabel = new Object[1];
        decodeBytes("", View.MeasureSpec.getMode(0) + 127, platformLabel);
        builder.append(((String) platformLabel[0]).intern()).append(sdkVersion);

        Object[] suffix = new Object[1];
        decodeChars(-ImageFormat.getBitsPerPixel(0), -1 - TextUtils.lastIndexOf("", '0', 0), (char) Color.argb(0, 0, 0, 0), suffix);
        return org.bouncycastle.jce.provider.a.e((String) suffix[0], builder);
    }

    /**
     * Combines a system property, a break string and a class-name string assembled from three
     * decoded parts.
     */
    public static String buildSystemInfo() {
        try {
            long dynamicValue;
            try {
                // Calls a static no-argument method by reflection and unboxes its Long result; a
                // null return would fail here.
                dynamicValue = (Long) Class.forName("").getMethod("", (Class<?>[]) null)
                        .invoke(null, (Object[]) null);
            } catch (Throwable e) {
                // Invocation failures arrive wrapped, so the cause is rethrown when present to
                // expose the underlying error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object[] suffixHolder = new Object[1];
            // Long.compare yields -1, 0 or 1, so the key char is 2 for a negative value, 1 for
            // zero and 0 for a positive one.
            decodeChars(ExpandableListView.getPackedPositionType(0L) + 10, -MotionEvent.axisFromString(""), (char) (1 - Long.compare(dynamicValue, 0L)), suffixHolder);
            String suffix = ((String) suffixHolder[0]).intern();

            Object[] klassHolder = new Object[1];
            decodeBytes("", 127 - View.combineMeasuredStates(0, 0), klassHolder);
            String klass = ((String) klassHolder[0]).intern();
            Object[] partHolder = new Object[1];
            decodeBytes("", 127 - Color.argb(0, 0, 0, 0), partHolder);
            // The second part loses its first character before the three parts are joined.
            klass = klass + ((String) partHolder[0]).intern().substring(1) + suffix;

            Object[] propertyHolder = new Object[1];
            decodeChars(9 - TextUtils.lastIndexOf("", '0', 0), 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 10378), propertyHolder);
            // getProperty returns null for an unset key, which the concatenation below turns into
            // the text null.
            String javaVersion = System.getProperty(((String) propertyHolder[0]).intern());

            Object[] breakHolder = new Object[1];
            decodeBytes("", 127 - (KeyEvent.getMaxKeyCode() >> 16), breakHolder);
            String breakStr = ((String) breakHolder[0]).intern();

            return javaVersion + breakStr + klass;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static double totalMemoryGb(Context context) {
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();

        Object[] serviceName = new Object[1];
        decodeBytes("", 126 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L), serviceName);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(((String) serviceName[0]).intern());
        activityManager.getMemoryInfo(memInfo);
        // totalMem is in bytes and is divided by 2^30, so 2147483648 bytes gives 2.0.
        double totalMemoryGb = memInfo.totalMem / (1024.0 * 1024.0 * 1024.0);

        return totalMemoryGb;
    }

}
