/*
 * Maps each ModeTypes.Mode constant's ordinal to a case number: PRIMARY 1, SECONDARY 2 and
 * TERTIARY 3. Each assignment is wrapped in a try that catches NoSuchFieldError, so if a constant
 * is absent at run time its slot stays 0 and the remaining slots are still filled. Between
 * assignments the static initializer mixes the cursor, counter, offset and seedValue fields. The
 * tertiary block derives seedValue from the current time, and the final step's parity decides
 * whether initialization completes.
 */
package util.cipher.codec;

public abstract class ModeSwitchMap {
    /**
     * Sized by Mode.values().length; any slot not assigned below keeps 0.
     */
    public static final int[] $SwitchMap$util$crypto$asn$mode$ModeTypes$Mode;
    public static int cursor;
    public static int counter;
    public static int offset;
    public static int seedValue;

    static {
        // Set before the mixing blocks, which read and overwrite them.
        counter = 1;
        offset = 1;
        // Case index for each ModeTypes.Mode constant, interleaved with state mixing.
        $SwitchMap$util$crypto$asn$mode$ModeTypes$Mode = new int[ModeTypes.Mode.values().length];
        primary:
        {
            try {
                $SwitchMap$util$crypto$asn$mode$ModeTypes$Mode[ModeTypes.Mode.PRIMARY.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
                break primary;
            }
            // The sum is 116, so cursor becomes 116 and the even branch runs: the mixed value is
            // 113 and is odd, so offset becomes (116 + 75) % 128 = 63.
            int sum = 1 - -116 - 1;
            int next = sum % 128;
            cursor = next;
            if (sum % 2 != 0) {
                int base = -(-16);
                int shifted = base << 1 << (base & ~0);
                counter = shifted - 744;
                if (shifted >>> 5 != 0) {
                    offset = ((next & 0x4b) + (next | 0x4b)) % 128;
                }
            } else {
                int base = -(-(~0 & 0x71));
                int doubled = base << 1;
                int negated = -(base & ~0);
                int mixed = (doubled & negated) + (negated | doubled);
                counter = mixed % 128;
                if (mixed % 2 != 0) {
                    offset = ((next & 0x4b) + (next | 0x4b)) % 128;
                }
            }
        }
        secondary:
        {
            try {
                $SwitchMap$util$crypto$asn$mode$ModeTypes$Mode[ModeTypes.Mode.SECONDARY.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
                break secondary;
            }
            // From cursor 116 the sum is 133, so offset is 5 and the odd branch runs. seedValue is
            // still 0, so mixed is 0x4f = 79, which is odd, and cursor becomes 94 before the block
            // exits.
            int current = cursor;
            int sum = (current & 0x11) + (current | 0x11);
            int next = sum % 128;
            offset = next;
            if (sum % 2 == 0) {
                int seed = seedValue;
                int flipped = seed & ~0x67 | ~seed & 0x67;
                int halved = -((seed & 0x67) >> 1);
                int mixed = (flipped ^ halved) + ((halved & flipped) << 1);
                counter = mixed * 22830;
                if ((mixed & ~3) + (mixed | 0xfffffffc) != 0) {
                    next += 89;
                    cursor = next % 128;
                    break secondary;
                }
            } else {
                int seed = seedValue;
                int mixed = (seed & ~0x4f | ~seed & 0x4f) + ((seed & 0x4f) << 1);
                counter = mixed % 128;
                if (mixed % 2 != 0) {
                    next += 89;
                    cursor = next % 128;
                    break secondary;
                }
            }
            offset = ((current & 0x6f) + (current | 0x6f)) % 128;
            offset = (current + 105) % 128;
            current += 71;
            offset = current % 128;
        }
        tertiary:
        {
            try {
                $SwitchMap$util$crypto$asn$mode$ModeTypes$Mode[ModeTypes.Mode.TERTIARY.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
                break tertiary;
            }
            // The expression equals cursor + 0x23; from cursor 94 it gives 129 % 128 = 1.
            int current = cursor;
            offset = ((current ^ 0x23) + ((current & 0x23) << 1)) % 128;
            int count = counter;
            // seedValue mixes counter with the low 32 bits of the current time, so its value
            // changes from run to run.
            int time = (int) System.currentTimeMillis();
            int scaled = -(-(count * -667));
            int masked = (0xffff927d ^ scaled) + ((scaled & ~0x6d82) << 1);
            int inverted = ~count;
            int timeBits = time ^ 0x15 | time & 0x15;
            int weighted = (~timeBits | inverted) * -668;
            seedValue = ((inverted | timeBits) * 668 + ((~(time & inverted | inverted ^ time) | 0x15) * 1336 + ((masked ^ weighted) + ((weighted & masked) << 1)))) % 128;
        }
        // seedValue is mixed bitwise with 0x13; only an odd result lets initialization reach the
        // final cursor and offset updates.
        int seed = seedValue;
        int low = seed & 0x13;
        int flipped = ~seed & 0x13 | seed & ~0x13;
        int merged = flipped & low | flipped ^ low;
        int common = low & merged;
        int mixed = ((low ^ merged | common) << 1) - ~-((merged | low) & ~common) - 1;
        counter = mixed % 128;
        if (mixed % 2 == 0) {
            int currentOffset = offset;
            cursor = (currentOffset + 61) % 128;
            cursor = (currentOffset + 101) % 128;
            throw null;
        }
        int current = cursor;
        offset = ((current ^ 0x41) + ((current & 0x41) << 1)) % 128;
        int next = (current + 17) % 128;
        offset = next;
        // ((n | m) << 1) - (n ^ m) equals n + m, so cursor becomes (offset + 0x6d) % 128.
        cursor = (((next | 0x6d) << 1) - (next ^ 0x6d)) % 128;
    }
}
