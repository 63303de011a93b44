/*
 * Executes single operations of a stack machine with int, long, float, double and Object operand
 * stacks. The five stacks are parallel arrays of 26 slots indexed by one shared pointer, so each
 * position holds whatever typed value the last operation wrote there. A caller sets the input
 * fields (intArg, floatArg, doubleArg, objectArg, startTime), calls handleBlock with an opcode,
 * and then reads intResult, longResult, floatResult or retVal. Pushes and pops move the shared
 * pointer through the low slots, while slots 11 to 25 are also read and written at fixed indexes
 * as stored locals. Opcode 207 resets the object stack to hold only objectArg, and opcode 3 sets
 * readIdx so that opcodes 4, 5, 19 and 257 read a popped block back in push order.
 */
package com.quanerex.android.facevalidation.obfuscated.interpreter;

/**
 * Stack machine. {@link #handleBlock(int)} runs one operation on typed operand stacks
 * that all share one stack pointer.
 */
public class StackInterpreter {

    /**
     * Output of opcode 19, which copies the long at readIdx into it; no other opcode writes it.
     */
    public long longResult;
    /**
     * Output of the test opcodes, which store 0 when their condition holds and 1 when it fails.
     * Opcodes 5, 311 and 408 also write it, copying an int off the stack.
     */
    public int intResult;
    /**
     * Input value that opcode 2 pushes and that opcode 207 places in slot 0; the caller must set
     * it before either opcode runs.
     */
    public Object objectArg;
    /**
     * Output of opcodes 4 and 35, each of which moves an object off the stack into it.
     */
    public Object retVal;
    /**
     * Input value that opcode 40 pushes onto the double stack.
     */
    public double doubleArg;
    /**
     * Input value that opcode 117 pushes onto the long stack.
     */
    public long startTime;
    /**
     * Output of opcode 257, the float at readIdx.
     */
    public float floatResult;
    /**
     * Input value that opcode 6 pushes as an int and that opcode 3 uses as the number of slots to
     * pop.
     */
    public int intArg;
    /**
     * Input value that opcode 70 pushes onto the float stack.
     */
    public float floatArg;

    // Stacks
    private final int[] iStack;
    /**
     * All five arrays are indexed by the same pointer, so slot n of lStack, fStack, dStack and
     * oStack lines up with iStack[n]. Pushing a long still advances the pointer that every int and
     * object access uses.
     */
    private final long[] lStack;
    private final float[] fStack;
    private final double[] dStack;
    private final Object[] oStack;

    // Shared stack pointer and read index
    private int iStackPointer;
    /**
     * Read cursor that opcode 3 sets to the base of a popped block. Opcodes 4, 5, 19 and 257 read
     * at it and then move it up by one, so the values come back lowest slot first.
     */
    private int readIdx;

    /**
     * Gives every stack 26 slots, so indexes 0 to 25 are valid. The fixed local slots reach index
     * 25, and any push past it throws ArrayIndexOutOfBoundsException. The pointer and readIdx
     * start at 0 through default field initialization, which makes the first push land in slot 0.
     */
    public StackInterpreter() {
        // initialize stacks
        iStack = new int[26];
        lStack = new long[26];
        fStack = new float[26];
        dStack = new double[26];
        oStack = new Object[26];
    }

    /**
     * Runs one operation. Returns 0 when the opcode is handled, otherwise the opcode itself.
     */
    public int handleBlock(int pc) {
        // Most cases follow a few patterns. A push writes at iStackPointer and then raises it. A
        // binary op reads sp-2 and sp-1, leaves its result at sp-2 and puts the pointer at sp-1. A
        // pop to a local moves the value to a fixed slot and nulls the object slot. Popped object
        // slots are nulled so the array drops its reference. Many cases push a constant and
        // consume it at once, leaving the pointer where it began.
        switch (pc) {
            case 1:
                iStack[iStackPointer++] = 58;
                return 0;
            // Pushes the caller's objectArg onto the object stack; the other typed entries at that
            // slot are left as they were.
            case 2:
                oStack[iStackPointer++] = objectArg;
                return 0;
            // Pops intArg slots of every type at once by lowering the shared pointer, and points
            // readIdx at the lowest popped slot. For example, with the pointer at 5 and intArg 2,
            // both become 3, and the next reads take slot 3 and then slot 4. Object slots are
            // cleared only when opcode 4 reads them.
            case 3:
                readIdx = iStackPointer -= intArg;
                return 0;
            // Reads the object at readIdx into retVal, clears that slot and advances readIdx, so
            // repeated calls after opcode 3 return the popped objects lowest first.
            case 4: {
                int idx = readIdx;
                readIdx = idx + 1;
                Object value = oStack[idx];
                oStack[idx] = null;
                retVal = value;
                return 0;
            }
            // Copies the int at readIdx into intResult and advances readIdx; unlike opcode 4, it
            // leaves the slot's value in place.
            case 5:
                intResult = iStack[readIdx++];
                return 0;
            case 6:
                iStack[iStackPointer++] = intArg;
                return 0;
            case 7:
                iStack[iStackPointer++] = 0;
                return 0;
            // int add: pops the top and adds it into the slot beneath. For example, 7 under 5
            // becomes 12 and the pointer drops by one. Overflow wraps as in Java int arithmetic.
            case 8: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                return 0;
            }
            // Narrows the top int to a byte in place and sign-extends it back, so 200 becomes -56
            // and 127 stays 127; the pointer does not move.
            case 9: {
                int sp = iStackPointer;
                iStack[sp - 1] = (byte) iStack[sp - 1];
                return 0;
            }
            case 10:
                iStack[iStackPointer++] = 11;
                return 0;
            case 11:
                iStack[iStackPointer++] = 16;
                return 0;
            // Shifts the second value right by the top, keeping the sign, then adds that result
            // into the third value, popping twice. With 100, 40, 2 from bottom to top, 40 >> 2 is
            // 10, so 110 is left at sp-3 with the pointer at sp-2. Java uses only the low five
            // bits of the count, so a count of 33 shifts by 1.
            case 12: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] >> iStack[pos];
                int nextPos = iStackPointer = sp - 2;
                iStack[sp - 3] = iStack[sp - 3] + iStack[nextPos];
                return 0;
            }
            case 13:
                iStack[iStackPointer++] = 1;
                return 0;
            // Duplicates the top object into slot sp and then moves that copy into fixed slot 25,
            // so the stack ends as before: pointer back at sp, slot sp cleared, original still at
            // sp-1. Net effect: slot 25 gets a reference to the top object without a pop.
            case 14: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                iStackPointer = sp;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[25] = value;
                return 0;
            }
            // Pushes the object held in slot 25 and then int 0 in the next slot, raising the
            // pointer by two. This is the array-and-index pair that an element load such as opcode
            // 16 consumes.
            case 15: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[25];
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            // Object[] element load: pops the int index on top and replaces the array at sp-2 with
            // array[index], lowering the pointer by one. A value that is not an Object[] throws
            // ClassCastException, a null throws NullPointerException, and an index outside the
            // array throws ArrayIndexOutOfBoundsException.
            case 16: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                Object value = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 2] = ((Object[]) value)[iStack[pos]];
                return 0;
            }
            // Pops the top object into slot 23, then pushes int 70 and int 0 in its place, so the
            // pointer ends one above where it started. The popped slot now carries an int, and its
            // object entry stays null.
            case 17: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[23] = value;
                iStackPointer = sp;
                iStack[pos] = 70;
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                return 0;
            }
            // Subtracts the top from the value below and narrows the difference to a byte. For
            // example, 10 - 200 is -190, which wraps to 66.
            case 18: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] - iStack[pos];
                iStack[sp - 2] = (byte) iStack[sp - 2];
                return 0;
            }
            // Does for the long stack what opcode 5 does for ints: copies lStack at readIdx into
            // longResult and advances readIdx.
            case 19:
                longResult = lStack[readIdx++];
                return 0;
            // Pushes int 22 and then long 0 into the next slot, so each value sits in its own
            // position of the shared index; the pointer rises by two.
            case 20: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 22;
                iStackPointer = sp + 2;
                lStack[pos] = 0L;
                return 0;
            }
            // int subtract: the value below minus the top, stored at sp-2 with one pop. For
            // example, 3 under 5 gives -2.
            case 21: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] - iStack[pos];
                return 0;
            }
            // Combines opcodes 15 and 16: pushes slot 25's object and index 0, then replaces the
            // pushed array with its element 0. The pointer ends one above its start, holding
            // array[0]; slot 25 itself is not changed.
            case 22: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[25];
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                int nextPos = iStackPointer = sp + 1;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[sp] = ((Object[]) value)[iStack[nextPos]];
                return 0;
            }
            // Pops the top object into slot 23 and then pushes a null object in its place, so the
            // pointer ends where it started with null on top.
            case 23: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[24] = value;
                iStackPointer = sp;
                oStack[pos] = null;
                return 0;
            }
            // Pops the top object into fixed slot 14 and clears the stack slot. Opcodes 26, 44,
            // 45, 77, 185, 205 and 210 do the same with slots 16, 25, 17, 21, 23, 11 and 13.
            case 24: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[14] = value;
                return 0;
            }
            // Pushes 0 and pops it into int slot 15, then pushes a null object in the same
            // position. Slot 15 is reset to 0 and the pointer ends one above its start.
            case 25: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                iStackPointer = sp;
                iStack[15] = iStack[sp];
                iStackPointer = sp + 1;
                oStack[sp] = null;
                return 0;
            }
            case 26: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[16] = value;
                return 0;
            }
            case 27:
                iStack[iStackPointer++] = 24;
                return 0;
            // Pops both ints and sets intResult to 0 when the lower value is greater than or equal
            // to the top, and to 1 otherwise. With 4 under 9 the result is 1; with 9 under 4 it is
            // 0.
            case 28: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 2;
                intResult = iStack[pos] >= iStack[sp - 1] ? 0 : 1;
                return 0;
            }
            // Pushes int slot 13 and then 16, a value-and-count pair that a right shift such as
            // opcode 73 consumes.
            case 29: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[13];
                iStackPointer = sp + 2;
                iStack[pos] = 16;
                return 0;
            }
            // Bitwise AND of the two top ints, popping one; for example, 12 & 10 gives 8.
            case 30: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] & iStack[pos];
                return 0;
            }
            // Pops one int; intResult becomes 0 when it was nonzero and 1 when it was zero.
            case 31: {
                int pos = --iStackPointer;
                intResult = iStack[pos] != 0 ? 0 : 1;
                return 0;
            }
            // Stores the constant 57 in int slot 15 by pushing it and popping it at once. The
            // pointer ends unchanged, and slot sp keeps 57 as a leftover value.
            case 32: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 57;
                iStackPointer = sp;
                iStack[15] = iStack[sp];
                return 0;
            }
            // Pushes int slot 15 and then a null object, raising the pointer by two.
            case 33: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[15];
                iStackPointer = sp + 2;
                oStack[pos] = null;
                return 0;
            }
            case 34:
                oStack[iStackPointer++] = null;
                return 0;
            // Moves the top object into retVal and clears its slot but does not lower the pointer,
            // so the slot stays on the stack holding null.
            case 35: {
                int sp = iStackPointer;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                retVal = value;
                return 0;
            }
            // Duplicates the top object reference; both slots refer to the same object.
            case 36: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                return 0;
            }
            // Pops an object; intResult becomes 0 when it was null and 1 otherwise, the reverse of
            // opcode 150.
            case 37: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                intResult = value == null ? 0 : 1;
                return 0;
            }
            // Swaps the top two objects and then pops the new top, so the object that was on top
            // remains at sp-2 and the pointer drops by one. The net effect is that the second
            // object from the top is discarded.
            case 38: {
                int sp = iStackPointer;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                Object other = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = other;
                oStack[sp - 2] = value;
                oStack[iStackPointer = sp - 1] = null;
                return 0;
            }
            case 39: {
                int pos = --iStackPointer;
                oStack[pos] = null;
                return 0;
            }
            case 40:
                dStack[iStackPointer++] = doubleArg;
                return 0;
            case 41: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 14;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            // Compares the top double with 0.0 in place and writes 1, 0 or -1 as an int into the
            // same slot. NaN fails both tests and yields -1, while -0.0 equals 0.0 and yields 0.
            // The 0.0 is pushed only to be read, so the pointer is unchanged.
            case 42: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                dStack[sp] = 0.0;
                iStackPointer = sp;
                int pos = sp - 1;
                double left = dStack[sp - 1];
                double right = dStack[sp];
                iStack[pos] = left > right ? 1 : left == right ? 0 : -1;
                return 0;
            }
            // Adds the top into the value below, then pushes 1 where the top was, so the pointer
            // is unchanged; 2 and 3 become 5 with 1 on top.
            case 43: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                iStackPointer = sp;
                iStack[pos] = 1;
                return 0;
            }
            // Slot 25 is the slot that opcodes 15, 22 and 65 push back onto the stack.
            case 44: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[25] = value;
                return 0;
            }
            case 45: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[17] = value;
                return 0;
            }
            // Pops the top object into slot 18, pushes null in its place, then pops that null into
            // slot 19. The net effect is one pop, with slot 18 taking the object and slot 19 set
            // to null.
            case 46: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[18] = value;
                iStackPointer = sp;
                oStack[pos] = null;
                int nextPos = sp - 1;
                iStackPointer = nextPos;
                Object other = oStack[nextPos];
                oStack[nextPos] = null;
                oStack[19] = other;
                return 0;
            }
            // Shifts the top int right by 16 in place, keeping its sign: 0x00120000 becomes 0x12,
            // and -65536 becomes -1.
            case 47: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 16;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] >> iStack[sp];
                return 0;
            }
            // Adds 20 to the top int in place; the constant is pushed and consumed at once, so the
            // pointer does not move.
            case 48: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 20;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                return 0;
            }
            case 49:
                iStack[iStackPointer++] = 6;
                return 0;
            // Shifts the second value right by the top and narrows the result to char, keeping the
            // low 16 bits as an unsigned value. For example, -1 >> 4 is still -1, which becomes
            // 65535.
            case 50: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] >> iStack[pos];
                iStack[sp - 2] = (char) iStack[sp - 2];
                return 0;
            }
            case 51:
                iStack[iStackPointer++] = 15;
                return 0;
            // Swaps the top two object references without moving the pointer.
            case 52: {
                int sp = iStackPointer;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                Object other = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = other;
                oStack[sp - 2] = value;
                return 0;
            }
            // Copies the top object below the second: with A under B, the slots become B, A, B
            // from bottom to top and the pointer rises by one.
            case 53: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = value;
                Object other = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = other;
                oStack[sp - 2] = value;
                return 0;
            }
            // Swaps the top two objects, pushes int 0, moves the top object up over it and copies
            // the 0 down. Objects A under B become B, int 0, A from bottom to top, one slot
            // higher: the array, index, value order that opcode 55 stores.
            case 54: {
                int sp = iStackPointer;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                Object other = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = other;
                oStack[sp - 2] = value;
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                Object third = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = third;
                iStack[sp - 1] = iStack[sp];
                return 0;
            }
            // Object array store: with the array, index and value in the top three slots, writes
            // array[index] = value, pops all three and clears both object slots. A non-array
            // throws ClassCastException, and a value the array's element type rejects throws
            // ArrayStoreException.
            case 55: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) value;
                int index = iStack[sp - 2];
                Object other = oStack[sp - 1];
                oStack[sp - 1] = null;
                array[index] = other;
                return 0;
            }
            case 56:
                oStack[iStackPointer++] = oStack[24];
                return 0;
            case 57:
                oStack[iStackPointer++] = oStack[23];
                return 0;
            // Duplicates the top object and pushes index 0 above it, so the copy and the 0 form an
            // array-and-index pair while the original stays below.
            case 58: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            // Stores a reference to the top object in slot 19 without popping it, then pushes a
            // null object, leaving the pointer one higher.
            case 59: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                iStackPointer = sp;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[19] = value;
                iStackPointer = sp + 1;
                oStack[sp] = null;
                return 0;
            }
            // Repeats opcode 53's copy-below step and then swaps the two top slots, so A under B
            // becomes B, B, A from bottom to top, one slot higher.
            case 60: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = value;
                Object other = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = other;
                oStack[sp - 2] = value;
                Object third = oStack[sp];
                oStack[sp] = null;
                Object fourth = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = fourth;
                oStack[sp - 1] = third;
                return 0;
            }
            // Moves the object at sp-2 up into sp-1 and copies the int at sp-1 down into sp-2, so
            // an object followed by an int becomes the int followed by the object. Any object that
            // was at sp-1 is overwritten.
            case 61: {
                int sp = iStackPointer;
                Object value = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = value;
                iStack[sp - 2] = iStack[sp - 1];
                return 0;
            }
            // Stores into an array as opcode 55 does, then pushes slot 24's object where the array
            // was, ending with the pointer at sp-2.
            case 62: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) value;
                int index = iStack[sp - 2];
                Object other = oStack[sp - 1];
                oStack[sp - 1] = null;
                array[index] = other;
                iStackPointer = sp - 2;
                oStack[pos] = oStack[24];
                return 0;
            }
            case 63:
                iStack[iStackPointer++] = 4;
                return 0;
            // Subtracts the top from the value below and then pushes 1, keeping the pointer
            // unchanged.
            case 64: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] - iStack[pos];
                iStackPointer = sp;
                iStack[pos] = 1;
                return 0;
            }
            case 65:
                oStack[iStackPointer++] = oStack[25];
                return 0;
            // Moves the top object down to third place. With C, B, A from bottom to top (A on
            // top), the result is A, C, B, and the pointer is unchanged because the extra copy
            // made on the way is cleared.
            case 66: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = value;
                Object other = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = other;
                Object third = oStack[sp - 3];
                oStack[sp - 3] = null;
                oStack[sp - 2] = third;
                oStack[sp - 3] = value;
                iStackPointer = sp;
                oStack[sp] = null;
                return 0;
            }
            // Pops the top int into slot 20; opcode 152 pushes it back.
            case 67: {
                int pos = --iStackPointer;
                iStack[20] = iStack[pos];
                return 0;
            }
            case 68:
                oStack[iStackPointer++] = oStack[11];
                return 0;
            case 69:
                iStack[iStackPointer++] = 26;
                return 0;
            case 70:
                fStack[iStackPointer++] = floatArg;
                return 0;
            // Compares the top float with 0.0f to get -1, 0 or 1 (NaN gives -1), then subtracts
            // that from the int below, popping once. With 5 under 2.5f the result is 5 - 1 = 4.
            case 71: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                fStack[sp] = 0.0F;
                iStackPointer = sp;
                float left = fStack[sp - 1];
                float right = fStack[sp];
                iStack[sp - 1] = left > right ? 1 : left == right ? 0 : -1;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] - iStack[pos];
                return 0;
            }
            // Narrows the top to a byte in place and then pushes 23 above it.
            case 72: {
                int sp = iStackPointer;
                iStack[sp - 1] = (byte) iStack[sp - 1];
                iStackPointer = sp + 1;
                iStack[sp] = 23;
                return 0;
            }
            // Arithmetic right shift of the value below by the top, popping once; for example, -16
            // >> 2 is -4.
            case 73: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] >> iStack[pos];
                return 0;
            }
            case 74:
                iStack[iStackPointer++] = 17;
                return 0;
            // Shifts the top right by 16 and adds it into the value below, popping once; 10 under
            // 0x30000 gives 10 + 3 = 13.
            case 75: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 16;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] >> iStack[sp];
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                return 0;
            }
            // Swaps the top two objects and pushes a null above them.
            case 76: {
                int sp = iStackPointer;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                Object other = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = other;
                oStack[sp - 2] = value;
                iStackPointer = sp + 1;
                oStack[sp] = null;
                return 0;
            }
            case 77: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[21] = value;
                return 0;
            }
            // Pops two ints; intResult becomes 0 when the lower is less than the top and 1
            // otherwise, the opposite of opcode 28.
            case 78: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 2;
                intResult = iStack[pos] < iStack[sp - 1] ? 0 : 1;
                return 0;
            }
            case 79:
                iStack[iStackPointer++] = 28;
                return 0;
            // Pushes slot 21's object and then int 14, raising the pointer by two.
            case 80: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[21];
                iStackPointer = sp + 2;
                iStack[pos] = 14;
                return 0;
            }
            case 81: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 48;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            // Subtracts the top from the value below and then pushes -1 in the freed slot, so the
            // pointer is unchanged.
            case 82: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] - iStack[pos];
                iStackPointer = sp;
                iStack[pos] = -1;
                return 0;
            }
            // Narrows the top to char in place: -2 becomes 65534 and 70000 becomes 4464.
            case 83: {
                int sp = iStackPointer;
                iStack[sp - 1] = (char) iStack[sp - 1];
                return 0;
            }
            case 84:
                iStack[iStackPointer++] = 35;
                return 0;
            case 85:
                iStack[iStackPointer++] = 22;
                return 0;
            case 86:
                iStack[iStackPointer++] = 33;
                return 0;
            // Shifts the second value right by the top, then subtracts that result from the third
            // value, popping twice. With 50, 32, 3, 32 >> 3 is 4, leaving 46.
            case 87: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] >> iStack[pos];
                int nextPos = iStackPointer = sp - 2;
                iStack[sp - 3] = iStack[sp - 3] - iStack[nextPos];
                return 0;
            }
            case 88:
                iStack[iStackPointer++] = 34;
                return 0;
            // Pushes two int zeros, raising the pointer by two.
            case 89: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 0;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            // Adds the top two ints and narrows the sum to a byte: 100 + 100 is 200, stored as
            // -56.
            case 90: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                iStack[sp - 2] = (byte) iStack[sp - 2];
                return 0;
            }
            case 91: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 16;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            // Replaces the Object[] on top with its element 0. The index is pushed and read at
            // once, so the pointer does not move.
            case 92: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                iStackPointer = sp;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp - 1] = ((Object[]) value)[iStack[sp]];
                return 0;
            }
            // Copies the top object beneath the third one: C, B, A (A on top) becomes A, C, B, A,
            // one slot higher.
            case 93: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = value;
                Object other = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = other;
                Object third = oStack[sp - 3];
                oStack[sp - 3] = null;
                oStack[sp - 2] = third;
                oStack[sp - 3] = value;
                return 0;
            }
            // Pops one int; intResult becomes 0 when it was zero and 1 otherwise, the reverse of
            // opcode 31.
            case 94: {
                int pos = --iStackPointer;
                intResult = iStack[pos] == 0 ? 0 : 1;
                return 0;
            }
            // Adds and narrows to a byte as opcode 90 does, then pushes 18 in the freed slot.
            case 95: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                iStack[sp - 2] = (byte) iStack[sp - 2];
                iStackPointer = sp;
                iStack[pos] = 18;
                return 0;
            }
            // Pushes slot 23's object and then a null, raising the pointer by two.
            case 96: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[23];
                iStackPointer = sp + 2;
                oStack[pos] = null;
                return 0;
            }
            case 97: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = null;
                iStackPointer = sp + 2;
                oStack[pos] = null;
                return 0;
            }
            case 98:
                oStack[iStackPointer++] = oStack[17];
                return 0;
            // Pushes int 0 and moves the top object above it, turning array, value into array, 0,
            // value, ready for an element store at index 0.
            case 99: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = value;
                iStack[sp - 1] = iStack[sp];
                return 0;
            }
            // Object array store from the top three slots, then reuses the freed slots for int 15
            // at the array's old slot and long 0 above it. The pointer ends at sp-1.
            case 100: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) value;
                int index = iStack[sp - 2];
                Object other = oStack[sp - 1];
                oStack[sp - 1] = null;
                array[index] = other;
                int nextPos = iStackPointer = sp - 2;
                iStack[pos] = 15;
                iStackPointer = sp - 1;
                lStack[nextPos] = 0L;
                return 0;
            }
            case 101:
                iStack[iStackPointer++] = 19;
                return 0;
            case 102: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 7;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            case 103:
                iStack[iStackPointer++] = 14;
                return 0;
            // Shifts the top right by 8 and adds it into the value below, popping once; 1 under
            // 0x0500 gives 6.
            case 104: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 8;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] >> iStack[sp];
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                return 0;
            }
            // Pushes slot 21's object, then int 11 and int 1, raising the pointer by three.
            case 105: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[21];
                int nextPos = iStackPointer = sp + 2;
                iStack[pos] = 11;
                iStackPointer = sp + 3;
                iStack[nextPos] = 1;
                return 0;
            }
            case 106:
                iStack[iStackPointer++] = 2;
                return 0;
            // Moves the top object up one slot and also writes it into sp-2, and copies the int at
            // sp-2 into sp-1. Slots sp-2 and sp both refer to the object, and the pointer rises by
            // one.
            case 107: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = value;
                iStack[sp - 1] = iStack[sp - 2];
                oStack[sp - 2] = value;
                return 0;
            }
            // Copies the int at sp-2 into sp-1 and moves the top object down to sp-2, so sp-2
            // holds the object and sp-1 the int; the pointer does not move.
            case 108: {
                int sp = iStackPointer;
                iStack[sp - 1] = iStack[sp - 2];
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp - 2] = value;
                return 0;
            }
            // Applies opcode 814's step and then moves the new top object down to sp-1, with its
            // int copied into sp. The object ends at sp-2 and sp-1, the int in sp-1 and sp, and
            // the pointer one higher.
            case 109: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = value;
                iStack[sp - 1] = iStack[sp - 2];
                oStack[sp - 2] = value;
                iStack[sp] = iStack[sp - 1];
                Object other = oStack[sp];
                oStack[sp] = null;
                oStack[sp - 1] = other;
                return 0;
            }
            case 110:
                iStack[iStackPointer++] = 48;
                return 0;
            // Narrows the top to a byte, then pushes 18 and 0, raising the pointer by two.
            case 111: {
                int sp = iStackPointer;
                iStack[sp - 1] = (byte) iStack[sp - 1];
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 18;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            case 112:
                dStack[iStackPointer++] = 0.0;
                return 0;
            // Compares the two top doubles to get -1, 0 or 1 (NaN on either side gives -1) and
            // adds that into the int at sp-3, popping twice. With 7 under 1.5 and 2.5 the result
            // is 7 + (-1) = 6.
            case 113: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                double left = dStack[sp - 2];
                double right = dStack[pos];
                iStack[sp - 2] = left > right ? 1 : left == right ? 0 : -1;
                int nextPos = iStackPointer = sp - 2;
                iStack[sp - 3] = iStack[sp - 3] + iStack[nextPos];
                return 0;
            }
            case 114:
                iStack[iStackPointer++] = 66;
                return 0;
            case 115:
                oStack[iStackPointer++] = oStack[21];
                return 0;
            case 116: {
                int sp = iStackPointer;
                iStack[sp - 1] = (byte) iStack[sp - 1];
                iStackPointer = sp + 1;
                iStack[sp] = 18;
                return 0;
            }
            // Pushes the caller's startTime as a long.
            case 117:
                lStack[iStackPointer++] = startTime;
                return 0;
            case 118:
                lStack[iStackPointer++] = 0L;
                return 0;
            // Compares the two top longs to get -1, 0 or 1 and adds that into the int below them,
            // popping twice. With 10 under 5L and 5L the result stays 10.
            case 119: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                long left = lStack[sp - 2];
                long right = lStack[pos];
                iStack[sp - 2] = left < right ? -1 : left == right ? 0 : 1;
                int nextPos = iStackPointer = sp - 2;
                iStack[sp - 3] = iStack[sp - 3] + iStack[nextPos];
                return 0;
            }
            case 120:
                iStack[iStackPointer++] = 7;
                return 0;
            // Pops the top object into slot 21, pushes slot 18's object in its place, then pushes
            // int 12, ending one higher.
            case 121: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[21] = value;
                iStackPointer = sp;
                oStack[pos] = oStack[18];
                iStackPointer = sp + 1;
                iStack[sp] = 12;
                return 0;
            }
            case 122:
                iStack[iStackPointer++] = 51;
                return 0;
            // Long compare as in opcode 119, but the -1, 0 or 1 is subtracted from the int below
            // instead of added.
            case 123: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                long left = lStack[sp - 2];
                long right = lStack[pos];
                iStack[sp - 2] = left < right ? -1 : left == right ? 0 : 1;
                int nextPos = iStackPointer = sp - 2;
                iStack[sp - 3] = iStack[sp - 3] - iStack[nextPos];
                return 0;
            }
            case 124:
                iStack[iStackPointer++] = 8;
                return 0;
            // Inserts index 0 under the top object, as opcode 99 does, then stores that object
            // into element 0 of the Object[] at sp-2 and pops the array as well. The net effect is
            // array[0] = value with the pointer at sp-2.
            case 125: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = value;
                iStack[sp - 1] = iStack[sp];
                int pos = sp - 2;
                iStackPointer = pos;
                Object other = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) other;
                int index = iStack[sp - 1];
                Object third = oStack[sp];
                oStack[sp] = null;
                array[index] = third;
                return 0;
            }
            case 126:
                iStack[iStackPointer++] = 77;
                return 0;
            // Adds and narrows to a byte, then pushes 37 in the freed slot so the pointer is
            // unchanged.
            case 127: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                iStack[sp - 2] = (byte) iStack[sp - 2];
                iStackPointer = sp;
                iStack[pos] = 37;
                return 0;
            }
            case 128:
                iStack[iStackPointer++] = 59;
                return 0;
            // Shifts the top right by 24 and adds it into the value below; 0x7F000000 >> 24 is
            // 127.
            case 129: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 24;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] >> iStack[sp];
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                return 0;
            }
            case 130:
                oStack[iStackPointer++] = oStack[12];
                return 0;
            // Pops the top object into slot 12 and pushes int slot 20 in its place; the pointer is
            // unchanged.
            case 131: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[12] = value;
                iStackPointer = sp;
                iStack[pos] = iStack[20];
                return 0;
            }
            case 132: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 66;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            // Compares the top long with 0L in place: 1 when positive, 0 when zero, -1 when
            // negative.
            case 133: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                lStack[sp] = 0L;
                iStackPointer = sp;
                int pos = sp - 1;
                long left = lStack[sp - 1];
                long right = lStack[sp];
                iStack[pos] = left < right ? -1 : left == right ? 0 : 1;
                return 0;
            }
            case 134:
                iStack[iStackPointer++] = 20;
                return 0;
            // Pushes slot 12's object and then int 1, raising the pointer by two.
            case 135: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[12];
                iStackPointer = sp + 2;
                iStack[pos] = 1;
                return 0;
            }
            case 136: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 86;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            case 137:
                iStack[iStackPointer++] = 9598;
                return 0;
            // Narrows the top to char, then pushes 2 and 0.
            case 138: {
                int sp = iStackPointer;
                iStack[sp - 1] = (char) iStack[sp - 1];
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 2;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            case 139:
                iStack[iStackPointer++] = -1;
                return 0;
            // Swaps the top two objects and pushes int 1 above them.
            case 140: {
                int sp = iStackPointer;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                Object other = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = other;
                oStack[sp - 2] = value;
                iStackPointer = sp + 1;
                iStack[sp] = 1;
                return 0;
            }
            // Trades the object/int pair at sp-2 and sp-1 as opcode 61 does, then stores
            // array[index] = value from the top three slots. After that, Y under X in the two
            // slots beneath become X, Y, X. The pointer ends at sp-2.
            case 141: {
                int sp = iStackPointer;
                Object value = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = value;
                iStack[sp - 2] = iStack[sp - 1];
                int pos = sp - 3;
                iStackPointer = pos;
                Object other = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) other;
                int index = iStack[sp - 2];
                Object third = oStack[sp - 1];
                oStack[sp - 1] = null;
                array[index] = third;
                iStackPointer = sp - 2;
                Object fourth = oStack[sp - 4];
                oStack[sp - 4] = null;
                oStack[pos] = fourth;
                Object fifth = oStack[sp - 5];
                oStack[sp - 5] = null;
                oStack[sp - 4] = fifth;
                oStack[sp - 5] = fourth;
                return 0;
            }
            case 142:
                iStack[iStackPointer++] = 30;
                return 0;
            // Object array store from the top three slots, then copies the object at sp-4 into the
            // freed array slot. The object beneath the array is duplicated, and the pointer ends
            // at sp-2.
            case 143: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) value;
                int index = iStack[sp - 2];
                Object other = oStack[sp - 1];
                oStack[sp - 1] = null;
                array[index] = other;
                iStackPointer = sp - 2;
                oStack[pos] = oStack[sp - 4];
                return 0;
            }
            // Pushes null and swaps it with the object below, so the top object moves up one slot
            // and a null sits under it.
            case 144: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = null;
                Object value = oStack[sp];
                oStack[sp] = null;
                Object other = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = other;
                oStack[sp - 1] = value;
                return 0;
            }
            case 145:
                iStack[iStackPointer++] = 88;
                return 0;
            // Narrows the top to char, then pushes 26.
            case 146: {
                int sp = iStackPointer;
                iStack[sp - 1] = (char) iStack[sp - 1];
                iStackPointer = sp + 1;
                iStack[sp] = 26;
                return 0;
            }
            case 147:
                iStack[iStackPointer++] = 114;
                return 0;
            // Compares the two top longs to get -1, 0 or 1 in place of the lower one, popping
            // once.
            case 148: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                long left = lStack[sp - 2];
                long right = lStack[pos];
                iStack[sp - 2] = left < right ? -1 : left == right ? 0 : 1;
                return 0;
            }
            // Clears the top object slot but leaves the pointer where it was, so the slot stays on
            // the stack holding null.
            case 149: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                oStack[pos] = null;
                iStackPointer = sp;
                oStack[pos] = null;
                return 0;
            }
            // Pops an object; intResult becomes 0 when it was not null and 1 when it was null.
            case 150: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                intResult = value != null ? 0 : 1;
                return 0;
            }
            // Resets int slot 15 to 0 by pushing and popping a zero; the pointer is unchanged.
            case 151: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                iStackPointer = sp;
                iStack[15] = iStack[sp];
                return 0;
            }
            // Pushes the int stored in slot 20; opcodes 153 and 171 push slots 13 and 15 the same
            // way.
            case 152:
                iStack[iStackPointer++] = iStack[20];
                return 0;
            case 153:
                iStack[iStackPointer++] = iStack[13];
                return 0;
            // ANDs the top int with 1 in place, leaving its lowest bit: 7 gives 1 and 6 gives 0.
            case 154: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 1;
                iStackPointer = sp;
                int operand = iStack[sp - 1];
                iStack[sp - 1] = iStack[sp] & operand;
                return 0;
            }
            case 155:
                iStack[iStackPointer++] = 67;
                return 0;
            // Narrows the top to char, then pushes 20.
            case 156: {
                int sp = iStackPointer;
                iStack[sp - 1] = (char) iStack[sp - 1];
                iStackPointer = sp + 1;
                iStack[sp] = 20;
                return 0;
            }
            // Shifts the top right by 8 in place, keeping the sign: 0x1234 becomes 0x12.
            case 157: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 8;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] >> iStack[sp];
                return 0;
            }
            case 158:
                iStack[iStackPointer++] = 86;
                return 0;
            // Subtracts, narrows the difference to char, then pushes 2 in the freed slot; 1 - 2 is
            // stored as 65535.
            case 159: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] - iStack[pos];
                iStack[sp - 2] = (char) iStack[sp - 2];
                iStackPointer = sp;
                iStack[pos] = 2;
                return 0;
            }
            // Compares two longs to get -1, 0 or 1, subtracts that from the int below and narrows
            // to char. 0 under 3L and 9L gives 0 - (-1) = 1, while 0 under 9L and 3L gives -1,
            // stored as 65535.
            case 160: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                long left = lStack[sp - 2];
                long right = lStack[pos];
                iStack[sp - 2] = left < right ? -1 : left == right ? 0 : 1;
                int nextPos = iStackPointer = sp - 2;
                iStack[sp - 3] = iStack[sp - 3] - iStack[nextPos];
                iStack[sp - 3] = (char) iStack[sp - 3];
                return 0;
            }
            // Works like opcode 54 with index 1: A under B becomes B, 1, A, ready for a store at
            // index 1.
            case 161: {
                int sp = iStackPointer;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                Object other = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = other;
                oStack[sp - 2] = value;
                iStackPointer = sp + 1;
                iStack[sp] = 1;
                Object third = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = third;
                iStack[sp - 1] = iStack[sp];
                return 0;
            }
            // Stores into the array from the top three slots. Then, with Y under X in the two
            // slots beneath, it produces X, X, Y, the same arrangement opcode 60 makes. The
            // pointer ends at sp-2.
            case 162: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) value;
                int index = iStack[sp - 2];
                Object other = oStack[sp - 1];
                oStack[sp - 1] = null;
                array[index] = other;
                iStackPointer = sp - 2;
                Object third = oStack[sp - 4];
                oStack[sp - 4] = null;
                oStack[pos] = third;
                Object fourth = oStack[sp - 5];
                oStack[sp - 5] = null;
                oStack[sp - 4] = fourth;
                oStack[sp - 5] = third;
                Object fifth = oStack[sp - 3];
                oStack[sp - 3] = null;
                Object sixth = oStack[sp - 4];
                oStack[sp - 4] = null;
                oStack[sp - 3] = sixth;
                oStack[sp - 4] = fifth;
                return 0;
            }
            // Trades the object/int pair as opcode 61 does, then stores array[index] = value and
            // pops all three, ending at sp-3.
            case 163: {
                int sp = iStackPointer;
                Object value = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = value;
                iStack[sp - 2] = iStack[sp - 1];
                int pos = sp - 3;
                iStackPointer = pos;
                Object other = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) other;
                int index = iStack[sp - 2];
                Object third = oStack[sp - 1];
                oStack[sp - 1] = null;
                array[index] = third;
                return 0;
            }
            case 164: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 68;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            case 165:
                iStack[iStackPointer++] = 31;
                return 0;
            // Pushes 48, 0 and 0, raising the pointer by three.
            case 166: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 48;
                int nextPos = iStackPointer = sp + 2;
                iStack[pos] = 0;
                iStackPointer = sp + 3;
                iStack[nextPos] = 0;
                return 0;
            }
            // Keeps a reference to the top object in slot 20 without popping it, then pushes slot
            // 12's object above it.
            case 167: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                iStackPointer = sp;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[20] = value;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[12];
                return 0;
            }
            case 168:
                oStack[iStackPointer++] = oStack[20];
                return 0;
            case 169:
                iStack[iStackPointer++] = 50;
                return 0;
            // Pops the top int into slot 15.
            case 170: {
                int pos = --iStackPointer;
                iStack[15] = iStack[pos];
                return 0;
            }
            case 171:
                iStack[iStackPointer++] = iStack[15];
                return 0;
            // Pushes slot 19's object and then slot 18's, raising the pointer by two.
            case 172: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[19];
                iStackPointer = sp + 2;
                oStack[pos] = oStack[18];
                return 0;
            }
            // Swaps the top two objects and pushes int 0 above them.
            case 173: {
                int sp = iStackPointer;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                Object other = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = other;
                oStack[sp - 2] = value;
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                return 0;
            }
            case 174: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[20] = value;
                return 0;
            }
            case 175:
                iStack[iStackPointer++] = 132;
                return 0;
            // Compares the top float with 0.0f and adds the -1, 0 or 1 into the int below, popping
            // once. With 3 under -1.5f the sum is 3 + (-1) = 2.
            case 176: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                fStack[sp] = 0.0F;
                iStackPointer = sp;
                float left = fStack[sp - 1];
                float right = fStack[sp];
                iStack[sp - 1] = left > right ? 1 : left == right ? 0 : -1;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                return 0;
            }
            case 177: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 5;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            case 178:
                iStack[iStackPointer++] = 37;
                return 0;
            // Pushes slot 23's object and then int 1.
            case 179: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[23];
                iStackPointer = sp + 2;
                iStack[pos] = 1;
                return 0;
            }
            // Pops the top object into slot 12 and pushes slot 17's object in its place; the
            // pointer is unchanged.
            case 180: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[12] = value;
                iStackPointer = sp;
                oStack[pos] = oStack[17];
                return 0;
            }
            // Replaces the Object[] on top with its length, then pops that length into int slot
            // 21, ending one lower. A null array throws NullPointerException.
            case 181: {
                int sp = iStackPointer;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                iStack[sp - 1] = ((Object[]) value).length;
                iStack[21] = iStack[iStackPointer = sp - 1];
                return 0;
            }
            // Pops the top int into slot 22, which opcode 194 increments.
            case 182: {
                int pos = --iStackPointer;
                iStack[22] = iStack[pos];
                return 0;
            }
            // Pushes int slots 22 and 21, a counter-and-length pair that a test such as opcode 28
            // consumes. With slot 22 at 3 and slot 21 at 3, opcode 28 then sets intResult to 0.
            case 183: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[22];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[21];
                return 0;
            }
            // Pushes slot 17's object and int slot 22, an array-and-index pair for an element
            // load.
            case 184: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[17];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[22];
                return 0;
            }
            case 185: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[23] = value;
                return 0;
            }
            case 186:
                iStack[iStackPointer++] = 82;
                return 0;
            // Narrows the top to a byte, then pushes 30 and 0.
            case 187: {
                int sp = iStackPointer;
                iStack[sp - 1] = (byte) iStack[sp - 1];
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 30;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            case 188:
                iStack[iStackPointer++] = 125;
                return 0;
            case 189: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 10;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            // Pushes the objects in slots 20, 12 and 23 in that order, raising the pointer by
            // three.
            case 190: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[20];
                int nextPos = iStackPointer = sp + 2;
                oStack[pos] = oStack[12];
                iStackPointer = sp + 3;
                oStack[nextPos] = oStack[23];
                return 0;
            }
            // Arithmetic right shift of the top by 22 in place.
            case 191: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 22;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] >> iStack[sp];
                return 0;
            }
            case 192: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 19;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            // Replaces the top object with the one in slot 23 without moving the pointer.
            case 193: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                oStack[pos] = null;
                iStackPointer = sp;
                oStack[pos] = oStack[23];
                return 0;
            }
            // Increments int slot 22 in place without touching the stack.
            case 194:
                iStack[22]++;
                return 0;
            // Copies slot 20's object into slot 14, using the top of the stack as a scratch slot
            // that is cleared afterwards; the pointer is unchanged.
            case 195: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[20];
                iStackPointer = sp;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[14] = value;
                return 0;
            }
            case 196:
                oStack[iStackPointer++] = oStack[19];
                return 0;
            // Compares the top float with 0.0f in place, giving 1, 0 or -1 (NaN gives -1).
            case 197: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                fStack[sp] = 0.0F;
                iStackPointer = sp;
                int pos = sp - 1;
                float left = fStack[sp - 1];
                float right = fStack[sp];
                iStack[pos] = left > right ? 1 : left == right ? 0 : -1;
                return 0;
            }
            // Pushes int 114 and then long 0 in the next slot.
            case 198: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 114;
                iStackPointer = sp + 2;
                lStack[pos] = 0L;
                return 0;
            }
            // Shifts right, narrows to char, then pushes 18 in the freed slot.
            case 199: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] >> iStack[pos];
                iStack[sp - 2] = (char) iStack[sp - 2];
                iStackPointer = sp;
                iStack[pos] = 18;
                return 0;
            }
            // ANDs the top with 2, keeping only bit 1: 6 gives 2 and 5 gives 0.
            case 200: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 2;
                iStackPointer = sp;
                int operand = iStack[sp - 1];
                iStack[sp - 1] = iStack[sp] & operand;
                return 0;
            }
            // Pops the top int into slot 15 and pushes slot 20's object in the same position; the
            // pointer is unchanged.
            case 201: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[15] = iStack[pos];
                iStackPointer = sp;
                oStack[pos] = oStack[20];
                return 0;
            }
            // Pushes slot 19's object and then a null.
            case 202: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[19];
                iStackPointer = sp + 2;
                oStack[pos] = null;
                return 0;
            }
            // Performs opcode 60's rearrangement (A under B becomes B, B, A) and then pushes int
            // 0, ending two slots higher.
            case 203: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = value;
                Object other = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = other;
                oStack[sp - 2] = value;
                Object third = oStack[sp];
                oStack[sp] = null;
                Object fourth = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = fourth;
                oStack[sp - 1] = third;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            case 204:
                oStack[iStackPointer++] = oStack[18];
                return 0;
            case 205: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[11] = value;
                return 0;
            }
            // Pushes slot 16's object and then slot 14's.
            case 206: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[16];
                iStackPointer = sp + 2;
                oStack[pos] = oStack[14];
                return 0;
            }
            // Only object slots below the old pointer are nulled. Int, long, float and double
            // entries, and any object slots at or above the old pointer, keep their values.
            // Afterwards the pointer is 1 and slot 0 holds objectArg.
            case 207: {
                // Clears the object stack and starts it again with the argument
                for (int pos = iStackPointer - 1; pos >= 0; pos--) {
                    oStack[pos] = null;
                }
                iStackPointer = 1;
                oStack[0] = objectArg;
                return 0;
            }
            // Stores a reference to the top object in slot 15 without popping it.
            case 208: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                iStackPointer = sp;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[15] = value;
                return 0;
            }
            case 209:
                oStack[iStackPointer++] = oStack[15];
                return 0;
            case 210: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[13] = value;
                return 0;
            }
            case 211:
                oStack[iStackPointer++] = oStack[13];
                return 0;
            // Pushes 137, 0 and 0, raising the pointer by three.
            case 212: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 137;
                int nextPos = iStackPointer = sp + 2;
                iStack[pos] = 0;
                iStackPointer = sp + 3;
                iStack[nextPos] = 0;
                return 0;
            }
            // Subtracts and narrows to char: 2 - 5 is -3, stored as 65533.
            case 213: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] - iStack[pos];
                iStack[sp - 2] = (char) iStack[sp - 2];
                return 0;
            }
            // Pushes element 0 of the Object[] in slot 15, ending one slot higher.
            case 214: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[15];
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                int nextPos = iStackPointer = sp + 1;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[sp] = ((Object[]) value)[iStack[nextPos]];
                return 0;
            }
            // Pushes slots 11 and 13 as objects and then int slot 12, raising the pointer by
            // three.
            case 215: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[11];
                int nextPos = iStackPointer = sp + 2;
                oStack[pos] = oStack[13];
                iStackPointer = sp + 3;
                iStack[nextPos] = iStack[12];
                return 0;
            }
            // Stores a reference to the top object in slot 11 without popping it.
            case 216: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                iStackPointer = sp;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[11] = value;
                return 0;
            }
            // Pops the top object into slot 14 and pushes slot 11's object in its place.
            case 217: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[14] = value;
                iStackPointer = sp;
                oStack[pos] = oStack[11];
                return 0;
            }
            // Pops the top int into slot 11.
            case 218: {
                int pos = --iStackPointer;
                iStack[11] = iStack[pos];
                return 0;
            }
            // Duplicates the top object and pushes 1 and 1 above it, raising the pointer by three.
            case 219: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                int nextPos = iStackPointer = sp + 2;
                iStack[pos] = 1;
                iStackPointer = sp + 3;
                iStack[nextPos] = 1;
                return 0;
            }
            // Replaces the int on top with a new int[] of that length, filled with zeros. A
            // negative length throws NegativeArraySizeException. The length stays in that slot's
            // int entry.
            case 220: {
                int sp = iStackPointer;
                oStack[sp - 1] = new int[iStack[sp - 1]];
                return 0;
            }
            // Replaces the top object with a copy of the one below it and pushes int slot 11,
            // ending one higher.
            case 221: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                oStack[pos] = null;
                iStackPointer = sp;
                oStack[pos] = oStack[sp - 2];
                iStackPointer = sp + 1;
                iStack[sp] = iStack[11];
                return 0;
            }
            // Pops three values into locals: the top object to slot 20, the int beneath it to slot
            // 19, and the object beneath that to slot 18. The pointer ends at sp-3.
            case 222: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[20] = value;
                int nextPos = iStackPointer = sp - 2;
                iStack[19] = iStack[nextPos];
                int lastPos = sp - 3;
                iStackPointer = lastPos;
                Object other = oStack[lastPos];
                oStack[lastPos] = null;
                oStack[18] = other;
                return 0;
            }
            // Pushes slot 18's object; the first write is cleared and redone, so the net effect is
            // a single push.
            case 223: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[18];
                iStackPointer = sp;
                oStack[sp] = null;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[18];
                return 0;
            }
            // Inserts int slot 19 beneath the top object, giving the array, index, value order
            // when an array lies below; the pointer rises by one.
            case 224: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[19];
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = value;
                iStack[sp - 1] = iStack[sp];
                return 0;
            }
            // Copies the int at sp-2 into sp-1 and moves the top object down to sp-2, as opcode
            // 108 does. It then pushes 0 and swaps it with the int below, so sp-1 holds 0 and sp
            // holds the copied int.
            case 225: {
                int sp = iStackPointer;
                iStack[sp - 1] = iStack[sp - 2];
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp - 2] = value;
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                int temp = iStack[sp];
                iStack[sp] = iStack[sp - 1];
                iStack[sp - 1] = temp;
                return 0;
            }
            // int array store: writes the top int into the int[] at sp-3 at the index at sp-2,
            // popping all three. Only the array's object slot is cleared, because the index and
            // value are held as ints.
            case 226: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                int[] ints = (int[]) value;
                ints[iStack[sp - 2]] = iStack[sp - 1];
                return 0;
            }
            case 227:
                oStack[iStackPointer++] = oStack[14];
                return 0;
            // Duplicates the top object, then pushes int 0 and slot 13's object, raising the
            // pointer by three.
            case 228: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                int nextPos = iStackPointer = sp + 2;
                iStack[pos] = 0;
                iStackPointer = sp + 3;
                oStack[nextPos] = oStack[13];
                return 0;
            }
            case 229: {
                int pos = --iStackPointer;
                iStack[19] = iStack[pos];
                return 0;
            }
            case 230: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[18] = value;
                return 0;
            }
            // Inserts int slot 19 under the top object as opcode 224 does, then pushes int 1 above
            // it.
            case 231: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[19];
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = value;
                iStack[sp - 1] = iStack[sp];
                iStackPointer = sp + 2;
                iStack[pos] = 1;
                return 0;
            }
            case 232:
                iStack[iStackPointer++] = iStack[12];
                return 0;
            // ANDs the top with 32, keeping bit 5 only: 37 gives 32 and 31 gives 0.
            case 233: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 32;
                iStackPointer = sp;
                int operand = iStack[sp - 1];
                iStack[sp - 1] = iStack[sp] & operand;
                return 0;
            }
            // Duplicates the top object and pushes int 1 above the copy.
            case 234: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                iStackPointer = sp + 2;
                iStack[pos] = 1;
                return 0;
            }
            // Pushes a new one-element int[], leaving its length 1 in the int entry of the same
            // slot; the pointer rises by one.
            case 235: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 1;
                oStack[sp] = new int[iStack[sp]];
                return 0;
            }
            // Duplicates the top object, then pushes int 58 and slot 13's object.
            case 236: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                int nextPos = iStackPointer = sp + 2;
                iStack[pos] = 58;
                iStackPointer = sp + 3;
                oStack[nextPos] = oStack[13];
                return 0;
            }
            // Pops the top int into slot 19 and the object under it into slot 18, then puts that
            // object back. Only the int is removed; the object stays on top, and slot 18 refers to
            // it too.
            case 237: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[19] = iStack[pos];
                int nextPos = sp - 2;
                iStackPointer = nextPos;
                Object value = oStack[nextPos];
                oStack[nextPos] = null;
                oStack[18] = value;
                iStackPointer = sp - 1;
                oStack[nextPos] = value;
                return 0;
            }
            case 238:
                iStack[iStackPointer++] = iStack[19];
                return 0;
            // Pushes 0 and swaps it under the old top, then writes the old top into element 0 of
            // the int[] at sp-2, popping the array as well. The net effect is array[0] = value,
            // with the pointer at sp-2.
            case 239: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                int temp = iStack[sp];
                iStack[sp] = iStack[sp - 1];
                iStack[sp - 1] = temp;
                int pos = sp - 2;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                ((int[]) value)[iStack[sp - 1]] = iStack[sp];
                return 0;
            }
            // Pushes slot 18's object, slot 20's object and int 0.
            case 240: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[18];
                int nextPos = iStackPointer = sp + 2;
                oStack[pos] = oStack[20];
                iStackPointer = sp + 3;
                iStack[nextPos] = 0;
                return 0;
            }
            // Pops the top object into slot 13 and pushes int 2 in its place.
            case 241: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[13] = value;
                iStackPointer = sp;
                iStack[pos] = 2;
                return 0;
            }
            // Creates an int[] of the length on top and stores it into the Object[] at sp-3 at the
            // index at sp-2, popping all three. This fills one row of an array of int arrays.
            case 242: {
                int sp = iStackPointer;
                oStack[sp - 1] = new int[iStack[sp - 1]];
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) value;
                int index = iStack[sp - 2];
                Object other = oStack[sp - 1];
                oStack[sp - 1] = null;
                array[index] = other;
                return 0;
            }
            case 243: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 0;
                iStackPointer = sp + 2;
                oStack[pos] = oStack[13];
                return 0;
            }
            // Pops the top object into slot 20 and the int beneath it into slot 19, ending two
            // lower.
            case 244: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[20] = value;
                int nextPos = iStackPointer = sp - 2;
                iStack[19] = iStack[nextPos];
                return 0;
            }
            // Stores the top object into slot 18, puts it back, then clears it and lowers the
            // pointer. The net effect is a pop into slot 18; opcode 369 does the same with slot
            // 19.
            case 245: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[18] = value;
                iStackPointer = sp;
                oStack[pos] = value;
                oStack[iStackPointer = sp - 1] = null;
                return 0;
            }
            // Performs opcode 108's step and then pushes int 0.
            case 246: {
                int sp = iStackPointer;
                iStack[sp - 1] = iStack[sp - 2];
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp - 2] = value;
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                return 0;
            }
            // Swaps the top two ints without moving the pointer.
            case 247: {
                int sp = iStackPointer;
                int temp = iStack[sp - 1];
                iStack[sp - 1] = iStack[sp - 2];
                iStack[sp - 2] = temp;
                return 0;
            }
            case 248: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[15] = value;
                return 0;
            }
            // Subtracts 1 from the top int in place.
            case 249: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 1;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] - iStack[sp];
                return 0;
            }
            // Pops the top int into slot 16, which opcode 296 decrements.
            case 250: {
                int pos = --iStackPointer;
                iStack[16] = iStack[pos];
                return 0;
            }
            // Pops an int; intResult becomes 0 when it was negative and 1 when it was zero or
            // positive.
            case 251: {
                int pos = --iStackPointer;
                intResult = iStack[pos] < 0 ? 0 : 1;
                return 0;
            }
            case 252:
                iStack[iStackPointer++] = iStack[16];
                return 0;
            case 253:
                iStack[iStackPointer++] = 83;
                return 0;
            // Shifts the top right by 22, keeping the sign, and subtracts it from the value below,
            // popping once.
            case 254: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 22;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] >> iStack[sp];
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] - iStack[pos];
                return 0;
            }
            // Narrows the top to a byte, then pushes 30.
            case 255: {
                int sp = iStackPointer;
                iStack[sp - 1] = (byte) iStack[sp - 1];
                iStackPointer = sp + 1;
                iStack[sp] = 30;
                return 0;
            }
            // Pushes two float zeros, raising the pointer by two.
            case 256: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                fStack[sp] = 0.0F;
                iStackPointer = sp + 2;
                fStack[pos] = 0.0F;
                return 0;
            }
            // Does for the float stack what opcode 5 does for ints: copies fStack at readIdx into
            // floatResult and advances readIdx.
            case 257:
                floatResult = fStack[readIdx++];
                return 0;
            case 258: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 60;
                iStackPointer = sp + 2;
                iStack[pos] = 48;
                return 0;
            }
            // Pushes slot 15's object and int 0, an array-and-index pair.
            case 259: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[15];
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            // Pops the top object into slot 15, pushes slot 14's object in its place, then pushes
            // int slot 16, ending one higher.
            case 260: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[15] = value;
                iStackPointer = sp;
                oStack[pos] = oStack[14];
                iStackPointer = sp + 1;
                iStack[sp] = iStack[16];
                return 0;
            }
            case 261:
                iStack[iStackPointer++] = 84;
                return 0;
            case 262:
                iStack[iStackPointer++] = 23;
                return 0;
            case 263: {
                int sp = iStackPointer;
                iStack[sp - 1] = (byte) iStack[sp - 1];
                iStackPointer = sp + 1;
                iStack[sp] = 11;
                return 0;
            }
            case 264:
                iStack[iStackPointer++] = 13;
                return 0;
            // Pushes int slot 12 and then 64.
            case 265: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[12];
                iStackPointer = sp + 2;
                iStack[pos] = 64;
                return 0;
            }
            // Pushes three int zeros.
            case 266: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 0;
                int nextPos = iStackPointer = sp + 2;
                iStack[pos] = 0;
                iStackPointer = sp + 3;
                iStack[nextPos] = 0;
                return 0;
            }
            case 267: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 15;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            // Pushes 1 and 1, then sets the object entry of the second to a new int[1], whose int
            // entry stays 1.
            case 268: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 1;
                iStackPointer = sp + 2;
                iStack[pos] = 1;
                oStack[sp + 1] = new int[iStack[sp + 1]];
                return 0;
            }
            // Object array store from the top three slots. A copy of the object at sp-4 is put in
            // the freed slot and then cleared again, so the pointer ends at sp-3 and only the
            // store has a lasting effect.
            case 269: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) value;
                int index = iStack[sp - 2];
                Object other = oStack[sp - 1];
                oStack[sp - 1] = null;
                array[index] = other;
                iStackPointer = sp - 2;
                oStack[pos] = oStack[sp - 4];
                oStack[iStackPointer = sp - 3] = null;
                return 0;
            }
            case 270: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 12;
                iStackPointer = sp + 2;
                oStack[pos] = oStack[13];
                return 0;
            }
            // Pushes slot 18's object and clears it straight away, so only slot sp ends up null
            // and the pointer is unchanged.
            case 271: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[18];
                iStackPointer = sp;
                oStack[sp] = null;
                return 0;
            }
            // Pushes slot 18's object and int slot 19, then moves the object up and copies the int
            // down. The int ends at sp and the object at sp+1, two slots higher.
            case 272: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[18];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[19];
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[sp + 1] = value;
                iStack[sp] = iStack[sp + 1];
                return 0;
            }
            // int array store from the top three slots, then pushes slots 18 and 20 into the freed
            // slots, leaving the pointer at sp-1.
            case 273: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                int[] ints = (int[]) value;
                ints[iStack[sp - 2]] = iStack[sp - 1];
                int nextPos = iStackPointer = sp - 2;
                oStack[pos] = oStack[18];
                iStackPointer = sp - 1;
                oStack[nextPos] = oStack[20];
                return 0;
            }
            // Stores a new int[] into the Object[] as opcode 242 does, then copies the object at
            // sp-4 into the freed slot, ending at sp-2.
            case 274: {
                int sp = iStackPointer;
                oStack[sp - 1] = new int[iStack[sp - 1]];
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) value;
                int index = iStack[sp - 2];
                Object other = oStack[sp - 1];
                oStack[sp - 1] = null;
                array[index] = other;
                iStackPointer = sp - 2;
                oStack[pos] = oStack[sp - 4];
                return 0;
            }
            // Copies slot 13's object into slot 20 through a scratch stack slot; the pointer is
            // unchanged.
            case 275: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[13];
                iStackPointer = sp;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[20] = value;
                return 0;
            }
            case 276: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[18];
                iStackPointer = sp + 2;
                oStack[pos] = oStack[20];
                return 0;
            }
            // Creates a new int[1] and stores it at the index on top into the Object[] below,
            // popping both: array and i give array[i] = new int[1], and the pointer ends at sp-2.
            case 277: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 1;
                oStack[sp] = new int[iStack[sp]];
                int pos = sp - 2;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) value;
                int index = iStack[sp - 1];
                Object other = oStack[sp];
                oStack[sp] = null;
                array[index] = other;
                return 0;
            }
            case 278: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                int nextPos = iStackPointer = sp + 2;
                iStack[pos] = 11;
                iStackPointer = sp + 3;
                oStack[nextPos] = oStack[13];
                return 0;
            }
            // Stores the top object into slot 18 and leaves it on the stack.
            case 279: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[18] = value;
                iStackPointer = sp;
                oStack[pos] = value;
                return 0;
            }
            // Replaces the top object with slot 18's object without moving the pointer.
            case 280: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                oStack[pos] = null;
                iStackPointer = sp;
                oStack[pos] = oStack[18];
                return 0;
            }
            case 281: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[20];
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            // Pushes a copy of the top object. The first copy is cleared and made again, so the
            // result matches opcode 36.
            case 282: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                iStackPointer = sp;
                oStack[sp] = null;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                return 0;
            }
            // Pushes int 10, then moves slot 13's object into slot 20 through the next slot. The
            // net effect is one int pushed and slot 20 set.
            case 283: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 10;
                iStackPointer = sp + 2;
                oStack[pos] = oStack[13];
                int nextPos = sp + 1;
                iStackPointer = nextPos;
                Object value = oStack[nextPos];
                oStack[nextPos] = null;
                oStack[20] = value;
                return 0;
            }
            // Pops the top int into slot 19 and the object beneath it into slot 18.
            case 284: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[19] = iStack[pos];
                int nextPos = sp - 2;
                iStackPointer = nextPos;
                Object value = oStack[nextPos];
                oStack[nextPos] = null;
                oStack[18] = value;
                return 0;
            }
            // Replaces the top object with slot 18's and pushes int slot 19 above it.
            case 285: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                oStack[pos] = null;
                iStackPointer = sp;
                oStack[pos] = oStack[18];
                iStackPointer = sp + 1;
                iStack[sp] = iStack[19];
                return 0;
            }
            // Trades the object/int pair as opcode 61 does and then pushes int 1.
            case 286: {
                int sp = iStackPointer;
                Object value = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = value;
                iStack[sp - 2] = iStack[sp - 1];
                iStackPointer = sp + 1;
                iStack[sp] = 1;
                return 0;
            }
            case 287: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 143;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            case 288: {
                int sp = iStackPointer;
                iStack[sp - 1] = (char) iStack[sp - 1];
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 24;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            // Compares the two top doubles to get -1, 0 or 1 in place of the lower one, popping
            // once; NaN gives -1.
            case 289: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                double left = dStack[sp - 2];
                double right = dStack[pos];
                iStack[sp - 2] = left > right ? 1 : left == right ? 0 : -1;
                return 0;
            }
            case 290: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[15];
                iStackPointer = sp + 2;
                oStack[pos] = oStack[13];
                return 0;
            }
            case 291:
                iStack[iStackPointer++] = 12;
                return 0;
            // Copies the top int into slot 15 without popping it.
            case 292: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[sp - 1];
                iStackPointer = sp;
                iStack[15] = iStack[sp];
                return 0;
            }
            case 293: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 1;
                iStackPointer = sp + 2;
                iStack[pos] = 1;
                return 0;
            }
            // Pushes int slot 11 and, as opcode 283 does, moves slot 13's object into slot 20
            // through the next slot.
            case 294: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[11];
                iStackPointer = sp + 2;
                oStack[pos] = oStack[13];
                int nextPos = sp + 1;
                iStackPointer = nextPos;
                Object value = oStack[nextPos];
                oStack[nextPos] = null;
                oStack[20] = value;
                return 0;
            }
            case 295: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[18];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[19];
                return 0;
            }
            // Pops the top object into slot 15 and decrements int slot 16 in the same step.
            case 296: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[15] = value;
                iStack[16]--;
                return 0;
            }
            // Pops the top object into slot 13 and pushes int slot 12 in its place.
            case 297: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[13] = value;
                iStackPointer = sp;
                iStack[pos] = iStack[12];
                return 0;
            }
            case 298: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                oStack[pos] = null;
                iStackPointer = sp;
                oStack[pos] = oStack[sp - 2];
                iStackPointer = sp + 1;
                iStack[sp] = 56;
                return 0;
            }
            // Swaps the top two ints and then stores into the int[] at sp-3. From array, v, i (i
            // on top) it writes array[i] = v and pops all three.
            case 299: {
                int sp = iStackPointer;
                int temp = iStack[sp - 1];
                iStack[sp - 1] = iStack[sp - 2];
                iStack[sp - 2] = temp;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                ((int[]) value)[iStack[sp - 2]] = iStack[sp - 1];
                return 0;
            }
            // Replaces the top object with a copy of the one below it.
            case 300: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                oStack[pos] = null;
                iStackPointer = sp;
                oStack[pos] = oStack[sp - 2];
                return 0;
            }
            case 301: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 2;
                iStackPointer = sp + 2;
                iStack[pos] = 2;
                return 0;
            }
            // int remainder of the value below by the top. The sign follows the dividend, so -7
            // rem 3 is -1. A zero divisor throws ArithmeticException.
            case 302: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] % iStack[pos];
                return 0;
            }
            // Takes the remainder as opcode 302 does, then clears the object entry of the result
            // slot.
            case 303: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] % iStack[pos];
                int nextPos = iStackPointer = sp - 2;
                oStack[nextPos] = null;
                return 0;
            }
            case 304:
                iStack[iStackPointer++] = 117;
                return 0;
            // Adds the top into the value below and pushes the sum again, so 4 and 6 leave 10 and
            // 10.
            case 305: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                iStackPointer = sp;
                iStack[pos] = iStack[sp - 2];
                return 0;
            }
            // Replaces the top with its remainder by 128: 300 gives 44 and -1 stays -1.
            case 306: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 128;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] % iStack[sp];
                return 0;
            }
            case 307:
                iStack[iStackPointer++] = 123;
                return 0;
            // Replaces the top with its remainder by 2, its parity with the dividend's sign: 5
            // gives 1 and -3 gives -1.
            case 308: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 2;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] % iStack[sp];
                return 0;
            }
            case 309:
                iStack[iStackPointer++] = 101;
                return 0;
            // Duplicates the top int and pushes 128 above it, ready for a remainder.
            case 310: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[sp - 1];
                iStackPointer = sp + 2;
                iStack[pos] = 128;
                return 0;
            }
            // Pops the top int into intResult.
            case 311:
                intResult = iStack[--iStackPointer];
                return 0;
            case 312:
                iStack[iStackPointer++] = 45;
                return 0;
            // Stores a reference to the top object in slot 16 without popping it.
            case 313: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                iStackPointer = sp;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[16] = value;
                return 0;
            }
            // Pushes element 0 of the Object[] in slot 16.
            case 314: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[16];
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                int nextPos = iStackPointer = sp + 1;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[sp] = ((Object[]) value)[iStack[nextPos]];
                return 0;
            }
            case 315:
                iStack[iStackPointer++] = 137;
                return 0;
            case 316:
                iStack[iStackPointer++] = 5;
                return 0;
            // Pops the top object into slot 14, pushes slot 11's object in its place, then pushes
            // slot 14 back on top, ending one higher.
            case 317: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[14] = value;
                iStackPointer = sp;
                oStack[pos] = oStack[11];
                iStackPointer = sp + 1;
                oStack[sp] = oStack[14];
                return 0;
            }
            // Pops the top object into slot 15 and pushes slot 11's object in its place.
            case 318: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[15] = value;
                iStackPointer = sp;
                oStack[pos] = oStack[11];
                return 0;
            }
            // Pops the top object into slot 12 and the int below it into slot 11, then pushes int
            // 2, so the pointer ends at sp-1.
            case 319: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[12] = value;
                int nextPos = sp - 2;
                iStackPointer = nextPos;
                iStack[11] = iStack[nextPos];
                iStackPointer = sp - 1;
                iStack[nextPos] = 2;
                return 0;
            }
            case 320:
                iStack[iStackPointer++] = iStack[11];
                return 0;
            // Pops the top object into slot 21 and the int beneath it into slot 20.
            case 321: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[21] = value;
                int nextPos = iStackPointer = sp - 2;
                iStack[20] = iStack[nextPos];
                return 0;
            }
            // Stores a reference to the top object in slot 19 and leaves it on the stack.
            case 322: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[19] = value;
                iStackPointer = sp;
                oStack[pos] = value;
                return 0;
            }
            // Inserts int slot 20 under the top object, raising the pointer by one.
            case 323: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[20];
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = value;
                iStack[sp - 1] = iStack[sp];
                return 0;
            }
            // Swaps and stores into the int[] as opcode 299 does, then pushes slot 19's object
            // where the array was, ending at sp-2.
            case 324: {
                int sp = iStackPointer;
                int temp = iStack[sp - 1];
                iStack[sp - 1] = iStack[sp - 2];
                iStack[sp - 2] = temp;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                ((int[]) value)[iStack[sp - 2]] = iStack[sp - 1];
                iStackPointer = sp - 2;
                oStack[pos] = oStack[19];
                return 0;
            }
            case 325: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[21];
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            case 326: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[12] = value;
                iStackPointer = sp;
                iStack[pos] = 2;
                return 0;
            }
            // Pushes a copy of the top object and clears it again; the only net effect is that
            // slot sp becomes null.
            case 327: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                iStackPointer = sp;
                oStack[sp] = null;
                return 0;
            }
            // Copies slot 12's object into slot 21 and pops the top int into slot 20, lowering the
            // pointer by one.
            case 328: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[12];
                iStackPointer = sp;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[21] = value;
                int pos = iStackPointer = sp - 1;
                iStack[20] = iStack[pos];
                return 0;
            }
            case 329: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[20];
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = value;
                iStack[sp - 1] = iStack[sp];
                iStackPointer = sp + 2;
                iStack[pos] = 1;
                return 0;
            }
            // int array store from the top three slots, then pushes slot 19's object where the
            // array was, ending at sp-2.
            case 330: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                int[] ints = (int[]) value;
                ints[iStack[sp - 2]] = iStack[sp - 1];
                iStackPointer = sp - 2;
                oStack[pos] = oStack[19];
                return 0;
            }
            // Pushes slot 21's object and int 0, then moves the object up and copies the 0 down.
            // The int 0 ends at sp and the object at sp+1.
            case 331: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[21];
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[sp + 1] = value;
                iStack[sp] = iStack[sp + 1];
                return 0;
            }
            case 332:
                iStack[iStackPointer++] = 32;
                return 0;
            case 333: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                oStack[pos] = null;
                iStackPointer = sp;
                oStack[pos] = oStack[sp - 2];
                iStackPointer = sp + 1;
                iStack[sp] = 58;
                return 0;
            }
            // Pops the top int into slot 20 and stores a reference to the object beneath it in
            // slot 19, keeping that object on the stack.
            case 334: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[20] = iStack[pos];
                int nextPos = sp - 2;
                iStackPointer = nextPos;
                Object value = oStack[nextPos];
                oStack[nextPos] = null;
                oStack[19] = value;
                iStackPointer = sp - 1;
                oStack[nextPos] = value;
                return 0;
            }
            case 335: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                oStack[pos] = null;
                iStackPointer = sp;
                oStack[pos] = oStack[19];
                iStackPointer = sp + 1;
                iStack[sp] = iStack[20];
                return 0;
            }
            // Pushes slot 15's object twice.
            case 336: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[15];
                iStackPointer = sp + 2;
                oStack[pos] = oStack[sp];
                return 0;
            }
            case 337: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[16] = value;
                iStackPointer = sp;
                oStack[pos] = oStack[15];
                return 0;
            }
            // Pops the top int into slot 17; opcode 455 increments it and opcode 339 pushes it.
            case 338: {
                int pos = --iStackPointer;
                iStack[17] = iStack[pos];
                return 0;
            }
            case 339:
                iStack[iStackPointer++] = iStack[17];
                return 0;
            case 340:
                oStack[iStackPointer++] = oStack[16];
                return 0;
            case 341: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                iStackPointer = sp;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[18] = value;
                return 0;
            }
            // Object array store from the top three slots, then pushes int 82 in the freed slot,
            // ending at sp-2.
            case 342: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) value;
                int index = iStack[sp - 2];
                Object other = oStack[sp - 1];
                oStack[sp - 1] = null;
                array[index] = other;
                iStackPointer = sp - 2;
                iStack[pos] = 82;
                return 0;
            }
            case 343: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[16];
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            case 344: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 19;
                iStackPointer = sp + 2;
                iStack[pos] = 48;
                return 0;
            }
            // ANDs the top with 64, keeping bit 6: 70 gives 64 and 63 gives 0.
            case 345: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 64;
                iStackPointer = sp;
                int operand = iStack[sp - 1];
                iStack[sp - 1] = iStack[sp] & operand;
                return 0;
            }
            // Pushes int 34, int 0 and float 0.0f in three consecutive slots.
            case 346: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 34;
                int nextPos = iStackPointer = sp + 2;
                iStack[pos] = 0;
                iStackPointer = sp + 3;
                fStack[nextPos] = 0.0F;
                return 0;
            }
            case 347:
                fStack[iStackPointer++] = 0.0F;
                return 0;
            case 348: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[12] = value;
                return 0;
            }
            case 349: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                int nextPos = iStackPointer = sp + 2;
                iStack[pos] = 12;
                iStackPointer = sp + 3;
                oStack[nextPos] = oStack[12];
                return 0;
            }
            // Pops the top int into slot 20 and the object beneath it into slot 19.
            case 350: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[20] = iStack[pos];
                int nextPos = sp - 2;
                iStackPointer = nextPos;
                Object value = oStack[nextPos];
                oStack[nextPos] = null;
                oStack[19] = value;
                return 0;
            }
            // Pushes slot 19's object and clears it straight away; only slot sp ends up null.
            case 351: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[19];
                iStackPointer = sp;
                oStack[sp] = null;
                return 0;
            }
            case 352: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[19];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[20];
                return 0;
            }
            // Pushes 0 and swaps it under the top int, so x becomes 0, x.
            case 353: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                int temp = iStack[sp];
                iStack[sp] = iStack[sp - 1];
                iStack[sp - 1] = temp;
                return 0;
            }
            case 354: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                iStackPointer = sp + 2;
                iStack[pos] = 11;
                return 0;
            }
            case 355: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[19] = value;
                return 0;
            }
            // Moves the object up and the int down as opcode 61 does, then replaces that object
            // with its element 1. The int ends at sp-2 and sp-1 holds array[1].
            case 356: {
                int sp = iStackPointer;
                Object value = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = value;
                iStack[sp - 2] = iStack[sp - 1];
                iStackPointer = sp + 1;
                iStack[sp] = 1;
                iStackPointer = sp;
                Object other = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp - 1] = ((Object[]) other)[iStack[sp]];
                return 0;
            }
            case 357: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[19];
                int nextPos = iStackPointer = sp + 2;
                oStack[pos] = oStack[21];
                iStackPointer = sp + 3;
                iStack[nextPos] = 0;
                return 0;
            }
            case 358:
                iStack[iStackPointer++] = 10;
                return 0;
            case 359:
                iStack[iStackPointer++] = 141;
                return 0;
            case 360: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                iStackPointer = sp;
                iStack[pos] = 0;
                return 0;
            }
            case 361: {
                int sp = iStackPointer;
                iStack[sp - 1] = (char) iStack[sp - 1];
                iStackPointer = sp + 1;
                iStack[sp] = 23;
                return 0;
            }
            case 362: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[14];
                iStackPointer = sp + 2;
                oStack[pos] = oStack[15];
                return 0;
            }
            case 363:
                iStack[iStackPointer++] = 29;
                return 0;
            case 364: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 12;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            // Duplicates the top int.
            case 365: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[sp - 1];
                return 0;
            }
            case 366: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[16];
                iStackPointer = sp + 2;
                oStack[pos] = oStack[11];
                return 0;
            }
            // Pops the top object into slot 12 and the int beneath it into slot 11.
            case 367: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[12] = value;
                int nextPos = iStackPointer = sp - 2;
                iStack[11] = iStack[nextPos];
                return 0;
            }
            case 368: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[12];
                iStackPointer = sp;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[21] = value;
                return 0;
            }
            case 369: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[19] = value;
                iStackPointer = sp;
                oStack[pos] = value;
                oStack[iStackPointer = sp - 1] = null;
                return 0;
            }
            // Pops the top object into slot 16 and decrements int slot 17 in the same step.
            case 370: {
                int pos = iStackPointer - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[16] = value;
                iStack[17]--;
                return 0;
            }
            case 371: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[13];
                iStackPointer = sp + 2;
                iStack[pos] = 8;
                return 0;
            }
            // Copies slot 14's object into slot 12 through a scratch slot, then pushes int 2.
            case 372: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[14];
                iStackPointer = sp;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[12] = value;
                iStackPointer = sp + 1;
                iStack[sp] = 2;
                return 0;
            }
            case 373:
                iStack[iStackPointer++] = 56;
                return 0;
            // Replaces the Object[] on top with its element 1; the pointer does not move.
            case 374: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 1;
                iStackPointer = sp;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp - 1] = ((Object[]) value)[iStack[sp]];
                return 0;
            }
            // Pops three values: the top object to slot 21, the int beneath it to slot 20, and the
            // object beneath that to slot 19.
            case 375: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[21] = value;
                int nextPos = iStackPointer = sp - 2;
                iStack[20] = iStack[nextPos];
                int lastPos = sp - 3;
                iStackPointer = lastPos;
                Object other = oStack[lastPos];
                oStack[lastPos] = null;
                oStack[19] = other;
                return 0;
            }
            // Takes the top's remainder by 2 and then drops it, clearing that slot's object entry.
            // The pointer ends one lower, so the remainder stays only in the freed slot.
            case 376: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 2;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] % iStack[sp];
                int pos = iStackPointer = sp - 1;
                oStack[pos] = null;
                return 0;
            }
            case 377:
                iStack[iStackPointer++] = 3;
                return 0;
            case 378:
                iStack[iStackPointer++] = 97;
                return 0;
            // Adds the top into the value below, duplicates the sum and pushes 128 above it.
            case 379: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                iStackPointer = sp;
                iStack[pos] = iStack[sp - 2];
                iStackPointer = sp + 1;
                iStack[sp] = 128;
                return 0;
            }
            case 380:
                iStack[iStackPointer++] = 103;
                return 0;
            // Adds 55 to the top and pushes a copy of the sum, raising the pointer by one.
            case 381: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 55;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                iStackPointer = sp + 1;
                iStack[sp] = iStack[sp - 1];
                return 0;
            }
            case 382: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 115;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                return 0;
            }
            case 383:
                iStack[iStackPointer++] = 89;
                return 0;
            // Integer division of the value below by the top, rounding toward zero (-7 / 2 is -3),
            // then pushes 1 so the pointer is unchanged. A zero divisor throws
            // ArithmeticException.
            case 384: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] / iStack[pos];
                iStackPointer = sp;
                iStack[pos] = 1;
                return 0;
            }
            case 385: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 25;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                return 0;
            }
            case 386: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 71;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                return 0;
            }
            case 387:
                iStack[iStackPointer++] = 128;
                return 0;
            // Adds 119 to the top and pushes a copy of the sum.
            case 388: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 119;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                iStackPointer = sp + 1;
                iStack[sp] = iStack[sp - 1];
                return 0;
            }
            // ANDs the top with 68, keeping only bits 2 and 6: 255 gives 68 and 3 gives 0.
            case 389: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 68;
                iStackPointer = sp;
                int operand = iStack[sp - 1];
                iStack[sp - 1] = iStack[sp] & operand;
                return 0;
            }
            case 390: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 3;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                return 0;
            }
            case 391:
                iStack[iStackPointer++] = 93;
                return 0;
            case 392:
                iStack[iStackPointer++] = 165;
                return 0;
            case 393: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 124;
                int nextPos = iStackPointer = sp + 2;
                iStack[pos] = 0;
                iStackPointer = sp + 3;
                iStack[nextPos] = 0;
                return 0;
            }
            // Inserts int 1 under the top object, turning array, value into array, 1, value.
            case 394: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 1;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = value;
                iStack[sp - 1] = iStack[sp];
                return 0;
            }
            case 395:
                iStack[iStackPointer++] = 94;
                return 0;
            case 396: {
                int sp = iStackPointer;
                iStack[sp - 1] = (byte) iStack[sp - 1];
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 19;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            case 397:
                iStack[iStackPointer++] = 72;
                return 0;
            // Arithmetic right shift of the top by 6 in place: 128 becomes 2.
            case 398: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 6;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] >> iStack[sp];
                return 0;
            }
            case 399:
                iStack[iStackPointer++] = 290;
                return 0;
            // Shifts the top right by 16 and subtracts it from the value below, popping once.
            case 400: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 16;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] >> iStack[sp];
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] - iStack[pos];
                return 0;
            }
            case 401:
                iStack[iStackPointer++] = 216;
                return 0;
            // Inserts index 1 under the top object and stores that object into element 1 of the
            // Object[] below, as opcode 125 does for element 0.
            case 402: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 1;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = value;
                iStack[sp - 1] = iStack[sp];
                int pos = sp - 2;
                iStackPointer = pos;
                Object other = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) other;
                int index = iStack[sp - 1];
                Object third = oStack[sp];
                oStack[sp] = null;
                array[index] = third;
                return 0;
            }
            // Object array store from the top three slots, then pushes int 94 in the freed slot.
            case 403: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) value;
                int index = iStack[sp - 2];
                Object other = oStack[sp - 1];
                oStack[sp - 1] = null;
                array[index] = other;
                iStackPointer = sp - 2;
                iStack[pos] = 94;
                return 0;
            }
            case 404:
                iStack[iStackPointer++] = 73;
                return 0;
            // Subtracts, narrows to a byte, then pushes 7 in the freed slot, keeping the pointer
            // unchanged.
            case 405: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] - iStack[pos];
                iStack[sp - 2] = (byte) iStack[sp - 2];
                iStackPointer = sp;
                iStack[pos] = 7;
                return 0;
            }
            // Swaps the top two objects, pushes null, then swaps that null with the object under
            // it. A under B becomes B, null, A, one slot higher.
            case 406: {
                int sp = iStackPointer;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                Object other = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = other;
                oStack[sp - 2] = value;
                iStackPointer = sp + 1;
                oStack[sp] = null;
                Object third = oStack[sp];
                oStack[sp] = null;
                Object fourth = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp] = fourth;
                oStack[sp - 1] = third;
                return 0;
            }
            // Pushes int slot 12 ANDed with 256, which is its bit 8: 0x1FF gives 256 and 0xFF
            // gives 0. The pointer rises by one.
            case 407: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[12];
                iStackPointer = sp + 2;
                iStack[pos] = 256;
                int nextPos = iStackPointer = sp + 1;
                int operand = iStack[sp];
                iStack[sp] = iStack[nextPos] & operand;
                return 0;
            }
            // Copies the top int into intResult without popping it.
            case 408:
                intResult = iStack[iStackPointer - 1];
                return 0;
            // Pops the top object into slot 12 and replaces the Object[] beneath it with its
            // length. The pointer ends one lower, with the length on top.
            case 409: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[12] = value;
                Object other = oStack[sp - 2];
                oStack[sp - 2] = null;
                iStack[sp - 2] = ((Object[]) other).length;
                return 0;
            }
            // Pops the top int into slot 13, then pushes 0 and pops it into slot 14. Slot 14 is
            // reset to 0 and the pointer ends one lower.
            case 410: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[13] = iStack[pos];
                iStackPointer = sp;
                iStack[pos] = 0;
                iStack[14] = iStack[iStackPointer = sp - 1];
                return 0;
            }
            case 411:
                iStack[iStackPointer++] = iStack[14];
                return 0;
            // Replaces the Object[] on top with its element at the index in int slot 14, then
            // pushes 0.
            case 412: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[14];
                iStackPointer = sp;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                oStack[sp - 1] = ((Object[]) value)[iStack[sp]];
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                return 0;
            }
            case 413: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 94;
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            // Compares two floats to get -1, 0 or 1, subtracts that from the int at sp-3 and
            // narrows to a byte, popping twice.
            case 414: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                float left = fStack[sp - 2];
                float right = fStack[pos];
                iStack[sp - 2] = left > right ? 1 : left == right ? 0 : -1;
                int nextPos = iStackPointer = sp - 2;
                iStack[sp - 3] = iStack[sp - 3] - iStack[nextPos];
                iStack[sp - 3] = (byte) iStack[sp - 3];
                return 0;
            }
            // Compares the two top floats to get -1, 0 or 1 in place of the lower one, popping
            // once; NaN gives -1.
            case 415: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                float left = fStack[sp - 2];
                float right = fStack[pos];
                iStack[sp - 2] = left > right ? 1 : left == right ? 0 : -1;
                return 0;
            }
            // Increments int slot 14 in place without touching the stack.
            case 416:
                iStack[14]++;
                return 0;
            case 417:
                iStack[iStackPointer++] = 113;
                return 0;
            case 418:
                iStack[iStackPointer++] = 47;
                return 0;
            case 419:
                iStack[iStackPointer++] = 87;
                return 0;
            case 420:
                iStack[iStackPointer++] = 0;
                return 0;
            // Stores the top object into slot 15 and leaves it on the stack.
            case 421: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[15] = value;
                iStackPointer = sp;
                oStack[pos] = value;
                return 0;
            }
            case 422: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[16] = value;
                iStackPointer = sp;
                oStack[pos] = oStack[11];
                return 0;
            }
            // Replaces the top object with int slot 14, clearing the object entry, and pushes 4.
            case 423: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                oStack[pos] = null;
                iStackPointer = sp;
                iStack[pos] = iStack[14];
                iStackPointer = sp + 1;
                iStack[sp] = 4;
                return 0;
            }
            case 424:
                iStack[iStackPointer++] = 52;
                return 0;
            case 425: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[14];
                iStackPointer = sp + 2;
                iStack[pos] = 4;
                return 0;
            }
            case 426:
                iStack[iStackPointer++] = 53;
                return 0;
            case 427: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[15];
                iStackPointer = sp + 2;
                oStack[pos] = oStack[16];
                return 0;
            }
            case 428:
                iStack[iStackPointer++] = 54;
                return 0;
            case 429:
                iStack[iStackPointer++] = 55;
                return 0;
            case 430: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[11] = value;
                iStackPointer = sp;
                oStack[pos] = oStack[12];
                return 0;
            }
            case 431: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[16];
                iStackPointer = sp + 2;
                iStack[pos] = 1;
                return 0;
            }
            // Pops two ints; intResult becomes 0 when they are equal and 1 otherwise.
            case 432: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 2;
                intResult = iStack[pos] == iStack[sp - 1] ? 0 : 1;
                return 0;
            }
            // Pops two ints; intResult becomes 0 when they differ and 1 when they are equal.
            case 433: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 2;
                intResult = iStack[pos] != iStack[sp - 1] ? 0 : 1;
                return 0;
            }
            case 434: {
                int pos = --iStackPointer;
                iStack[12] = iStack[pos];
                return 0;
            }
            // ANDs the top with 128, keeping bit 7: 200 gives 128 and 100 gives 0.
            case 435: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 128;
                iStackPointer = sp;
                int operand = iStack[sp - 1];
                iStack[sp - 1] = iStack[sp] & operand;
                return 0;
            }
            case 436:
                iStack[iStackPointer++] = 60;
                return 0;
            case 437: {
                int pos = --iStackPointer;
                iStack[13] = iStack[pos];
                return 0;
            }
            // Object array store, then copies the object at sp-4 into the freed slot and pushes
            // int 1, ending at sp-1.
            case 438: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) value;
                int index = iStack[sp - 2];
                Object other = oStack[sp - 1];
                oStack[sp - 1] = null;
                array[index] = other;
                int nextPos = iStackPointer = sp - 2;
                oStack[pos] = oStack[sp - 4];
                iStackPointer = sp - 1;
                iStack[nextPos] = 1;
                return 0;
            }
            case 439: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[16];
                iStackPointer = sp + 2;
                iStack[pos] = 6;
                return 0;
            }
            // Object array store from the top three slots, then pops the object at sp-4 into slot
            // 13, ending the pointer at sp-4.
            case 440: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                Object[] array = (Object[]) value;
                int index = iStack[sp - 2];
                Object other = oStack[sp - 1];
                oStack[sp - 1] = null;
                array[index] = other;
                int lastPos = sp - 4;
                iStackPointer = lastPos;
                Object third = oStack[lastPos];
                oStack[lastPos] = null;
                oStack[13] = third;
                return 0;
            }
            case 441: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                oStack[pos] = null;
                iStackPointer = sp;
                iStack[pos] = iStack[14];
                return 0;
            }
            // Resets int slot 17 to 0 by pushing and popping a zero.
            case 442: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                iStackPointer = sp;
                iStack[17] = iStack[sp];
                return 0;
            }
            // Replaces the Object[] on top with its length in place.
            case 443: {
                int sp = iStackPointer;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                iStack[sp - 1] = ((Object[]) value).length;
                return 0;
            }
            case 444: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[13];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[17];
                return 0;
            }
            case 445:
                iStack[iStackPointer++] = 704;
                return 0;
            case 446: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[20];
                iStackPointer = sp + 2;
                iStack[pos] = 2;
                return 0;
            }
            case 447:
                iStack[iStackPointer++] = 36;
                return 0;
            // Pushes int slot 14 ANDed with 4, which is its bit 2: 6 gives 4 and 3 gives 0. The
            // pointer rises by one.
            case 448: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[14];
                iStackPointer = sp + 2;
                iStack[pos] = 4;
                int nextPos = iStackPointer = sp + 1;
                int operand = iStack[sp];
                iStack[sp] = iStack[nextPos] & operand;
                return 0;
            }
            // Pops the top int into slot 16 and pushes slot 21's object in its place.
            case 449: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[16] = iStack[pos];
                iStackPointer = sp;
                oStack[pos] = oStack[21];
                return 0;
            }
            case 450:
                iStack[iStackPointer++] = 21;
                return 0;
            case 451: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[11];
                iStackPointer = sp + 2;
                iStack[pos] = 2;
                return 0;
            }
            case 452:
                iStack[iStackPointer++] = 709;
                return 0;
            // Pops the top int into slot 21; opcode 454 pushes it back.
            case 453: {
                int pos = --iStackPointer;
                iStack[21] = iStack[pos];
                return 0;
            }
            case 454:
                iStack[iStackPointer++] = iStack[21];
                return 0;
            // Increments int slot 17 in place.
            case 455:
                iStack[17]++;
                return 0;
            case 456: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 77;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                return 0;
            }
            case 457:
                iStack[iStackPointer++] = 119;
                return 0;
            // Adds 75 to the top and pushes a copy of the sum; opcodes 460 and 493 do the same
            // with 29 and 71.
            case 458: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 75;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                iStackPointer = sp + 1;
                iStack[sp] = iStack[sp - 1];
                return 0;
            }
            case 459:
                iStack[iStackPointer++] = 39;
                return 0;
            case 460: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 29;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                iStackPointer = sp + 1;
                iStack[sp] = iStack[sp - 1];
                return 0;
            }
            case 461:
                iStack[iStackPointer++] = 68;
                return 0;
            case 462:
                iStack[iStackPointer++] = 79;
                return 0;
            case 463:
                iStack[iStackPointer++] = 98;
                return 0;
            case 464: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[16] = value;
                iStackPointer = sp;
                oStack[pos] = value;
                return 0;
            }
            case 465: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[15];
                iStackPointer = sp + 2;
                iStack[pos] = 4;
                return 0;
            }
            case 466: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                oStack[pos] = null;
                iStackPointer = sp;
                iStack[pos] = iStack[15];
                return 0;
            }
            // Pushes int slot 15 ANDed with 4, which is its bit 2.
            case 467: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[15];
                iStackPointer = sp + 2;
                iStack[pos] = 4;
                int nextPos = iStackPointer = sp + 1;
                int operand = iStack[sp];
                iStack[sp] = iStack[nextPos] & operand;
                return 0;
            }
            case 468: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[16];
                iStackPointer = sp + 2;
                oStack[pos] = oStack[17];
                return 0;
            }
            case 469: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[17] = value;
                iStackPointer = sp;
                oStack[pos] = oStack[11];
                return 0;
            }
            case 470: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 4;
                iStackPointer = sp;
                int operand = iStack[sp - 1];
                iStack[sp - 1] = iStack[sp] & operand;
                return 0;
            }
            case 471: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[17];
                iStackPointer = sp + 2;
                iStack[pos] = 4;
                return 0;
            }
            case 472: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                oStack[pos] = null;
                iStackPointer = sp;
                iStack[pos] = iStack[15];
                iStackPointer = sp + 1;
                iStack[sp] = 4;
                return 0;
            }
            case 473: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[17];
                iStackPointer = sp + 2;
                iStack[pos] = 1;
                return 0;
            }
            case 474: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[12] = iStack[pos];
                iStackPointer = sp;
                oStack[pos] = oStack[17];
                return 0;
            }
            case 475: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[13];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[15];
                return 0;
            }
            // Copies the top int into slot 13 without popping it.
            case 476: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[sp - 1];
                iStackPointer = sp;
                iStack[13] = iStack[sp];
                return 0;
            }
            case 477: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 0;
                iStackPointer = sp + 2;
                oStack[pos] = oStack[17];
                return 0;
            }
            // Pops the top int into slot 17 and resets slot 18 to 0, ending one lower.
            case 478: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[17] = iStack[pos];
                iStackPointer = sp;
                iStack[pos] = 0;
                iStack[18] = iStack[iStackPointer = sp - 1];
                return 0;
            }
            case 479:
                iStack[iStackPointer++] = iStack[18];
                return 0;
            // Pushes the length of the Object[] in slot 13 as an int.
            case 480: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[13];
                Object value = oStack[sp];
                oStack[sp] = null;
                iStack[sp] = ((Object[]) value).length;
                return 0;
            }
            case 481: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[13];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[18];
                return 0;
            }
            case 482: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[21] = value;
                iStackPointer = sp;
                iStack[pos] = 1;
                return 0;
            }
            // Pops the top object into slot 22 and pushes slot 21's object in its place.
            case 483: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[22] = value;
                iStackPointer = sp;
                oStack[pos] = oStack[21];
                return 0;
            }
            case 484: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[17] = iStack[pos];
                iStackPointer = sp;
                oStack[pos] = oStack[22];
                return 0;
            }
            // Pops the top object into slot 21, pushes slot 16's object in its place, then pushes
            // slot 20's, ending one higher.
            case 485: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[21] = value;
                iStackPointer = sp;
                oStack[pos] = oStack[16];
                iStackPointer = sp + 1;
                oStack[sp] = oStack[20];
                return 0;
            }
            // Copies the top int into slot 22 without popping it.
            case 486: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[sp - 1];
                iStackPointer = sp;
                iStack[22] = iStack[sp];
                return 0;
            }
            case 487:
                iStack[iStackPointer++] = iStack[22];
                return 0;
            case 488: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[14];
                iStackPointer = sp + 2;
                oStack[pos] = oStack[21];
                return 0;
            }
            // Increments int slot 18 in place.
            case 489:
                iStack[18]++;
                return 0;
            case 490: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 45;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                return 0;
            }
            case 491: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[15];
                iStackPointer = sp + 2;
                iStack[pos] = 7072;
                return 0;
            }
            // Pushes a copy of the top int reduced by the remainder by 128, so 300 leaves 300 and
            // 44.
            case 492: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[sp - 1];
                iStackPointer = sp + 2;
                iStack[pos] = 128;
                int nextPos = iStackPointer = sp + 1;
                iStack[sp] %= iStack[nextPos];
                return 0;
            }
            case 493: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 71;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                iStackPointer = sp + 1;
                iStack[sp] = iStack[sp - 1];
                return 0;
            }
            case 494: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 51;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                return 0;
            }
            case 495:
                iStack[iStackPointer++] = 61;
                return 0;
            case 496:
                iStack[iStackPointer++] = 4;
                return 0;
            case 497: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[12] = value;
                iStackPointer = sp;
                oStack[pos] = oStack[11];
                return 0;
            }
            case 498: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[12];
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            case 499:
                iStack[iStackPointer++] = 38;
                return 0;
            case 500:
                iStack[iStackPointer++] = 40;
                return 0;
            case 501:
                iStack[iStackPointer++] = 41;
                return 0;
            case 502: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 59;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                return 0;
            }
            case 503:
                iStack[iStackPointer++] = 27;
                return 0;
            case 504: {
                int pos = --iStackPointer;
                iStack[14] = iStack[pos];
                return 0;
            }
            case 505: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[13];
                iStackPointer = sp + 2;
                oStack[pos] = oStack[11];
                return 0;
            }
            // Bitwise OR of the two top ints, popping one: 12 | 3 gives 15.
            case 506: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] | iStack[pos];
                return 0;
            }
            case 507: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[14];
                iStackPointer = sp + 2;
                iStack[pos] = 506;
                return 0;
            }
            // Arithmetic right shift of the top by 24, leaving its high byte sign-extended:
            // 0x80000000 gives -128.
            case 508: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 24;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] >> iStack[sp];
                return 0;
            }
            case 509: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[14];
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            case 510:
                iStack[iStackPointer++] = 42;
                return 0;
            case 511:
                iStack[iStackPointer++] = 43;
                return 0;
            // Clears the top object and writes int 44 into the same slot; the pointer is
            // unchanged.
            case 512: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                oStack[pos] = null;
                iStackPointer = sp;
                iStack[pos] = 44;
                return 0;
            }
            // Pushes 2 rem 2, so the pushed value is 0 every time; the pointer rises by one.
            case 513: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 2;
                iStackPointer = sp + 2;
                iStack[pos] = 2;
                int nextPos = iStackPointer = sp + 1;
                iStack[sp] %= iStack[nextPos];
                return 0;
            }
            case 514:
                iStack[iStackPointer++] = 85;
                return 0;
            // Replaces the int on top with a new char[] of that length, then pushes a second
            // reference to the same array.
            case 515: {
                int sp = iStackPointer;
                oStack[sp - 1] = new char[iStack[sp - 1]];
                iStackPointer = sp + 1;
                oStack[sp] = oStack[sp - 1];
                return 0;
            }
            // Swaps the top two objects, then pushes 0 and 16383.
            case 516: {
                int sp = iStackPointer;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                Object other = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = other;
                oStack[sp - 2] = value;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 0;
                iStackPointer = sp + 2;
                iStack[pos] = 16383;
                return 0;
            }
            case 517:
                iStack[iStackPointer++] = 16383;
                return 0;
            // Swaps the top two objects, then pushes 32766 and 12532.
            case 518: {
                int sp = iStackPointer;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                Object other = oStack[sp - 2];
                oStack[sp - 2] = null;
                oStack[sp - 1] = other;
                oStack[sp - 2] = value;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 32766;
                iStackPointer = sp + 2;
                iStack[pos] = 12532;
                return 0;
            }
            // Pops the top int into slot 14 and moves slot 13's object into slot 16 through the
            // freed slot. The net effect is one int popped.
            case 519: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[14] = iStack[pos];
                iStackPointer = sp;
                oStack[pos] = oStack[13];
                int nextPos = sp - 1;
                iStackPointer = nextPos;
                Object value = oStack[nextPos];
                oStack[nextPos] = null;
                oStack[16] = value;
                return 0;
            }
            // Replaces the char[] on top with its length and copies that length into int slot 18;
            // the length stays on the stack.
            case 520: {
                int sp = iStackPointer;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                iStack[sp - 1] = ((char[]) value).length;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[sp - 1];
                iStackPointer = sp;
                iStack[18] = iStack[sp];
                return 0;
            }
            // Replaces the int on top with a new char[] of that length.
            case 521: {
                int sp = iStackPointer;
                oStack[sp - 1] = new char[iStack[sp - 1]];
                return 0;
            }
            // Pops the top object into slot 13 and resets int slot 17 to 0, ending one lower.
            case 522: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[13] = value;
                iStackPointer = sp;
                iStack[pos] = 0;
                iStack[17] = iStack[iStackPointer = sp - 1];
                return 0;
            }
            // Loads a char from the char[] at sp-2 at the index on top and widens it into both the
            // int and long entries of that slot, popping one. A char is unsigned, so the value
            // lies in 0 to 65535.
            case 523: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                Object value = oStack[sp - 2];
                oStack[sp - 2] = null;
                iStack[sp - 2] = ((char[]) value)[iStack[pos]];
                lStack[sp - 2] = iStack[sp - 2];
                return 0;
            }
            // XORs the two top longs, then narrows the result to int and then to char, popping
            // one. Only the low 16 bits are kept, so 0x10041 XOR 0 gives 0x41.
            case 524: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                lStack[sp - 2] = lStack[sp - 2] ^ lStack[pos];
                iStack[sp - 2] = (int) lStack[sp - 2];
                iStack[sp - 2] = (char) iStack[sp - 2];
                return 0;
            }
            // char array store: writes the top int, narrowed to char, into the char[] at sp-3 at
            // the index at sp-2, then pushes int slot 17 where the array was. The pointer ends at
            // sp-2.
            case 525: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                char[] chars = (char[]) value;
                chars[iStack[sp - 2]] = (char) iStack[sp - 1];
                iStackPointer = sp - 2;
                iStack[pos] = iStack[17];
                return 0;
            }
            case 526: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[14];
                iStackPointer = sp;
                iStack[13] = iStack[sp];
                return 0;
            }
            // Widens the top int to a long in the same slot, with sign extension: -1 becomes -1L.
            case 527: {
                int sp = iStackPointer;
                lStack[sp - 1] = iStack[sp - 1];
                return 0;
            }
            // XORs the two top longs, popping one.
            case 528: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                long left = lStack[sp - 2];
                lStack[sp - 2] = lStack[pos] ^ left;
                return 0;
            }
            // Narrows the top long to int in place, keeping the low 32 bits: 0x100000005L becomes
            // 5.
            case 529: {
                int sp = iStackPointer;
                iStack[sp - 1] = (int) lStack[sp - 1];
                return 0;
            }
            // Narrows the top to char, pops it into slot 14 and pushes int slot 13 in its place;
            // the pointer is unchanged.
            case 530: {
                int sp = iStackPointer;
                iStack[sp - 1] = (char) iStack[sp - 1];
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[14] = iStack[pos];
                iStackPointer = sp;
                iStack[pos] = iStack[13];
                return 0;
            }
            // Decrements int slot 13 and pushes slot 17's object, two separate steps in one
            // opcode.
            case 531:
                iStack[13]--;
                oStack[iStackPointer++] = oStack[17];
                return 0;
            // Pushes, as an int from 0 to 65535, the char at the index in slot 13 of the char[] in
            // slot 16.
            case 532: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[16];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[13];
                int nextPos = iStackPointer = sp + 1;
                Object value = oStack[sp];
                oStack[sp] = null;
                iStack[sp] = ((char[]) value)[iStack[nextPos]];
                return 0;
            }
            // char array store from the top three slots, popping all three.
            case 533: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                char[] chars = (char[]) value;
                chars[iStack[sp - 2]] = (char) iStack[sp - 1];
                return 0;
            }
            // Pops two ints; intResult becomes 0 when the lower is at most the top and 1
            // otherwise.
            case 534: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 2;
                intResult = iStack[pos] <= iStack[sp - 1] ? 0 : 1;
                return 0;
            }
            case 535: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[13];
                iStackPointer = sp + 2;
                iStack[pos] = 1;
                return 0;
            }
            case 536: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[16];
                iStackPointer = sp + 2;
                oStack[pos] = oStack[11];
                return 0;
            }
            // Replaces the char[] at sp-2 with its element at the index on top, as an unsigned
            // int, popping one.
            case 537: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                Object value = oStack[sp - 2];
                oStack[sp - 2] = null;
                iStack[sp - 2] = ((char[]) value)[iStack[pos]];
                return 0;
            }
            // Adds 1 to the top int in place.
            case 538: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 1;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                return 0;
            }
            case 539: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[17];
                iStackPointer = sp + 2;
                oStack[pos] = oStack[11];
                return 0;
            }
            // Subtracts int slot 15 from the top and narrows to char in place: 3 - 5 gives 65534.
            case 540: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[15];
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] - iStack[sp];
                iStack[sp - 1] = (char) iStack[sp - 1];
                return 0;
            }
            // Pushes slot 11's object twice.
            case 541: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[11];
                iStackPointer = sp + 2;
                oStack[pos] = oStack[sp];
                return 0;
            }
            // Integer division of the value below by the top, popping one. It rounds toward zero,
            // and Integer.MIN_VALUE / -1 stays Integer.MIN_VALUE. A zero divisor throws
            // ArithmeticException.
            case 542: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] / iStack[pos];
                return 0;
            }
            // Replaces the top with its remainder by int slot 14; a zero in slot 14 throws
            // ArithmeticException.
            case 543: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[14];
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] % iStack[sp];
                return 0;
            }
            // Adds int slot 14 to the top, then pushes 1.
            case 544: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[14];
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                iStackPointer = sp + 1;
                iStack[sp] = 1;
                return 0;
            }
            // Subtracts the top from the value below and takes the remainder of that difference by
            // int slot 14, popping once. 10 under 3 with slot 14 at 4 gives 7 rem 4 = 3.
            case 545: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] - iStack[pos];
                iStackPointer = sp;
                iStack[pos] = iStack[14];
                int nextPos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] % iStack[nextPos];
                return 0;
            }
            // Multiplies the top by int slot 14, then pushes slot 11's object.
            case 546: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[14];
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] * iStack[sp];
                iStackPointer = sp + 1;
                oStack[sp] = oStack[11];
                return 0;
            }
            // Adds the two top ints, pops the sum into int slot 18 and pushes slot 11's object in
            // its place; the pointer ends one lower.
            case 547: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                int nextPos = sp - 2;
                iStackPointer = nextPos;
                iStack[18] = iStack[nextPos];
                iStackPointer = sp - 1;
                oStack[nextPos] = oStack[11];
                return 0;
            }
            case 548: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] * iStack[pos];
                iStackPointer = sp;
                oStack[pos] = oStack[11];
                return 0;
            }
            // Adds the two top ints and pops the sum into int slot 19, ending two lower.
            case 549: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                iStack[19] = iStack[iStackPointer = sp - 2];
                return 0;
            }
            // Loads a char from the char[] at sp-2 at the index on top and stores it into the
            // char[] at sp-4 at the index at sp-3. This copies one char between arrays; slot 17's
            // object is then pushed where the target array was, leaving the pointer at sp-3.
            case 550: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                Object value = oStack[sp - 2];
                oStack[sp - 2] = null;
                iStack[sp - 2] = ((char[]) value)[iStack[pos]];
                int nextPos = sp - 4;
                iStackPointer = nextPos;
                Object other = oStack[nextPos];
                oStack[nextPos] = null;
                ((char[]) other)[iStack[sp - 3]] = (char) iStack[sp - 2];
                iStackPointer = sp - 3;
                oStack[nextPos] = oStack[17];
                return 0;
            }
            // Pushes the char at the index in slot 19 of the char[] in slot 12.
            case 551: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[12];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[19];
                int nextPos = iStackPointer = sp + 1;
                Object value = oStack[sp];
                oStack[sp] = null;
                iStack[sp] = ((char[]) value)[iStack[nextPos]];
                return 0;
            }
            case 552: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[14];
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                return 0;
            }
            // Multiplies the top by int slot 14 in place; overflow wraps.
            case 553: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[14];
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] * iStack[sp];
                return 0;
            }
            case 554: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                iStack[18] = iStack[iStackPointer = sp - 2];
                return 0;
            }
            case 555: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[19] = iStack[pos];
                iStackPointer = sp;
                oStack[pos] = oStack[17];
                iStackPointer = sp + 1;
                oStack[sp] = oStack[11];
                return 0;
            }
            // Replaces the char[] on top with its element at the index in int slot 18, then stores
            // that char into the char[] at sp-3 at the index at sp-2, popping down to sp-3.
            case 556: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[18];
                iStackPointer = sp;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                iStack[sp - 1] = ((char[]) value)[iStack[sp]];
                int pos = sp - 3;
                iStackPointer = pos;
                Object other = oStack[pos];
                oStack[pos] = null;
                ((char[]) other)[iStack[sp - 2]] = (char) iStack[sp - 1];
                return 0;
            }
            // Copies one char between arrays as opcode 550 does but pushes nothing afterwards,
            // leaving the pointer at sp-4.
            case 557: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                Object value = oStack[sp - 2];
                oStack[sp - 2] = null;
                iStack[sp - 2] = ((char[]) value)[iStack[pos]];
                int nextPos = sp - 4;
                iStackPointer = nextPos;
                Object other = oStack[nextPos];
                oStack[nextPos] = null;
                ((char[]) other)[iStack[sp - 3]] = (char) iStack[sp - 2];
                return 0;
            }
            // int multiply, popping one; overflow wraps, so 65536 * 65536 gives 0.
            case 558: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] * iStack[pos];
                return 0;
            }
            case 559: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[18] = iStack[pos];
                iStackPointer = sp;
                oStack[pos] = oStack[11];
                return 0;
            }
            case 560: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[12];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[18];
                int nextPos = iStackPointer = sp + 1;
                Object value = oStack[sp];
                oStack[sp] = null;
                iStack[sp] = ((char[]) value)[iStack[nextPos]];
                return 0;
            }
            // char array store, then pushes slots 17 and 11 into the freed slots, ending at sp-1.
            case 561: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                char[] chars = (char[]) value;
                chars[iStack[sp - 2]] = (char) iStack[sp - 1];
                int nextPos = iStackPointer = sp - 2;
                oStack[pos] = oStack[17];
                iStackPointer = sp - 1;
                oStack[nextPos] = oStack[11];
                return 0;
            }
            // Adds the two top ints, pushes slot 12's object in the freed slot, then pushes int
            // slot 19.
            case 562: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                iStackPointer = sp;
                oStack[pos] = oStack[12];
                iStackPointer = sp + 1;
                iStack[sp] = iStack[19];
                return 0;
            }
            case 563: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 2;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] + iStack[sp];
                return 0;
            }
            // Resets int slot 18 to 0.
            case 564: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                iStackPointer = sp;
                iStack[18] = iStack[sp];
                return 0;
            }
            // Pushes the length of the char[] in slot 17.
            case 565: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[17];
                Object value = oStack[sp];
                oStack[sp] = null;
                iStack[sp] = ((char[]) value).length;
                return 0;
            }
            case 566: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[17];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[18];
                int nextPos = iStackPointer = sp + 1;
                Object value = oStack[sp];
                oStack[sp] = null;
                iStack[sp] = ((char[]) value)[iStack[nextPos]];
                return 0;
            }
            case 567:
                iStack[iStackPointer++] = 13722;
                return 0;
            // XOR of the two top ints, popping one: 5 ^ 3 is 6, and applying the same operand
            // twice restores the original.
            case 568: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] ^ iStack[pos];
                return 0;
            }
            case 569: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[13];
                iStackPointer = sp;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[21] = value;
                return 0;
            }
            // Copies int slot 12 into slot 18 through a scratch slot.
            case 570: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[12];
                iStackPointer = sp;
                iStack[18] = iStack[sp];
                return 0;
            }
            case 571: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[11] = value;
                iStackPointer = sp;
                iStack[pos] = 4;
                return 0;
            }
            // Pushes the length of the int[] in slot 17 and then 1, raising the pointer by two.
            case 572: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[17];
                Object value = oStack[sp];
                oStack[sp] = null;
                iStack[sp] = ((int[]) value).length;
                iStackPointer = sp + 2;
                iStack[pos] = 1;
                return 0;
            }
            // Shifts the value below left by the top, popping once. Java uses only the low five
            // bits of the count, so a count of 32 leaves the value unchanged, and 1 << 31 is
            // negative.
            case 573: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] << iStack[pos];
                return 0;
            }
            // Creates a char[] of the length on top and pops it into slot 13.
            case 574: {
                int sp = iStackPointer;
                oStack[sp - 1] = new char[iStack[sp - 1]];
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[13] = value;
                return 0;
            }
            // Replaces the int[] on top with its length and pushes a copy of that length.
            case 575: {
                int sp = iStackPointer;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                iStack[sp - 1] = ((int[]) value).length;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[sp - 1];
                return 0;
            }
            // Creates an int[] of the length on top, pops it into slot 15 and pushes int 0 in its
            // place.
            case 576: {
                int sp = iStackPointer;
                oStack[sp - 1] = new int[iStack[sp - 1]];
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[15] = value;
                iStackPointer = sp;
                iStack[pos] = 0;
                return 0;
            }
            case 577: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[16];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[19];
                return 0;
            }
            case 578: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[15];
                int nextPos = iStackPointer = sp + 2;
                iStack[pos] = iStack[16];
                iStackPointer = sp + 3;
                oStack[nextPos] = oStack[14];
                return 0;
            }
            // Loads an element from the int[] at sp-2 and writes it into both the int and long
            // entries of that slot, with sign extension, popping one.
            case 579: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                Object value = oStack[sp - 2];
                oStack[sp - 2] = null;
                iStack[sp - 2] = ((int[]) value)[iStack[pos]];
                lStack[sp - 2] = iStack[sp - 2];
                return 0;
            }
            // XORs the two top longs, narrows the result to int and stores it into the int[] at
            // sp-4 at the index at sp-3, popping all four slots.
            case 580: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                lStack[sp - 2] = lStack[sp - 2] ^ lStack[pos];
                iStack[sp - 2] = (int) lStack[sp - 2];
                int nextPos = sp - 4;
                iStackPointer = nextPos;
                Object value = oStack[nextPos];
                oStack[nextPos] = null;
                ((int[]) value)[iStack[sp - 3]] = iStack[sp - 2];
                return 0;
            }
            case 581: {
                int sp = iStackPointer;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                iStack[sp - 1] = ((int[]) value).length;
                return 0;
            }
            case 582: {
                int sp = iStackPointer;
                oStack[sp - 1] = new int[iStack[sp - 1]];
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[14] = value;
                return 0;
            }
            // Pops the top int into slot 20 and replaces the int beneath it with a new int[] of
            // that length.
            case 583: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[20] = iStack[pos];
                oStack[sp - 2] = new int[iStack[sp - 2]];
                return 0;
            }
            // Pops the top object into slot 16 and resets int slot 19 to 0, ending one lower.
            case 584: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[16] = value;
                iStackPointer = sp;
                iStack[pos] = 0;
                iStack[19] = iStack[iStackPointer = sp - 1];
                return 0;
            }
            case 585: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[19];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[20];
                return 0;
            }
            case 586: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[16];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[19];
                return 0;
            }
            // Narrows the top long to int and stores it into the int[] at sp-3 at the index at
            // sp-2, popping all three.
            case 587: {
                int sp = iStackPointer;
                iStack[sp - 1] = (int) lStack[sp - 1];
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                ((int[]) value)[iStack[sp - 2]] = iStack[sp - 1];
                return 0;
            }
            case 588: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 0;
                iStackPointer = sp + 2;
                oStack[pos] = oStack[14];
                return 0;
            }
            case 589: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[11];
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            // Loads an element from the int[] at sp-2 at the index on top and shifts it right by
            // 16, popping one; an element of 0x12345678 yields 0x1234.
            case 590: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[sp - 2];
                oStack[sp - 2] = null;
                iStack[sp - 2] = ((int[]) value)[iStack[pos]];
                iStackPointer = sp;
                iStack[pos] = 16;
                int nextPos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] >> iStack[nextPos];
                return 0;
            }
            // char array store from the top three slots, then pushes slot 12's object where the
            // array was.
            case 591: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                char[] chars = (char[]) value;
                chars[iStack[sp - 2]] = (char) iStack[sp - 1];
                iStackPointer = sp - 2;
                oStack[pos] = oStack[12];
                return 0;
            }
            case 592: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                Object value = oStack[sp - 2];
                oStack[sp - 2] = null;
                iStack[sp - 2] = ((int[]) value)[iStack[pos]];
                return 0;
            }
            case 593: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                char[] chars = (char[]) value;
                chars[iStack[sp - 2]] = (char) iStack[sp - 1];
                int nextPos = iStackPointer = sp - 2;
                oStack[pos] = oStack[12];
                iStackPointer = sp - 1;
                iStack[nextPos] = 2;
                return 0;
            }
            // Adds the two top ints to form an index, then loads that element of the int[] at
            // sp-3, popping two. Index parts 2 and 3 read element 5.
            case 594: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                int nextPos = iStackPointer = sp - 2;
                Object value = oStack[sp - 3];
                oStack[sp - 3] = null;
                iStack[sp - 3] = ((int[]) value)[iStack[nextPos]];
                return 0;
            }
            case 595: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[12];
                int nextPos = iStackPointer = sp + 2;
                iStack[pos] = 3;
                iStackPointer = sp + 3;
                oStack[nextPos] = oStack[17];
                return 0;
            }
            // Loads an element at a summed index as opcode 594 does, then narrows it to char.
            case 596: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                int nextPos = iStackPointer = sp - 2;
                Object value = oStack[sp - 3];
                oStack[sp - 3] = null;
                iStack[sp - 3] = ((int[]) value)[iStack[nextPos]];
                iStack[sp - 3] = (char) iStack[sp - 3];
                return 0;
            }
            // Replaces the char[] on top with its element 0 as an int, then pushes 16, a
            // value-and-count pair for a left shift such as opcode 598.
            case 597: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                iStackPointer = sp;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                iStack[sp - 1] = ((char[]) value)[iStack[sp]];
                iStackPointer = sp + 1;
                iStack[sp] = 16;
                return 0;
            }
            // Shifts the value below left by the top, then pushes slot 12's object in the freed
            // slot.
            case 598: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] << iStack[pos];
                iStackPointer = sp;
                oStack[pos] = oStack[12];
                return 0;
            }
            // Replaces the char[] on top with its element 1 as an int.
            case 599: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 1;
                iStackPointer = sp;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                iStack[sp - 1] = ((char[]) value)[iStack[sp]];
                return 0;
            }
            case 600: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[11];
                int nextPos = iStackPointer = sp + 2;
                oStack[pos] = oStack[12];
                iStackPointer = sp + 3;
                iStack[nextPos] = 2;
                return 0;
            }
            case 601: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[12];
                iStackPointer = sp + 2;
                iStack[pos] = 3;
                int nextPos = iStackPointer = sp + 1;
                Object value = oStack[sp];
                oStack[sp] = null;
                iStack[sp] = ((char[]) value)[iStack[nextPos]];
                return 0;
            }
            case 602: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[15];
                iStackPointer = sp + 2;
                iStack[pos] = 16;
                return 0;
            }
            // Replaces the int[] on top with its element at the index in int slot 15, then XORs
            // that into the int below, popping one.
            case 603: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[15];
                iStackPointer = sp;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                iStack[sp - 1] = ((int[]) value)[iStack[sp]];
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] ^ iStack[pos];
                return 0;
            }
            case 604: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[16] = iStack[pos];
                iStackPointer = sp;
                oStack[pos] = oStack[11];
                return 0;
            }
            case 605: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[11];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[16];
                return 0;
            }
            // Increments int slot 15 in place.
            case 606:
                iStack[15]++;
                return 0;
            case 607: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[11];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[15];
                return 0;
            }
            case 608: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[14];
                iStackPointer = sp + 2;
                iStack[pos] = 16;
                return 0;
            }
            // Loads an element from the int[] at sp-2 and XORs it into the int at sp-3, popping
            // two.
            case 609: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                Object value = oStack[sp - 2];
                oStack[sp - 2] = null;
                iStack[sp - 2] = ((int[]) value)[iStack[pos]];
                int nextPos = iStackPointer = sp - 2;
                iStack[sp - 3] = iStack[sp - 3] ^ iStack[nextPos];
                return 0;
            }
            // Pushes element 17 of the int[] in slot 14.
            case 610: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[14];
                iStackPointer = sp + 2;
                iStack[pos] = 17;
                int nextPos = iStackPointer = sp + 1;
                Object value = oStack[sp];
                oStack[sp] = null;
                iStack[sp] = ((int[]) value)[iStack[nextPos]];
                return 0;
            }
            case 611: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 1;
                iStackPointer = sp + 2;
                oStack[pos] = oStack[11];
                return 0;
            }
            case 612: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 0;
                iStackPointer = sp + 2;
                oStack[pos] = oStack[11];
                return 0;
            }
            // Shifts right without sign extension, narrows to char and stores into the char[] at
            // sp-4 at the index at sp-3, popping all four. For example, -1 >>> 8 is 0x00FFFFFF,
            // whose low 16 bits give 65535.
            case 613: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                iStack[sp - 2] = iStack[sp - 2] >>> iStack[pos];
                iStack[sp - 2] = (char) iStack[sp - 2];
                int nextPos = sp - 4;
                iStackPointer = nextPos;
                Object value = oStack[nextPos];
                oStack[nextPos] = null;
                ((char[]) value)[iStack[sp - 3]] = (char) iStack[sp - 2];
                return 0;
            }
            case 614: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = 3;
                iStackPointer = sp + 2;
                oStack[pos] = oStack[11];
                return 0;
            }
            // Shifts the top left by 1, doubling it with wrap-around: 0x40000000 becomes
            // Integer.MIN_VALUE.
            case 615: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 1;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] << iStack[sp];
                return 0;
            }
            // Loads element 0 of the char[] on top and stores it into the char[] at sp-3 at the
            // index at sp-2, popping down to sp-3.
            case 616: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                iStackPointer = sp;
                Object value = oStack[sp - 1];
                oStack[sp - 1] = null;
                iStack[sp - 1] = ((char[]) value)[iStack[sp]];
                int pos = sp - 3;
                iStackPointer = pos;
                Object other = oStack[pos];
                oStack[pos] = null;
                ((char[]) other)[iStack[sp - 2]] = (char) iStack[sp - 1];
                return 0;
            }
            // Copies one char between arrays as opcode 550 does, but pushes slot 13's object
            // afterwards.
            case 617: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                Object value = oStack[sp - 2];
                oStack[sp - 2] = null;
                iStack[sp - 2] = ((char[]) value)[iStack[pos]];
                int nextPos = sp - 4;
                iStackPointer = nextPos;
                Object other = oStack[nextPos];
                oStack[nextPos] = null;
                ((char[]) other)[iStack[sp - 3]] = (char) iStack[sp - 2];
                iStackPointer = sp - 3;
                oStack[nextPos] = oStack[13];
                return 0;
            }
            case 618: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[sp - 2] = iStack[sp - 2] + iStack[pos];
                iStackPointer = sp;
                oStack[pos] = oStack[12];
                return 0;
            }
            // char array store, then pushes slots 13 and 11 into the freed slots, ending at sp-1.
            case 619: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                char[] chars = (char[]) value;
                chars[iStack[sp - 2]] = (char) iStack[sp - 1];
                int nextPos = iStackPointer = sp - 2;
                oStack[pos] = oStack[13];
                iStackPointer = sp - 1;
                oStack[nextPos] = oStack[11];
                return 0;
            }
            case 620: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                char[] chars = (char[]) value;
                chars[iStack[sp - 2]] = (char) iStack[sp - 1];
                iStackPointer = sp - 2;
                oStack[pos] = oStack[11];
                return 0;
            }
            case 621: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[13];
                iStackPointer = sp + 2;
                iStack[pos] = 0;
                return 0;
            }
            case 622: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[14];
                iStackPointer = sp;
                Object value = oStack[sp];
                oStack[sp] = null;
                oStack[17] = value;
                return 0;
            }
            // Pops the top int into slot 14 and moves int slot 12 into slot 15 through the freed
            // slot; the pointer ends one lower.
            case 623: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                iStack[14] = iStack[pos];
                iStackPointer = sp;
                iStack[pos] = iStack[12];
                iStack[15] = iStack[iStackPointer = sp - 1];
                return 0;
            }
            // Copies int slot 13 into slot 16.
            case 624: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = iStack[13];
                iStackPointer = sp;
                iStack[16] = iStack[sp];
                return 0;
            }
            case 625: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[11] = value;
                iStackPointer = sp;
                iStack[pos] = iStack[16];
                return 0;
            }
            // Replaces the int on top with a new long[] of that length, pops it into slot 12 and
            // pushes slot 11's object in its place.
            case 626: {
                int sp = iStackPointer;
                oStack[sp - 1] = new long[iStack[sp - 1]];
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[12] = value;
                iStackPointer = sp;
                oStack[pos] = oStack[11];
                return 0;
            }
            case 627: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[12];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[13];
                return 0;
            }
            // Pushes the sum of int slots 14 and 13 as one value.
            case 628: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                iStack[sp] = iStack[14];
                iStackPointer = sp + 2;
                iStack[pos] = iStack[13];
                int nextPos = iStackPointer = sp + 1;
                iStack[sp] += iStack[nextPos];
                return 0;
            }
            // Subtracts the two top longs and narrows the difference to int in place, popping one.
            case 629: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                lStack[sp - 2] = lStack[sp - 2] - lStack[pos];
                iStack[sp - 2] = (int) lStack[sp - 2];
                return 0;
            }
            // Widens the top int to long in place and pushes int slot 13 above it.
            case 630: {
                int sp = iStackPointer;
                lStack[sp - 1] = iStack[sp - 1];
                iStackPointer = sp + 1;
                iStack[sp] = iStack[13];
                return 0;
            }
            // Subtracts the two top longs, popping one; overflow wraps.
            case 631: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                lStack[sp - 2] = lStack[sp - 2] - lStack[pos];
                return 0;
            }
            // Multiplies the two top longs, popping one; the product wraps modulo 2^64.
            case 632: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                lStack[sp - 2] = lStack[sp - 2] * lStack[pos];
                return 0;
            }
            // XORs the two top longs, then writes int slot 15 into the freed slot, so the pointer
            // is unchanged and the long result lies under it.
            case 633: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                lStack[sp - 2] = lStack[sp - 2] ^ lStack[pos];
                iStackPointer = sp;
                iStack[pos] = iStack[15];
                return 0;
            }
            // long array store: writes the long in the top slot into the long[] at sp-3 at the
            // index at sp-2, popping all three.
            case 634: {
                int sp = iStackPointer;
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                ((long[]) value)[iStack[sp - 2]] = lStack[sp - 1];
                return 0;
            }
            // Pushes a new char[] as long as the long[] in slot 12, with that length kept in the
            // slot's int entry; the pointer rises by one.
            case 635: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                oStack[sp] = oStack[12];
                Object value = oStack[sp];
                oStack[sp] = null;
                iStack[sp] = ((long[]) value).length;
                oStack[sp] = new char[iStack[sp]];
                return 0;
            }
            // Pops the top object into slot 13, pushes slot 11's object in its place, then pushes
            // int 0.
            case 636: {
                int sp = iStackPointer;
                int pos = sp - 1;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                oStack[13] = value;
                iStackPointer = sp;
                oStack[pos] = oStack[11];
                iStackPointer = sp + 1;
                iStack[sp] = 0;
                return 0;
            }
            case 637: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp + 1;
                oStack[sp] = oStack[13];
                iStackPointer = sp + 2;
                oStack[pos] = oStack[11];
                return 0;
            }
            // Replaces the long[] at sp-2 with its element at the index on top, held in the long
            // entry, popping one.
            case 638: {
                int sp = iStackPointer;
                int pos = iStackPointer = sp - 1;
                Object value = oStack[sp - 2];
                oStack[sp - 2] = null;
                lStack[sp - 2] = ((long[]) value)[iStack[pos]];
                return 0;
            }
            // Narrows the top long to int and then to char, keeping the low 16 bits, and stores it
            // into the char[] at sp-3 at the index at sp-2, popping all three.
            case 639: {
                int sp = iStackPointer;
                iStack[sp - 1] = (int) lStack[sp - 1];
                iStack[sp - 1] = (char) iStack[sp - 1];
                int pos = sp - 3;
                iStackPointer = pos;
                Object value = oStack[pos];
                oStack[pos] = null;
                ((char[]) value)[iStack[sp - 2]] = (char) iStack[sp - 1];
                return 0;
            }
            case 640:
                iStack[iStackPointer++] = 115;
                return 0;
            // Divides the top by 2, rounding toward zero (-5 gives -2), then drops it and clears
            // that slot's object entry. The pointer ends one lower.
            case 641: {
                int sp = iStackPointer;
                iStackPointer = sp + 1;
                iStack[sp] = 2;
                iStackPointer = sp;
                iStack[sp - 1] = iStack[sp - 1] / iStack[sp];
                int pos = iStackPointer = sp - 1;
                oStack[pos] = null;
                return 0;
            }
            case 642:
                iStack[iStackPointer++] = 64;
                return 0;
            case 643:
                iStack[iStackPointer++] = 74;
                return 0;
            // An unknown opcode changes no state and is returned as is, so a nonzero return means
            // it was not handled. An opcode of 0 also lands here and returns 0, the same value a
            // handled opcode returns.
            default:
                return pc;
        }
    }
}
