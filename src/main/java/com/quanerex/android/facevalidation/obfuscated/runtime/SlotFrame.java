/*
 * Stores constructor arguments in typed slot arrays so one frame class can carry different
 * argument shapes: object arguments go to objectSlots and int arguments to intSlots, each at the
 * position its parameter holds in the list. Every constructor then sets mode to 0 and index to -1.
 */
package com.quanerex.android.facevalidation.obfuscated.runtime;

// Holds typed slot arrays; each constructor stores its arguments in fixed slots
// starting at index 11.
public class SlotFrame {
    public int count;
    /**
     * Each array has 26 entries, but the constructors write only indices 11 to 15.
     */
    private final int[] intSlots = new int[26];
    private final long[] longSlots = new long[26];
    private final float[] floatSlots = new float[26];
    private final double[] doubleSlots = new double[26];
    private final Object[] objectSlots = new Object[26];
    private int mode;
    private int index;
    public int total;
    public long resultLong;
    public float floatInput;
    public Object payload;
    public double defaultDouble;
    public float statusValue;
    public Object label;
    public long resultFailureLong;

    /**
     * Positions follow parameter order across types: two objects take 11 and 12, so the int goes
     * to intSlots[13].
     */
    public SlotFrame(Object first, Object second, int index) {
        objectSlots[11] = first;
        objectSlots[12] = second;
        intSlots[13] = index;
        mode = 0;
        // The index argument is kept in intSlots, not in this field, which stays -1.
        this.index = -1;
    }

    public SlotFrame(Object first, int index) {
        objectSlots[11] = first;
        intSlots[12] = index;
        mode = 0;
        this.index = -1;
    }

    public SlotFrame(Object first, Object second, Object third, int index) {
        objectSlots[11] = first;
        objectSlots[12] = second;
        objectSlots[13] = third;
        intSlots[14] = index;
        mode = 0;
        this.index = -1;
    }

    public SlotFrame(Object first, Object second, Object third, Object fourth, int index) {
        objectSlots[11] = first;
        objectSlots[12] = second;
        objectSlots[13] = third;
        objectSlots[14] = fourth;
        intSlots[15] = index;
        mode = 0;
        this.index = -1;
    }

    public SlotFrame(Object first, Object second) {
        objectSlots[11] = first;
        objectSlots[12] = second;
        mode = 0;
        this.index = -1;
    }

    /**
     * All slots keep their defaults: null objects and zero numbers.
     */
    public SlotFrame() {
        mode = 0;
        this.index = -1;
    }

    public SlotFrame(int index, int secondIndex, Object first, Object second) {
        intSlots[11] = index;
        intSlots[12] = secondIndex;
        objectSlots[13] = first;
        objectSlots[14] = second;
        mode = 0;
        this.index = -1;
    }

    public SlotFrame(Object first, int index, Object second) {
        objectSlots[11] = first;
        intSlots[12] = index;
        objectSlots[13] = second;
        mode = 0;
        this.index = -1;
    }

    /**
     * Three ints fill intSlots 11 to 13, so the object goes to objectSlots[14].
     */
    public SlotFrame(int index, int secondIndex, int thirdIndex, Object first) {
        intSlots[11] = index;
        intSlots[12] = secondIndex;
        intSlots[13] = thirdIndex;
        objectSlots[14] = first;
        mode = 0;
        this.index = -1;
    }
}
