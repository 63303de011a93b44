/*
 * Holds a key/value configuration assembled by the nested Builder, which gathers a payload byte
 * array, a CipherStrength listener that starts as DEFAULT, and entries added through put. build
 * first checks that the builder is unused. The private constructor then copies the entries into a
 * fresh HashMap and keeps the payload and listener references. Afterwards the builder is marked
 * built and its listener and entries are dropped, so later setListener or putValue calls fail in
 * checkNotBuilt. The constructor and getPayload both call EnvCheck.checkEnvironment and, when it
 * returns true, throw IllegalArgumentException with a message from decodeMessage.
 */
package util.h.xy.session2;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import com.bbpos.bbdevice.Y2;

import util.codec6.IntValue;
import util.codec6.ScanState;
import util.core.store.api.CipherStrength;
import util.core.store.api.StoreBuilder;
import util.core.store.api.StoreCallback;
import util.bytecodec.EnvCheck;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ConfigMap extends StoreCallback {
    // Control-flow counters.
    public static int flowState;
    /**
     * Starts at 1, and every update writes (previous + constant) % 128, so both counters stay in
     * 0..127. For example, lookup moves flowSeed from 1 through flowState 92 to flowSeed 5. The
     * counters are static, so all instances share them without locking.
     */
    public static int flowSeed = 1;
    /**
     * This is the same array reference the Builder received and is never cloned here, so
     * getPayload exposes whatever the caller later writes into it.
     */
    public final byte[] payload;
    public final CipherStrength listener;
    /**
     * This is the object's own map, filled by the private constructor, so clearing the builder's
     * map afterwards leaves these values in place.
     */
    public final HashMap entries;

    /**
     * The marker argument is not read; Builder.buildConfig calls this constructor with null to
     * reach the private one.
     */
    public ConfigMap(Builder builder, CodecBase marker) {
        this(builder);
    }

    // Decodes the embedded message and stores the first `length` chars in out[0].
    public static void decodeMessage(int length, Object[] out) {
        // Works on two chars at a time, so the encoded text must have an even length; an odd
        // length would read past the end at encoded[index + 1].
        char[] encoded = "".toCharArray();
        IntValue index = new IntValue();
        char[] decoded = new char[encoded.length];
        index.value = 0;
        char[] block = new char[2];

        while (index.value < encoded.length) {
            block[0] = encoded[index.value];
            block[1] = encoded[index.value + 1];
            // Each pair restarts from the same sum and runs 16 rounds, subtracting 40503 per
            // round; the char casts wrap all arithmetic to 16 bits.
            int sum = 58224;

            for (int round = 0; round < 16; ++round) {
                char second = block[1];
                char first = block[0];
                // Each round first rebuilds the second char from the first, then the first from
                // the new second, so the two updates must stay in this order.
                char newSecond = (char) (second - (first + sum ^ (first << 4) + (char) (int) (29652 ^ 0x2bc95b6beb44dea0L)
                        ^ (first >>> 5) + (char) (int) (1641 ^ 0x2bc95b6beb44dea0L)));
                block[1] = newSecond;
                block[0] = (char) (first - ((newSecond >>> 5) + (char) (int) (26501 ^ 0x2bc95b6beb44dea0L)
                        ^ (newSecond + sum ^ (newSecond << 4) + (char) (int) (5557 ^ 0x2bc95b6beb44dea0L))));
                sum -= 40503;
            }

            decoded[index.value] = block[0];
            decoded[index.value + 1] = block[1];
            index.value += 2;
        }

        // length must not exceed decoded.length, or the String constructor throws
        // StringIndexOutOfBoundsException; decoded chars beyond length are dropped.
        out[0] = new String(decoded, 0, length);
    }

    /**
     * A plain HashMap lookup that returns null both for an absent key and for a key stored with a
     * null value.
     */
    public Object lookup(String key) {
        flowState = (flowSeed + 91) % 128;
        Object value = this.entries.get(key);
        flowSeed = (flowState + 41) % 128;
        return value;
    }

    /**
     * Returns the stored array itself, not a copy, when the environment check returns false.
     */
    public byte[] getPayload() {
        flowState = (flowSeed + 121) % 128;
        if (!EnvCheck.checkEnvironment()) {
            flowSeed = (flowState + 1) % 128;
            return this.payload;
        }

        // With all-zero arguments View.resolveSizeAndState returns 0 (unspecified mode, size 0, no
        // state bits), so the message length is 26.
        int length = View.resolveSizeAndState(0, 0, 0) + 26;
        Object[] out = new Object[1];
        decodeMessage(length, out);
        String message = ((String) out[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Returns the listener fixed at build time; the builder rejects setListener once built, so
     * this value cannot change afterwards.
     */
    public CipherStrength getListener() {
        int seed = flowSeed;
        int next = seed + 117;
        flowState = next % 128;
        if (next % 2 != 0) {
            int unused = 52 / 0;
        }

        seed += 111;
        flowState = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }

        return this.listener;
    }

    /**
     * Runs from the public constructor, which Builder.buildConfig calls before setting built. If
     * this throws, the builder stays unbuilt and can be built again.
     */
    private ConfigMap(Builder builder) {
        if (!EnvCheck.checkEnvironment()) {
            int next = Builder.builderState + 19;
            int seed = next % 128;
            Builder.builderSeed = seed;
            if (next % 2 == 0) {
                byte[] ignored = builder.payload;
                throw null;
            }
            // The payload reference is stored as is.
            byte[] payload = builder.payload;
            int step = seed + 77;
            Builder.builderState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            this.payload = payload;
            seed += 9;
            Builder.builderState = seed % 128;
            if (seed % 2 != 0) {
                throw null;
            }
            this.listener = builder.listener;
            // entriesOf is called twice, once for the size and once for iteration, and each call
            // also advances builderSeed and builderState.
            int size = Builder.entriesOf(builder).size();
            // The map is presized with the entry count. The loop below copies every key and value,
            // nulls included, but the value objects themselves are shared with the builder.
            this.entries = new HashMap(size);
            Iterator iterator = Builder.entriesOf(builder).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                this.entries.put(entry.getKey(), entry.getValue());
            }

            return;
        }

        // For any scroll delay below 65536 the shift gives 0, so the message length is 26, the
        // same as in getPayload.
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
        Object[] out = new Object[1];
        decodeMessage(length, out);
        String message = ((String) out[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Collects a payload, listener and entries for a single build. It can be used only once, and
     * both setListener and putValue call checkNotBuilt before changing anything.
     */
    public static final class Builder implements StoreBuilder {
        // Control-flow counters.
        public static int builderState;
        public static int builderSeed = 1;
        public static int decodeState;
        public static int decodeSeed = 1;
        /**
         * This table is the source for the 25-char square in checkNotBuilt, which reads only
         * indices 0 to 24 and XORs each with a constant.
         */
        public static final char[] cipherTable = {};
        /**
         * Set by buildConfig after the ConfigMap is created and checked by checkNotBuilt.
         */
        public boolean built = false;
        public final byte[] payload;
        public CipherStrength listener;
        public HashMap entries;

        /**
         * The listener starts as CipherStrength.DEFAULT, so a builder never given a listener still
         * yields a non-null one.
         */
        public Builder(byte[] payload) {
            this.payload = payload;
            this.listener = CipherStrength.DEFAULT;
            this.entries = new HashMap<>();
        }

        /**
         * Returns the builder's live map, not a copy, so callers that modify it change the
         * builder.
         */
        public static Map entriesOf(Builder builder) {
            int next = builderState + 41;
            int seed = next % 128;
            builderSeed = seed;
            int parity = next % 2;
            HashMap entries = builder.entries;
            if (parity == 0) {
                throw null;
            }

            seed += 85;
            builderState = seed % 128;
            return entries;
        }

        // Throws IllegalStateException once the builder has been built.
        public final void checkNotBuilt() {
            // The outer try routes any Throwable, including the IllegalStateException built below
            // and any reflection failure, through sneakyThrow so it leaves undeclared.
            try {
                if (this.built) {
                    int gid;
                    try {
                        Object[] args = {""};
                        // Looks up a group id through android.os.Process by reflection. When the
                        // failure carries a cause, such as a wrapped invocation exception, the
                        // underlying cause is rethrown instead.
                        gid = (Integer) Class.forName("android.os.Process")
                                .getMethod("getGidForName", String.class).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }

                    // The id plus 13, truncated to a byte, is the amount subtracted from chars
                    // that are not mapped through the square.
                    byte shift = (byte) (gid + 13);
                    // Color.argb with all-zero components is 0, so length is 51 and pairEnd
                    // becomes 50 below.
                    int pairEnd = Color.argb(0, 0, 0, 0);
                    int length = pairEnd + 51;
                    decodeState = (decodeSeed + 115) % 128;
                    char[] encoded = "".toCharArray();
                    ScanState state = new ScanState();
                    char[] table = cipherTable;
                    char[] square = new char[25];

                    for (int k = 0; k < 25; ++k) {
                        // Builds the square by XORing each table entry with a constant and keeping
                        // the low 16 bits.
                        square[k] = (char) (int) (table[k] ^ 0x3818ba440ff59646L);
                    }

                    char width = (char) (int) (38467 ^ 0x3818ba440ff59646L);
                    char[] decoded = new char[length];
                    // For an odd length the last char is shifted on its own. With length 51 that
                    // is index 50, and the pairs then cover indices 0 to 49.
                    if (length % 2 != 0) {
                        decodeSeed = (decodeState + 21) % 128;
                        pairEnd += 50;
                        decoded[pairEnd] = (char) (encoded[pairEnd] - shift);
                    } else {
                        pairEnd = length;
                    }

                    if (pairEnd > 1) {
                        state.start = 0;

                        while (state.start < pairEnd) {
                            int first = state.start;
                            char firstChar = encoded[first];
                            state.marker = firstChar;
                            int second = first + 1;
                            char secondChar = encoded[second];
                            state.symbol = secondChar;
                            // Equal chars in a pair skip the square rules and are only shifted
                            // down.
                            if (firstChar == secondChar) {
                                decodeState = (decodeSeed + 19) % 128;
                                decoded[first] = (char) (firstChar - shift);
                                decoded[second] = (char) (secondChar - shift);
                            } else {
                                // Each char's value gives a row (quotient) and a column
                                // (remainder) in the square of the given width.
                                int firstRow = firstChar / width;
                                state.end = firstRow;
                                int firstCol = firstChar % width;
                                state.depth = firstCol;
                                int secondRow = secondChar / width;
                                state.length = secondRow;
                                int secondCol = secondChar % width;
                                state.offset = secondCol;
                                // In the same column, each row goes through Y2.d before the square
                                // lookup, and the columns stay unchanged.
                                if (firstCol == secondCol) {
                                    int nextFirstRow = state.end = Y2.d(firstRow, width, 1, width);
                                    int nextSecondRow = state.length = Y2.d(secondRow, width, 1, width);
                                    decoded[first] = square[nextFirstRow * width + firstCol];
                                    decoded[second] = square[nextSecondRow * width + secondCol];
                                } else if (firstRow == secondRow) {
                                    decodeState = (decodeSeed + 85) % 128;
                                    int nextFirstCol = state.depth = Y2.d(firstCol, width, 1, width);
                                    int nextSecondCol = state.offset = Y2.d(secondCol, width, 1, width);
                                    decoded[first] = square[firstRow * width + nextFirstCol];
                                    decoded[second] = square[secondRow * width + nextSecondCol];
                                } else {
                                    // Otherwise each char takes the other char's column in its own
                                    // row.
                                    decoded[first] = square[firstRow * width + secondCol];
                                    decoded[second] = square[secondRow * width + firstCol];
                                }
                            }

                            state.start = first + 2;
                        }
                    }

                    // A final XOR with 0x359a is applied to every char, including the last one
                    // that was shifted on its own.
                    for (int k = 0; k < length; ++k) {
                        decodeSeed = (decodeState + 61) % 128;
                        decoded[k] ^= 0x359a;
                    }

                    String message = ((String) (new Object[]{new String(decoded)})[0]).intern();
                    // Reached only when built is true; an unbuilt builder returns normally.
                    throw new IllegalStateException(message);
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * The interface form of setListener, which returns this builder.
         */
        @Override
        public StoreBuilder attach(CipherStrength listener) {
            int next = builderState + 3;
            builderSeed = next % 128;
            if (next % 2 == 0) {
                this.setListener(listener);
                throw null;
            }

            Builder result = this.setListener(listener);
            builderState = (builderSeed + 19) % 128;
            return result;
        }

        /**
         * A null listener is ignored, keeping the current one, which is DEFAULT unless replaced. A
         * built builder throws before anything changes.
         */
        public Builder setListener(CipherStrength listener) {
            int next = builderState + 83;
            builderSeed = next % 128;
            if (next % 2 == 0) {
                this.checkNotBuilt();
                int unused = 67 / 0;
                if (listener != null) {
                    this.listener = listener;
                }
            } else {
                this.checkNotBuilt();
                if (listener != null) {
                    this.listener = listener;
                }
            }

            int step = builderSeed + 65;
            builderState = step % 128;
            if (step % 2 != 0) {
                int unused = 13 / 0;
            }

            return this;
        }

        /**
         * The interface form of buildConfig, returned as a StoreCallback.
         */
        @Override
        public StoreCallback build() {
            builderSeed = (builderState + 105) % 128;
            ConfigMap config = this.buildConfig();
            int next = builderSeed + 11;
            builderState = next % 128;
            if (next % 2 != 0) {
                int unused = 89 / 0;
            }

            return config;
        }

        /**
         * The interface form of putValue, which returns this builder.
         */
        @Override
        public StoreBuilder put(String key, Object value) {
            builderSeed = (builderState + 15) % 128;
            Builder result = this.putValue(key, value);
            int next = builderState + 41;
            builderSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }

            return result;
        }

        /**
         * HashMap semantics apply: a repeated key replaces its earlier value, and null keys and
         * values are accepted.
         */
        public Builder putValue(String key, Object value) {
            int next = builderSeed + 9;
            builderState = next % 128;
            if (next % 2 != 0) {
                this.checkNotBuilt();
                this.entries.put(key, value);
                int unused = 60 / 0;
            } else {
                this.checkNotBuilt();
                this.entries.put(key, value);
            }

            int step = builderSeed + 41;
            builderState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }

            return this;
        }

        /**
         * Order matters here: the constructor copies the entries before the builder is marked
         * built and cleared.
         */
        public ConfigMap buildConfig() {
            this.checkNotBuilt();
            ConfigMap config = new ConfigMap(this, null);
            // Because built is set only after construction, a failed constructor leaves the
            // builder unbuilt.
            this.built = true;
            this.listener = null;
            Iterator iterator = this.entries.keySet().iterator();

            // Writing null to existing keys is not a structural change, so iterating keySet while
            // doing it raises no ConcurrentModificationException.
            while (!!iterator.hasNext()) {
                int next = builderSeed + 69;
                builderState = next % 128;
                if (next % 2 != 0) {
                    String key = (String) iterator.next();
                    this.entries.put(key, null);
                    int unused = 11 / 0;
                    continue;
                }
                String key = (String) iterator.next();
                this.entries.put(key, null);
            }

            // After this, entriesOf returns null; putValue's checkNotBuilt call stops later writes
            // before they reach the map.
            this.entries = null;
            int next = builderSeed + 93;
            builderState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }

            return config;
        }

        /**
         * The unchecked cast to T is erased, so any Throwable is rethrown unchanged without a
         * throws clause. The RuntimeException return type only lets callers write throw
         * sneakyThrow(...).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
