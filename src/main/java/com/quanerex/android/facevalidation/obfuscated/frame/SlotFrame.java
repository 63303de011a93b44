/*
 * Packs constructor arguments into fixed-size typed slot arrays, alongside public result fields
 * that other code fills in. Each argument's slot index is 11 plus its position in the parameter
 * list, whatever its type. So within one frame an int and an object never share an index, and the
 * slots a constructor skips keep Java defaults.
 */
package com.quanerex.android.facevalidation.obfuscated.frame;

/*
 * Holds typed value slots and scratch registers. The constructors store their arguments
 * in the slots starting at index 11.
 */
public class SlotFrame {

    /**
     * No constructor writes these public fields, so they start at 0, 0.0 or null until other code
     * assigns them.
     */
    public long longResult;
    public int intResult;
    public Object objectResult;
    public Object secondObjectResult;
    public double doubleResult;
    public long secondLongResult;
    public float scale;
    public int secondIntResult;
    public float ratio;

    /**
     * Every array has 26 entries, indices 0 to 25; constructors write at most up to index 15.
     */
    private final int[] intValues = new int[26];
    private final long[] longValues = new long[26];
    private final float[] floatValues = new float[26];
    private final double[] doubleValues = new double[26];
    private final Object[] objectValues = new Object[26];

    private int challengeIndex;
    private int statusCode;

    public SlotFrame(final Object t, int retryCount) {
        this();
        objectValues[11] = t;
        intValues[12] = retryCount;
    }

    public SlotFrame(final Object t, final Object obj, int retryCount) {
        this();
        objectValues[11] = t;
        objectValues[12] = obj;
        intValues[13] = retryCount;
    }

    public SlotFrame(final Object t, final Object obj) {
        this();
        objectValues[11] = t;
        objectValues[12] = obj;
    }

    /**
     * For example, SlotFrame(t, 5, o) sets objectValues[11]=t, intValues[12]=5 and
     * objectValues[13]=o, while objectValues[12] stays null.
     */
    public SlotFrame(final Object t, int retryCount, final Object obj) {
        this();
        objectValues[11] = t;
        intValues[12] = retryCount;
        objectValues[13] = obj;
    }

    public SlotFrame(final Object t, final Object obj, final Object obj2, int lastRetryTime) {
        this();
        objectValues[11] = t;
        objectValues[12] = obj;
        objectValues[13] = obj2;
        intValues[14] = lastRetryTime;
    }

    public SlotFrame(final Object t, final Object obj, final Object obj2, final Object obj3, int lastRetryTime) {
        this();
        objectValues[11] = t;
        objectValues[12] = obj;
        objectValues[13] = obj2;
        objectValues[14] = obj3;
        intValues[15] = lastRetryTime;
    }

    /**
     * With leading ints the object slots shift: SlotFrame(3, 7, a, b) stores 3 and 7 at
     * intValues[11] and [12], and a and b at objectValues[13] and [14].
     */
    public SlotFrame(int i, int i2, final Object obj, final Object obj2) {
        this();
        intValues[11] = i;
        intValues[12] = i2;
        objectValues[13] = obj;
        objectValues[14] = obj2;
    }

    public SlotFrame(int i, int i2, int i3, final Object obj) {
        this();
        intValues[11] = i;
        intValues[12] = i2;
        intValues[13] = i3;
        objectValues[14] = obj;
    }

    /**
     * Every other constructor calls this() first, so each frame starts with challengeIndex -1 and
     * statusCode 0 before its arguments are stored.
     */
    public SlotFrame() {
        statusCode = 0;
        challengeIndex = -1;
    }
}
