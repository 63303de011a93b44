/*
 * Holds two shared counters that its static block sets to cursor 85 and seed 10 when the class
 * loads.
 */
package util.error;

public abstract class OrdinalSwitchMap {
    public static int cursor;
    public static int seed;

    // Mixes the two counters once when the class loads.
    static {
        cursor = 1;
        // ((a | b) << 1) - (a ^ b) equals a + b, so with seed 0 this yields 1.
        cursor = (((seed | 1) << 1) - (seed ^ 1)) % 128;
        cursor = (seed + 117) % 128;
        seed = (cursor + 3) % 128;
        cursor = (seed + 71) % 128;
        seed = (cursor + 101) % 128;
        seed = ((cursor & 119) + (cursor | 119)) % 128;
        cursor = ((seed ^ 117) + ((seed & 117) << 1)) % 128;
        seed = ((cursor & 95) + (cursor | 95)) % 128;
        cursor = (((seed | 75) << 1) - (75 ^ seed)) % 128;
    }
}
