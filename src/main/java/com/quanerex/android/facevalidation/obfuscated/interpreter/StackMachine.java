/*
 * Runs a small stack machine one opcode at a time. Each call to execute changes an int stack, an
 * object stack that uses the same top index, and a set of object registers stored above the stack
 * area. Opcodes either push constants, registers or fields, or pop values into registers or the
 * public fields flag and result, or rearrange and combine the top ints with bitwise and arithmetic
 * operators. Both constructors fill the registers. Opcode 3 must run before opcodes 4 and 8,
 * because those read forward from the window it marks. Every pop assumes an earlier opcode pushed
 * the right kind of value at that depth.
 */
package com.quanerex.android.facevalidation.obfuscated.interpreter;

/**
 * Intérprete de pila: cada código de operación manipula la pila de enteros y la de objetos.
 * Las posiciones 13 a 18 de la pila de objetos guardan los argumentos del constructor y la 19 un valor auxiliar.
 */
public class StackMachine {

    /**
     * Holds int operands. Both stacks are addressed through stackTop, so each depth holds either
     * an int or an object, depending on which opcode last pushed there. Opcodes that consume ints
     * often null the matching objectStack slot, which drops any reference an earlier object push
     * left at that index. With twenty entries, a push at depth 20 throws
     * ArrayIndexOutOfBoundsException.
     */
    private final int[] intStack = new int[20];
    private final long[] longStack = new long[20];
    private final float[] floatStack = new float[20];
    private final double[] doubleStack = new double[20];
    /**
     * Indexes from 0 up to stackTop-1 form the working stack, and indexes 13 to 19 are registers.
     * The two regions collide once the stack reaches depth 13: an object push or a nulling pop
     * there overwrites a register. Popped slots are set to null so the array stops referencing
     * values that are no longer on the stack.
     */
    private final Object[] objectStack = new Object[20];
    /**
     * Next free index for both stacks, starting at 0. Pushes post-increment it and pops
     * pre-decrement it, so popping an empty stack reads index -1 and throws.
     */
    private int stackTop;
    /**
     * Read cursor for opcodes 4 and 8, which walk upward from the base that opcode 3 records. It
     * starts at -1, so either read before opcode 3 has run throws ArrayIndexOutOfBoundsException.
     */
    private int popIndex;

    /**
     * Written by the test opcodes 11, 27, 72 and 88 as 0 or 1, and by opcodes 8 and 223 as a raw
     * int. execute writes this field but never reads it.
     */
    public int flag;
    /**
     * Receives an object through opcode 4 or 55. Like flag, it is only written here.
     */
    public Object result;
    public float floatValue;
    public double doubleResult;
    public long longScratch;
    public float floatResult;
    /**
     * Count of entries that opcode 3 drops, also pushed as an int by opcode 20. execute never
     * modifies it.
     */
    public int offset;
    public long spareLong;
    /**
     * Pushed by opcode 1, and placed alone at the bottom of the stack by opcode 258. execute only
     * reads it.
     */
    public Object initialValue;
    public double doubleScratch;

    /**
     * Fills registers 13 and 14 and leaves 15 to 19 null. Register 15 stays null until opcode 259
     * writes it, and register 19 until opcode 9, 25 or 40 does. Registers 16 to 18 are filled only
     * by the six-argument constructor, so here opcodes 5, 16, 18 and 44 push null.
     */
    public StackMachine(Object first, Object second) {
        this.objectStack[13] = first;
        this.objectStack[14] = second;
        this.stackTop = 0;
        this.popIndex = -1;
    }

    /**
     * Ejecuta un código de operación; devuelve 0 si lo reconoce y el propio código en caso contrario.
     */
    public int execute(int executionState) {
        // No case checks the stack depth or the kind of value stored at a slot. A program that
        // does not fit its opcodes fails with ArrayIndexOutOfBounds, ClassCast or NullPointer
        // exceptions from the array accesses and casts, not through the return value.
        switch (executionState) {
            // Pushes initialValue as one more object. Opcode 258 uses the same field but resets
            // the whole stack to hold only that value.
            case 1:
                this.objectStack[this.stackTop++] = this.initialValue;
                return 0;

            // Pushes register 15. The six-argument constructor sets it, and opcode 259 can later
            // overwrite it.
            case 2:
                this.objectStack[this.stackTop++] = this.objectStack[15];
                return 0;

            // Drops the top offset entries without nulling them and records their former base in
            // popIndex, so opcodes 4 and 8 can read them bottom-up in push order. Example: with
            // stackTop 5 and offset 3, stackTop becomes 2 and the reads visit indexes 2, 3 and 4.
            // Later pushes reuse those slots, so the reads must come before new pushes overwrite
            // them.
            case 3:
                this.stackTop -= this.offset;
                popIndex = this.stackTop;
                return 0;

            // Takes the object at the read cursor into result, nulls its slot and advances the
            // cursor. Repeated calls therefore consume the window from opcode 3 one entry at a
            // time, from lowest to highest.
            case 4:
                Object temp = this.objectStack[popIndex];
                this.objectStack[popIndex++] = null;
                result = temp;
                return 0;

            // Pushes register 17, which only the six-argument constructor sets.
            case 5:
                this.objectStack[this.stackTop++] = this.objectStack[17];
                return 0;

            // Pops the top object and discards it, nulling the slot so the reference is released.
            case 6:
                this.objectStack[--this.stackTop] = null;
                return 0;

            case 7:
                this.intStack[this.stackTop++] = 5;
                return 0;

            // Copies the int at the read cursor into flag and advances the cursor. Unlike opcode 4
            // it nulls nothing, because an int slot holds no reference.
            case 8:
                this.flag = this.intStack[this.popIndex++];
                return 0;

            // Duplicates the top object and pops the copy into register 19. Net effect: register
            // 19 receives the top object, the stack keeps it, and the scratch slot just above the
            // top is nulled again.
            case 9:
                this.stackTop = this.stackTop + 1;
                this.objectStack[this.stackTop - 1] = this.objectStack[this.stackTop - 2];
                this.stackTop = this.stackTop - 1;
                Object object = this.objectStack[this.stackTop];
                this.objectStack[this.stackTop] = null;
                this.objectStack[19] = object;
                return 0;

            case 10:
                this.intStack[this.stackTop++] = 0;
                return 0;

            // Pops an object and sets flag to 1 when it is non-null and to 0 when it is null.
            // Opcode 27 performs the opposite test.
            case 11:
                this.stackTop = this.stackTop - 1;
                Object object2 = this.objectStack[this.stackTop];
                this.objectStack[this.stackTop] = null;
                this.flag = object2 != null ? 1 : 0;
                return 0;

            // Pushes register 14. This is the second constructor argument unless opcode 28, 34 or
            // 48 has replaced it since.
            case 12:
                this.objectStack[this.stackTop++] = this.objectStack[14];
                return 0;

            case 13:
                this.intStack[this.stackTop++] = 1;
                return 0;

            // Guarda un objeto en un array: array, índice y valor se toman de la pila
            case 14: {
                // Reads from bottom to top an Object[] target, an int index and the value. All
                // three entries are popped, but only the two object slots are nulled, because the
                // index slot holds an int. A null target, a target that is not an Object[], an
                // index outside the array, or a value of the wrong element type raises
                // NullPointerException, ClassCastException, ArrayIndexOutOfBoundsException or
                // ArrayStoreException respectively.
                int top = this.stackTop;
                this.stackTop = top - 3;
                Object target = this.objectStack[top - 3];
                this.objectStack[top - 3] = null;
                Object[] array = (Object[]) target;
                int index = this.intStack[top - 2];
                Object value = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                array[index] = value;
                return 0;
            }

            // Pushes register 19, the scratch register that opcodes 9, 25 and 40 write.
            case 15:
                this.objectStack[this.stackTop++] = this.objectStack[19];
                return 0;

            // Pushes register 16, which only the six-argument constructor sets.
            case 16:
                this.objectStack[this.stackTop++] = this.objectStack[16];
                return 0;

            // Does the same three-entry array store as opcode 14, then pushes register 19 and the
            // int 2, so only a value is missing for the next store. Example: from depth 6 the
            // store drops to 3, and the two pushes bring it back to 5, with register 19 at index 3
            // and 2 at index 4.
            case 17: {
                int top = this.stackTop;
                this.stackTop = top - 3;
                Object target = this.objectStack[top - 3];
                this.objectStack[top - 3] = null;
                Object[] array = (Object[]) target;
                int index = this.intStack[top - 2];
                Object value = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                array[index] = value;
                this.stackTop = top - 2;
                this.objectStack[top - 3] = this.objectStack[19];
                this.stackTop = top - 1;
                this.intStack[top - 2] = 2;
                return 0;
            }

            // Pushes register 18, which only the six-argument constructor sets.
            case 18:
                this.objectStack[this.stackTop++] = this.objectStack[18];
                return 0;

            // Same store-then-prepare sequence as opcode 17, but the index it prepares for the
            // next store is 3.
            case 19: {
                int top = this.stackTop;
                this.stackTop = top - 3;
                Object target = this.objectStack[top - 3];
                this.objectStack[top - 3] = null;
                Object[] array = (Object[]) target;
                int index = this.intStack[top - 2];
                Object value = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                array[index] = value;
                this.stackTop = top - 2;
                this.objectStack[top - 3] = this.objectStack[19];
                this.stackTop = top - 1;
                this.intStack[top - 2] = 3;
                return 0;
            }

            // Pushes offset as an int, exposing the count that opcode 3 drops.
            case 20:
                this.intStack[this.stackTop++] = this.offset;
                return 0;

            // Does the array store and then pushes register 19 alone. Later opcodes must supply
            // the index and the value before the next store.
            case 21: {
                int top = this.stackTop;
                this.stackTop = top - 3;
                Object target = this.objectStack[top - 3];
                this.objectStack[top - 3] = null;
                Object[] array = (Object[]) target;
                int index = this.intStack[top - 2];
                Object value = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                array[index] = value;
                this.stackTop = top - 2;
                this.objectStack[top - 3] = this.objectStack[19];
                return 0;
            }

            case 22:
                this.intStack[this.stackTop++] = 4;
                return 0;

            case 23:
                this.intStack[this.stackTop++] = 8;
                return 0;

            // Duplicates the top object by copying its reference one slot up. Both slots then
            // refer to the same object.
            case 24:
                this.stackTop = this.stackTop + 1;
                this.objectStack[this.stackTop - 1] = this.objectStack[this.stackTop - 2];
                return 0;

            // Pops the top object into register 19 and writes int 0 at the same depth. The depth
            // is unchanged, and the object slot is nulled before the 0 lands in the int slot.
            case 25:
                this.stackTop = this.stackTop - 1;
                Object object7 = this.objectStack[this.stackTop];
                this.objectStack[this.stackTop] = null;
                this.objectStack[19] = object7;
                this.stackTop = this.stackTop + 1;
                this.intStack[this.stackTop - 1] = 0;
                return 0;

            // Pushes register 14 twice, growing the stack by two. Both entries refer to the same
            // object.
            case 26:
                this.stackTop = this.stackTop + 1;
                this.objectStack[this.stackTop - 1] = this.objectStack[14];
                this.stackTop = this.stackTop + 1;
                this.objectStack[this.stackTop - 1] = this.objectStack[this.stackTop - 2];
                return 0;

            // Pops an object and sets flag to 1 only when it was null.
            case 27:
                this.stackTop = this.stackTop - 1;
                Object object8 = this.objectStack[this.stackTop];
                this.objectStack[this.stackTop] = null;
                this.flag = object8 == null ? 1 : 0;
                return 0;

            // Moves the top object into register 14 and leaves int 0 at the same depth.
            case 28:
                this.stackTop = this.stackTop - 1;
                Object object9 = this.objectStack[this.stackTop];
                this.objectStack[this.stackTop] = null;
                this.objectStack[14] = object9;
                this.stackTop = this.stackTop + 1;
                this.intStack[this.stackTop - 1] = 0;
                return 0;

            // Pushes register 14 and the index 2, which are the first two operands an array store
            // such as opcode 14 reads.
            case 29:
                this.objectStack[this.stackTop++] = this.objectStack[14];
                this.intStack[this.stackTop++] = 2;
                return 0;

            // Does the array store, then pushes register 14 and index 3, so the next value pushed
            // can be stored at position 3 of that array.
            case 30: {
                int top = this.stackTop;
                this.stackTop = top - 3;
                Object target = this.objectStack[top - 3];
                this.objectStack[top - 3] = null;
                Object[] array = (Object[]) target;
                int index = this.intStack[top - 2];
                Object value = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                array[index] = value;
                this.stackTop = top - 2;
                this.objectStack[top - 3] = this.objectStack[14];
                this.stackTop = top - 1;
                this.intStack[top - 2] = 3;
                return 0;
            }

            case 31:
                this.intStack[this.stackTop++] = 3;
                return 0;

            // Pushes register 19 and index 4, setting up a store into the array held in register
            // 19.
            case 32:
                this.objectStack[this.stackTop++] = this.objectStack[19];
                this.intStack[this.stackTop++] = 4;
                return 0;

            case 33:
                this.intStack[this.stackTop++] = 2;
                return 0;

            // Pops the top object into register 14, replacing the second constructor argument
            // there.
            case 34:
                this.stackTop = this.stackTop - 1;
                Object object11 = this.objectStack[this.stackTop];
                this.objectStack[this.stackTop] = null;
                this.objectStack[14] = object11;
                return 0;

            // Does the array store, then pushes register 14 and index 1 for a following store.
            case 35: {
                int top = this.stackTop;
                this.stackTop = top - 3;
                Object target = this.objectStack[top - 3];
                this.objectStack[top - 3] = null;
                Object[] array = (Object[]) target;
                int index = this.intStack[top - 2];
                Object value = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                array[index] = value;
                this.stackTop = top - 2;
                this.objectStack[top - 3] = this.objectStack[14];
                this.stackTop = top - 1;
                this.intStack[top - 2] = 1;
                return 0;
            }

            // Does the array store and then pushes register 14 alone, without an index.
            case 36: {
                int top = this.stackTop;
                this.stackTop = top - 3;
                Object target = this.objectStack[top - 3];
                this.objectStack[top - 3] = null;
                Object[] array = (Object[]) target;
                int index = this.intStack[top - 2];
                Object value = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                array[index] = value;
                this.stackTop = top - 2;
                this.objectStack[top - 3] = this.objectStack[14];
                return 0;
            }

            // Does the array store, then pushes register 19 and index 6 for a following store.
            case 37: {
                int top = this.stackTop;
                this.stackTop = top - 3;
                Object target = this.objectStack[top - 3];
                this.objectStack[top - 3] = null;
                Object[] array = (Object[]) target;
                int index = this.intStack[top - 2];
                Object value = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                array[index] = value;
                this.stackTop = top - 2;
                this.objectStack[top - 3] = this.objectStack[19];
                this.stackTop = top - 1;
                this.intStack[top - 2] = 6;
                return 0;
            }

            case 38:
                this.intStack[this.stackTop++] = 7;
                return 0;

            // Pushes register 13, the first constructor argument. No opcode writes this register
            // directly.
            case 39:
                this.objectStack[this.stackTop++] = this.objectStack[13];
                return 0;

            // Pops the top object into register 19.
            case 40:
                this.stackTop = this.stackTop - 1;
                Object object15 = this.objectStack[this.stackTop];
                this.objectStack[this.stackTop] = null;
                this.objectStack[19] = object15;
                return 0;

            // Pushes register 14 and swaps it with the entry below, so register 14 ends up under
            // the former top. Example: [A] becomes [A, R14] and then [R14, A]. Both slots are
            // nulled before the swapped references are written back.
            case 41:
                this.objectStack[this.stackTop++] = this.objectStack[14];
                Object object16 = this.objectStack[this.stackTop - 1];
                this.objectStack[this.stackTop - 1] = null;
                Object object17 = this.objectStack[this.stackTop - 2];
                this.objectStack[this.stackTop - 2] = null;
                this.objectStack[this.stackTop - 1] = object17;
                this.objectStack[this.stackTop - 2] = object16;
                return 0;

            case 42:
                this.intStack[this.stackTop++] = 6;
                return 0;

            // Replaces the top byte[] with its length as an int at the same depth. The object slot
            // is nulled first, so the array is no longer referenced. A null top raises
            // NullPointerException, and a top that is not a byte[] raises ClassCastException.
            case 43: {
                int top = this.stackTop;
                Object bytes = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                this.intStack[top - 1] = ((byte[]) bytes).length;
                return 0;
            }

            // Pushes register 16 twice. The second push copies the slot the first one just filled.
            case 44: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.objectStack[top] = this.objectStack[16];
                this.stackTop = top + 2;
                this.objectStack[top + 1] = this.objectStack[top];
                return 0;
            }

            // Replaces the top object with int 0 without changing the depth. The decrement and
            // increment around it only address the top slot.
            case 45:
                this.stackTop = this.stackTop - 1;
                this.objectStack[this.stackTop] = null;
                this.intStack[this.stackTop] = 0;
                this.stackTop = this.stackTop + 1;
                return 0;

            case 46: {
                int top = this.stackTop;
                this.stackTop = top - 3;
                Object target = this.objectStack[top - 3];
                this.objectStack[top - 3] = null;
                Object[] array = (Object[]) target;
                int index = this.intStack[top - 2];
                Object value = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                array[index] = value;
                this.stackTop = top - 2;
                this.objectStack[top - 3] = this.objectStack[14];
                this.stackTop = top - 1;
                this.intStack[top - 2] = 2;
                return 0;
            }

            case 47: {
                int top = this.stackTop;
                this.stackTop = top - 3;
                Object target = this.objectStack[top - 3];
                this.objectStack[top - 3] = null;
                Object[] array = (Object[]) target;
                int index = this.intStack[top - 2];
                Object value = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                array[index] = value;
                this.stackTop = top - 2;
                this.objectStack[top - 3] = this.objectStack[14];
                this.stackTop = top - 1;
                this.intStack[top - 2] = 4;
                return 0;
            }

            // Copies the top object into register 14 while keeping it on the stack, then pushes
            // int 0 above it. Example: [A] becomes [A, 0] and register 14 becomes A.
            case 48:
                this.stackTop = this.stackTop + 1;
                this.objectStack[this.stackTop - 1] = this.objectStack[this.stackTop - 2];
                this.stackTop = this.stackTop - 1;
                Object object20 = this.objectStack[this.stackTop];
                this.objectStack[this.stackTop] = null;
                this.objectStack[14] = object20;
                this.stackTop = this.stackTop + 1;
                this.intStack[this.stackTop - 1] = 0;
                return 0;

            // Replaces the top two ints with the Java remainder, whose sign follows the dividend.
            // For example, 7 % 3 is 1 and -7 % 3 is -1. A divisor of 0 throws ArithmeticException.
            case 49:
                this.stackTop = this.stackTop - 1;
                this.intStack[this.stackTop - 1] = this.intStack[this.stackTop - 1] % this.intStack[this.stackTop];
                return 0;

            // Replaces the top int with its remainder modulo 2. The result is 0 for even values, 1
            // for positive odd values and -1 for negative odd values, so -5 gives -1.
            case 50:
                this.intStack[this.stackTop++] = 2;
                this.stackTop = this.stackTop - 1;
                this.intStack[this.stackTop - 1] = this.intStack[this.stackTop - 1] % this.intStack[this.stackTop];
                return 0;

            case 51:
                this.intStack[this.stackTop++] = 2;
                this.intStack[this.stackTop++] = 2;
                return 0;

            // Computes the remainder of the top two ints and drops it, so the net effect removes
            // two entries. The only other effect is an ArithmeticException when the divisor is 0.
            case 52:
                this.stackTop = this.stackTop - 1;
                this.intStack[this.stackTop - 1] = this.intStack[this.stackTop - 1] % this.intStack[this.stackTop];
                this.stackTop = this.stackTop - 1;
                this.objectStack[this.stackTop] = null;
                return 0;

            // Evaluates 2 % 2, so the net effect pushes a single 0. The second 2 stays in the
            // array just above the new top.
            case 53:
                this.intStack[this.stackTop++] = 2;
                this.intStack[this.stackTop++] = 2;
                this.stackTop = this.stackTop - 1;
                this.intStack[this.stackTop - 1] = this.intStack[this.stackTop - 1] % this.intStack[this.stackTop];
                return 0;

            // Applies % 2 to the top and pops the result. This removes the top entry and nulls its
            // object slot, and with a divisor of 2 it cannot throw.
            case 54:
                this.intStack[this.stackTop++] = 2;
                this.stackTop = this.stackTop - 1;
                this.intStack[this.stackTop - 1] = this.intStack[this.stackTop - 1] % this.intStack[this.stackTop];
                this.stackTop = this.stackTop - 1;
                this.objectStack[this.stackTop] = null;
                return 0;

            // Moves the top object into result and nulls its slot but leaves stackTop unchanged.
            // The stack therefore still counts that entry, which now holds null.
            case 55:
                this.result = this.objectStack[this.stackTop - 1];
                this.objectStack[this.stackTop - 1] = null;
                return 0;

            // Recognised no-op: it returns 0 without touching any state.
            case 56:
                return 0;

            case 57:
                this.intStack[this.stackTop++] = 1442;
                return 0;

            // Duplicates the top pair and pushes -1: [a, b] becomes [a, b, a, b, -1], a net growth
            // of three entries.
            case 58: {
                int top = this.stackTop;
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top - 1];
                this.intStack[top] = this.intStack[top - 2];
                this.stackTop = top + 3;
                this.intStack[top + 2] = -1;
                return 0;
            }

            // [a, b] becomes [a ^ b]. For example, 6 ^ 3 gives 5.
            case 59: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] ^ this.intStack[top - 1];
                return 0;
            }

            // Discards the top entry, nulling its object slot, then ANDs the next two: [a, b, x]
            // becomes [a & b].
            case 60: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 3] & this.intStack[top - 2];
                return 0;
            }

            // Moves the top int two places down and drops the temporary copy written above the
            // top: [a, b, c] becomes [c, a, b], so [1, 2, 3] becomes [3, 1, 2]. The object slot
            // just above the new top is nulled.
            case 61: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                int moved = this.intStack[top] = this.intStack[top - 1];
                this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = moved;
                this.stackTop = top;
                this.objectStack[top] = null;
                return 0;
            }

            // Swaps the top two ints and complements the new top: [a, b] becomes [b, ~a]. XOR with
            // -1 flips every bit, so ~5 is -6.
            case 62: {
                int top = this.stackTop;
                int swapped = this.intStack[top - 1];
                this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = swapped;
                this.stackTop = top + 1;
                this.intStack[top] = -1;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top] ^ this.intStack[top - 1];
                return 0;
            }

            // Duplicates the top pair: [a, b] becomes [a, b, a, b].
            case 63: {
                int top = this.stackTop;
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top - 1];
                this.intStack[top] = this.intStack[top - 2];
                return 0;
            }

            case 64:
                this.intStack[this.stackTop++] = -1;
                return 0;

            // XORs the top two ints and discards the result, so two entries are removed and the
            // discarded slot has its object nulled.
            case 65: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] ^ this.intStack[top - 2];
                this.stackTop = top - 2;
                this.objectStack[top - 2] = null;
                return 0;
            }

            // ANDs the top two, then XORs that result with the entry beneath, keeping the depth:
            // [x, a, b] becomes [x, a & b, (a & b) ^ x]. Example: [4, 6, 3] gives 6 & 3 = 2 and 2
            // ^ 4 = 6, so the stack becomes [4, 2, 6].
            case 66: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] & this.intStack[top - 1];
                this.stackTop = top + 1;
                this.intStack[top] = this.intStack[top - 2];
                this.intStack[top - 1] = this.intStack[top - 3];
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top] ^ this.intStack[top - 1];
                return 0;
            }

            // Copies the top int below the next two, growing the stack by one: [a, b, c] becomes
            // [c, a, b, c].
            case 67: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                int moved = this.intStack[top] = this.intStack[top - 1];
                this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = moved;
                return 0;
            }

            // [a, b, c] becomes [a | (b & c), 9]. Example: [1, 6, 3] gives 6 & 3 = 2 and 1 | 2 =
            // 3, and 9 replaces the old second entry.
            case 68: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] & this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 3] | this.intStack[top - 2];
                this.stackTop = top - 1;
                this.intStack[top - 2] = 9;
                return 0;
            }

            // [a, b] becomes [a >> b, 1, a >> b, 1]. Java uses only the low five bits of b, so a
            // shift by 33 acts like a shift by 1.
            case 69: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] >> this.intStack[top - 1];
                this.stackTop = top;
                this.intStack[top - 1] = 1;
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top - 1];
                this.intStack[top] = this.intStack[top - 2];
                return 0;
            }

            // Duplicates the pair and complements the top copy: [a, b] becomes [a, b, a, ~b].
            case 70: {
                int top = this.stackTop;
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top - 1];
                this.intStack[top] = this.intStack[top - 2];
                this.stackTop = top + 3;
                this.intStack[top + 2] = -1;
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top + 1] ^ this.intStack[top + 2];
                return 0;
            }

            // [w, x, y, z] becomes [w & x]. y ^ z is computed, then discarded together with its
            // object slot, before w and x are ANDed.
            case 71: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] ^ this.intStack[top - 2];
                this.stackTop = top - 2;
                this.objectStack[top - 2] = null;
                this.stackTop = top - 3;
                this.intStack[top - 4] = this.intStack[top - 4] & this.intStack[top - 3];
                return 0;
            }

            // Pops an int and sets flag to 1 for any nonzero value and 0 for zero. Opcode 88
            // returns the opposite.
            case 72:
                this.stackTop = this.stackTop - 1;
                this.flag = this.intStack[this.stackTop] == 0 ? 0 : 1;
                return 0;

            // Pushes a null reference, which opcode 11 would test as 0 and opcode 27 as 1.
            case 73:
                this.objectStack[this.stackTop++] = null;
                return 0;

            case 74:
                this.intStack[this.stackTop++] = 555;
                return 0;

            // [a, b] becomes [a ^ b, 13], keeping the depth.
            case 75: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] ^ this.intStack[top - 1];
                this.stackTop = top;
                this.intStack[top - 1] = 13;
                return 0;
            }

            // Shifts the second int right by the top one, arithmetically. The sign bit is copied
            // in, so -8 >> 1 gives -4.
            case 76:
                this.stackTop = this.stackTop - 1;
                this.intStack[this.stackTop - 1] = this.intStack[this.stackTop - 1] >> this.intStack[this.stackTop];
                return 0;

            // [a, b, c] becomes [a, b ^ c, a, b ^ c, -1], growing the stack by two.
            case 77: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] ^ this.intStack[top - 1];
                this.stackTop = top + 1;
                this.intStack[top] = this.intStack[top - 2];
                this.intStack[top - 1] = this.intStack[top - 3];
                this.stackTop = top + 2;
                this.intStack[top + 1] = -1;
                return 0;
            }

            // [a, b] becomes [a & b]. For example, 12 & 10 is 8.
            case 78: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] & this.intStack[top - 1];
                return 0;
            }

            // Swaps the top two ints and pushes -1: [a, b] becomes [b, a, -1].
            case 79: {
                int top = this.stackTop;
                int swapped = this.intStack[top - 1];
                this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = swapped;
                this.stackTop = top + 1;
                this.intStack[top] = -1;
                return 0;
            }

            // [a, b, c] becomes [a & (b ^ c)].
            case 80: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] ^ this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 3] & this.intStack[top - 2];
                return 0;
            }

            // [a, b] becomes [a | b]. For example, 12 | 3 is 15.
            case 81: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] | this.intStack[top - 1];
                return 0;
            }

            // Complements the top int in place by XOR with -1, so 0 becomes -1 and 5 becomes -6.
            case 82: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = -1;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top] ^ this.intStack[top - 1];
                return 0;
            }

            case 83:
                this.intStack[this.stackTop++] = 1078;
                return 0;

            // [a, b] becomes [a | b, 6], keeping the depth.
            case 84: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] | this.intStack[top - 1];
                this.stackTop = top;
                this.intStack[top - 1] = 6;
                return 0;
            }

            // [a] becomes [a, 1, a, 1], growing the stack by three.
            case 85: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 1;
                this.stackTop = top + 3;
                this.intStack[top + 2] = this.intStack[top];
                this.intStack[top + 1] = this.intStack[top - 1];
                return 0;
            }

            // Drops the top entry, duplicates the pair below and pushes -1: [a, b, x] becomes [a,
            // b, a, b, -1].
            case 86: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                this.stackTop = top + 1;
                this.intStack[top] = this.intStack[top - 2];
                this.intStack[top - 1] = this.intStack[top - 3];
                this.stackTop = top + 2;
                this.intStack[top + 1] = -1;
                return 0;
            }

            // [a, b, c] becomes [a ^ b ^ c]. For example, 1 ^ 2 ^ 4 is 7.
            case 87: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] ^ this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 3] ^ this.intStack[top - 2];
                return 0;
            }

            // Pops an int and sets flag to 1 only when it was zero.
            case 88:
                this.stackTop = this.stackTop - 1;
                this.flag = this.intStack[this.stackTop] != 0 ? 0 : 1;
                return 0;

            // Replaces the top int[] with its length at the same depth, nulling the object slot.
            // Like opcode 43 it throws on null or on the wrong array type.
            case 89: {
                int top = this.stackTop;
                Object ints = this.objectStack[top - 1];
                this.objectStack[top - 1] = null;
                this.intStack[top - 1] = ((int[]) ints).length;
                return 0;
            }

            case 90:
                this.intStack[this.stackTop++] = 907;
                return 0;

            case 91:
                this.intStack[this.stackTop++] = 4;
                return 0;

            // [a, b] becomes [a >> b, 1].
            case 92: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] >> this.intStack[top - 1];
                this.stackTop = top;
                this.intStack[top - 1] = 1;
                return 0;
            }

            // [a, b] becomes [a, b, a, b, -1, b, -1], growing the stack by five. It therefore
            // needs five free slots below index 20.
            case 93: {
                int top = this.stackTop;
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top - 1];
                this.intStack[top] = this.intStack[top - 2];
                this.stackTop = top + 3;
                this.intStack[top + 2] = -1;
                this.stackTop = top + 5;
                this.intStack[top + 4] = this.intStack[top + 2];
                this.intStack[top + 3] = this.intStack[top + 1];
                return 0;
            }

            // [a, b] becomes [~(a & b)]. For example, 6 and 3 give ~2, which is -3.
            case 94: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] & this.intStack[top - 1];
                this.stackTop = top;
                this.intStack[top - 1] = -1;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] ^ this.intStack[top - 1];
                return 0;
            }

            // Rotates [a, b, c] to [c, a, b], then ORs the top two, giving [c, a | b].
            case 95: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                int moved = this.intStack[top] = this.intStack[top - 1];
                this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = moved;
                this.stackTop = top;
                this.objectStack[top] = null;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] | this.intStack[top - 1];
                return 0;
            }

            // [a, b, c] becomes [a, b & c, a, b & c].
            case 96: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] & this.intStack[top - 1];
                this.stackTop = top + 1;
                this.intStack[top] = this.intStack[top - 2];
                this.intStack[top - 1] = this.intStack[top - 3];
                return 0;
            }

            // Swaps the top two ints without changing the depth.
            case 97: {
                int top = this.stackTop;
                int swapped = this.intStack[top - 1];
                this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = swapped;
                return 0;
            }

            // [a, b] becomes [a & ~b], which clears in a the bits that are set in b. For example,
            // 7 and 2 give 5.
            case 98:
                this.stackTop = this.stackTop + 1;
                this.intStack[this.stackTop - 1] = -1;
                this.stackTop = this.stackTop - 1;
                this.intStack[this.stackTop - 1] = this.intStack[this.stackTop - 1] ^ this.intStack[this.stackTop];
                this.stackTop = this.stackTop - 1;
                this.intStack[this.stackTop - 1] = this.intStack[this.stackTop - 1] & this.intStack[this.stackTop];
                return 0;

            case 99:
                this.intStack[this.stackTop++] = 1817;
                return 0;

            // [a, b] becomes [a & b, -1].
            case 100: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] & this.intStack[top - 1];
                this.stackTop = top;
                this.intStack[top - 1] = -1;
                return 0;
            }

            // [a, b, c] becomes [a, b | c, a, b | c, -1].
            case 101: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] | this.intStack[top - 1];
                this.stackTop = top + 1;
                this.intStack[top] = this.intStack[top - 2];
                this.intStack[top - 1] = this.intStack[top - 3];
                this.stackTop = top + 2;
                this.intStack[top + 1] = -1;
                return 0;
            }

            // Shifts the top right by 31, which gives -1 for a negative value and 0 for any other,
            // then pushes 1. So [-5] becomes [-1, 1] and [7] becomes [0, 1].
            case 102: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 31;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 1] >> this.intStack[top];
                this.stackTop = top + 1;
                this.intStack[top] = 1;
                return 0;
            }

            case 103:
                this.intStack[this.stackTop++] = 1698;
                return 0;

            // [a, b] becomes [a, ~b, a, ~b].
            case 104: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = -1;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 1] ^ this.intStack[top];
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top - 1];
                this.intStack[top] = this.intStack[top - 2];
                return 0;
            }

            // Computes a ^ b ^ c from the top three ints and discards it. The net effect drops
            // three entries and nulls the object slot of the lowest.
            case 105: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] ^ this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 2] ^ this.intStack[top - 3];
                this.stackTop = top - 3;
                this.objectStack[top - 3] = null;
                return 0;
            }

            // [w, x, y, z] becomes [y & z, w, x]. The AND result is rotated below the two entries
            // under it, and the temporary copy is dropped.
            case 106: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] & this.intStack[top - 1];
                this.stackTop = top;
                int moved = this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = this.intStack[top - 4];
                this.intStack[top - 4] = moved;
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                return 0;
            }

            // Drops the top entry, then [w, x, y] becomes [w & (x | y)].
            case 107: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 2] | this.intStack[top - 3];
                this.stackTop = top - 3;
                this.intStack[top - 4] = this.intStack[top - 4] & this.intStack[top - 3];
                return 0;
            }

            // [a, b] becomes [a ^ b, a, b, a ^ b]. The pair is copied, the copies are XORed, and
            // the result is also copied beneath the original pair. Example: [5, 3] becomes [6, 5,
            // 3, 6].
            case 108: {
                int top = this.stackTop;
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top - 1];
                this.intStack[top] = this.intStack[top - 2];
                this.stackTop = top + 1;
                this.intStack[top] ^= this.intStack[top + 1];
                this.stackTop = top + 2;
                int moved = this.intStack[top + 1] = this.intStack[top];
                this.intStack[top] = this.intStack[top - 1];
                this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = moved;
                return 0;
            }

            // [a, b] becomes [(a | b) >> 21].
            case 109: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] | this.intStack[top - 1];
                this.stackTop = top;
                this.intStack[top - 1] = 21;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] >> this.intStack[top - 1];
                return 0;
            }

            // Drops the top entry and swaps the two below: [a, b, x] becomes [b, a].
            case 110: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                int swapped = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = swapped;
                return 0;
            }

            // [w, x, y, z] becomes [w & x]. y | z is computed and discarded.
            case 111: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] | this.intStack[top - 2];
                this.stackTop = top - 2;
                this.objectStack[top - 2] = null;
                this.stackTop = top - 3;
                this.intStack[top - 4] = this.intStack[top - 4] & this.intStack[top - 3];
                return 0;
            }

            case 112:
                this.intStack[this.stackTop++] = 543;
                return 0;

            // [w, x, y, z] becomes [w, r, w, r], where r is x & y & z.
            case 113: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] & this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 3] & this.intStack[top - 2];
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 3];
                this.intStack[top - 2] = this.intStack[top - 4];
                return 0;
            }

            // [w, x, y, z] becomes [y ^ z, w, x, y ^ z], keeping the depth.
            case 114: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] ^ this.intStack[top - 1];
                this.stackTop = top;
                int moved = this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = this.intStack[top - 4];
                this.intStack[top - 4] = moved;
                return 0;
            }

            // [a, b] becomes [(a | b) >> 26].
            case 115: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] | this.intStack[top - 1];
                this.stackTop = top;
                this.intStack[top - 1] = 26;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] >> this.intStack[top - 1];
                return 0;
            }

            // Computes a | (b & c) from the top three and discards it, removing three entries.
            case 116: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] & this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 2] | this.intStack[top - 3];
                this.stackTop = top - 3;
                this.objectStack[top - 3] = null;
                return 0;
            }

            case 117:
                this.intStack[this.stackTop++] = 361;
                return 0;

            // Drops the top entry and duplicates the pair below: [a, b, x] becomes [a, b, a, b].
            case 118: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                this.stackTop = top + 1;
                this.intStack[top] = this.intStack[top - 2];
                this.intStack[top - 1] = this.intStack[top - 3];
                return 0;
            }

            // [a, b, c] becomes [a | (b & c)].
            case 119: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] & this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 3] | this.intStack[top - 2];
                return 0;
            }

            // [a, b] becomes [a ^ ~b], which equals ~(a ^ b).
            case 120: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = -1;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 1] ^ this.intStack[top];
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] ^ this.intStack[top - 1];
                return 0;
            }

            case 121:
                this.intStack[this.stackTop++] = 5;
                return 0;

            // [a, b] becomes [a, b, a & b, -1].
            case 122: {
                int top = this.stackTop;
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top - 1];
                this.intStack[top] = this.intStack[top - 2];
                this.stackTop = top + 1;
                this.intStack[top] &= this.intStack[top + 1];
                this.stackTop = top + 2;
                this.intStack[top + 1] = -1;
                return 0;
            }

            case 123:
                this.intStack[this.stackTop++] = 82;
                return 0;

            // Shifts the top right by 3. Arithmetic shifting rounds toward negative infinity, so
            // 20 becomes 2 and -20 becomes -3.
            case 124: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 3;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 1] >> this.intStack[top];
                return 0;
            }

            // Negates the top and duplicates it: [a] becomes [-a, -a]. Integer.MIN_VALUE negates
            // to itself.
            case 125: {
                int top = this.stackTop;
                this.intStack[top - 1] = -this.intStack[top - 1];
                this.stackTop = top + 1;
                this.intStack[top] = this.intStack[top - 1];
                return 0;
            }

            // [a, b, c] becomes [~c, a, b, ~c].
            case 126: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = -1;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 1] ^ this.intStack[top];
                this.stackTop = top + 1;
                int moved = this.intStack[top] = this.intStack[top - 1];
                this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = moved;
                return 0;
            }

            // [a, b, c] becomes [b & c, a]: the AND result is swapped below a.
            case 127: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] & this.intStack[top - 2];
                int swapped = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = swapped;
                return 0;
            }

            // [a, b] becomes [a - b], which wraps on overflow.
            case 128:
                this.stackTop = this.stackTop - 1;
                this.intStack[this.stackTop - 1] = this.intStack[this.stackTop - 1] - this.intStack[this.stackTop];
                return 0;

            // Pushes -1 twice, forming it by negating 1.
            case 129: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 1;
                this.intStack[top] = -this.intStack[top];
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top];
                return 0;
            }

            // XORs the top two, swaps the result below the next entry and drops the top. So [a, b,
            // c] ends as [b ^ c], and a is discarded.
            case 130: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] ^ this.intStack[top - 2];
                int swapped = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = swapped;
                this.stackTop = top - 2;
                this.objectStack[top - 2] = null;
                return 0;
            }

            // Subtracts 1 from the top and drops the result, so the only net effect is that one
            // entry is removed.
            case 131:
                this.intStack[this.stackTop++] = 1;
                this.stackTop = this.stackTop - 1;
                this.intStack[this.stackTop - 1] = this.intStack[this.stackTop - 1] - this.intStack[this.stackTop];
                this.stackTop = this.stackTop - 1;
                this.objectStack[this.stackTop] = null;
                return 0;

            case 132:
                this.intStack[this.stackTop++] = 49;
                return 0;

            // [a, b, c] becomes [a, b | c, a, b | c].
            case 133: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] | this.intStack[top - 1];
                this.stackTop = top + 1;
                this.intStack[top] = this.intStack[top - 2];
                this.intStack[top - 1] = this.intStack[top - 3];
                return 0;
            }

            // Drops the top entry, ANDs the two below it, and rotates the result under the next
            // two while keeping a copy on top: [v, w, x, y, z] becomes [x & y, v, w, x & y].
            case 134: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 3] & this.intStack[top - 2];
                this.stackTop = top - 1;
                int moved = this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = this.intStack[top - 4];
                this.intStack[top - 4] = this.intStack[top - 5];
                this.intStack[top - 5] = moved;
                return 0;
            }

            // [a, b] becomes [b, a, -1, a, -1], growing the stack by three.
            case 135: {
                int top = this.stackTop;
                int swapped = this.intStack[top - 1];
                this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = swapped;
                this.stackTop = top + 1;
                this.intStack[top] = -1;
                this.stackTop = top + 3;
                this.intStack[top + 2] = this.intStack[top];
                this.intStack[top + 1] = this.intStack[top - 1];
                return 0;
            }

            // [w, x, y, z] becomes [y ^ z, w, x]. The temporary copy above the new top is nulled.
            case 136: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] ^ this.intStack[top - 1];
                this.stackTop = top;
                int moved = this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = this.intStack[top - 4];
                this.intStack[top - 4] = moved;
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                return 0;
            }

            // [v, w, x, y] becomes [v & w & (x | y)].
            case 137: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] | this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 2] & this.intStack[top - 3];
                this.stackTop = top - 3;
                this.intStack[top - 4] = this.intStack[top - 4] & this.intStack[top - 3];
                return 0;
            }

            // Shifts the top right by 7. For example, 300 becomes 2.
            case 138: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 7;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 1] >> this.intStack[top];
                return 0;
            }

            // Drops the top entry, swaps the two below and pushes -1: [a, b, x] becomes [b, a,
            // -1].
            case 139: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                int swapped = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = swapped;
                this.stackTop = top;
                this.intStack[top - 1] = -1;
                return 0;
            }

            // [a, b, c] becomes [a ^ (b | c)].
            case 140: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] | this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 3] ^ this.intStack[top - 2];
                return 0;
            }

            case 141:
                this.intStack[this.stackTop++] = 342;
                return 0;

            // [w, x, y, z] becomes [y & z, w, x, y & z].
            case 142: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] & this.intStack[top - 1];
                this.stackTop = top;
                int moved = this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = this.intStack[top - 4];
                this.intStack[top - 4] = moved;
                return 0;
            }

            // [a, b] becomes [a, b, a ^ b].
            case 143: {
                int top = this.stackTop;
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top - 1];
                this.intStack[top] = this.intStack[top - 2];
                this.stackTop = top + 1;
                this.intStack[top] = this.intStack[top + 1] ^ this.intStack[top];
                return 0;
            }

            // Rotates [a, b, c] to [c, a, b], then ANDs the top two, giving [c, a & b].
            case 144: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                int moved = this.intStack[top] = this.intStack[top - 1];
                this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = moved;
                this.stackTop = top;
                this.objectStack[top] = null;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] & this.intStack[top - 1];
                return 0;
            }

            // Shifts the top right by 10. For example, 2048 becomes 2.
            case 145: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 10;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 1] >> this.intStack[top];
                return 0;
            }

            case 146:
                this.intStack[this.stackTop++] = 179;
                return 0;

            // Reverses the top three ints: a rotation followed by a swap turns [a, b, c] into [c,
            // b, a].
            case 147: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                int moved = this.intStack[top] = this.intStack[top - 1];
                this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = moved;
                this.stackTop = top;
                this.objectStack[top] = null;
                int swapped = this.intStack[top - 1];
                this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = swapped;
                return 0;
            }

            // [a] becomes [a, -1, a, -1, -1], growing the stack by four.
            case 148: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = -1;
                this.stackTop = top + 3;
                this.intStack[top + 2] = this.intStack[top];
                this.intStack[top + 1] = this.intStack[top - 1];
                this.stackTop = top + 4;
                this.intStack[top + 3] = -1;
                return 0;
            }

            // [w, x, y, z] becomes [w | (x & (y ^ z))].
            case 149: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] ^ this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 2] & this.intStack[top - 3];
                this.stackTop = top - 3;
                this.intStack[top - 4] = this.intStack[top - 4] | this.intStack[top - 3];
                return 0;
            }

            // [a, b] becomes [(a | b) >> 18].
            case 150: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] | this.intStack[top - 1];
                this.stackTop = top;
                this.intStack[top - 1] = 18;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] >> this.intStack[top - 1];
                return 0;
            }

            // [a] becomes [a, -1, a, -1].
            case 151: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = -1;
                this.stackTop = top + 3;
                this.intStack[top + 2] = this.intStack[top];
                this.intStack[top + 1] = this.intStack[top - 1];
                return 0;
            }

            // [v, w, x, y, z] becomes [r, v, w, r], where r is x & (y ^ z).
            case 152: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] ^ this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 3] & this.intStack[top - 2];
                this.stackTop = top - 1;
                int moved = this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = this.intStack[top - 4];
                this.intStack[top - 4] = this.intStack[top - 5];
                this.intStack[top - 5] = moved;
                return 0;
            }

            // [w, x, y, z] becomes [w, r, w, r], where r is x | (y & z).
            case 153: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] & this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 3] | this.intStack[top - 2];
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 3];
                this.intStack[top - 2] = this.intStack[top - 4];
                return 0;
            }

            // Computes x & (y | z) from the top three and discards it, removing three entries.
            case 154: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] | this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 2] & this.intStack[top - 3];
                this.stackTop = top - 3;
                this.objectStack[top - 3] = null;
                return 0;
            }

            case 155:
                this.intStack[this.stackTop++] = 60;
                return 0;

            // Shifts the top right by 9, then pushes 1.
            case 156: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 9;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 1] >> this.intStack[top];
                this.stackTop = top + 1;
                this.intStack[top] = 1;
                return 0;
            }

            case 157:
                this.intStack[this.stackTop++] = 597;
                return 0;

            // [a, b] becomes [a, b, a & b].
            case 158: {
                int top = this.stackTop;
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top - 1];
                this.intStack[top] = this.intStack[top - 2];
                this.stackTop = top + 1;
                this.intStack[top] = this.intStack[top + 1] & this.intStack[top];
                return 0;
            }

            // [a, b, c] becomes [a & (b | c)].
            case 159: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] | this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 3] & this.intStack[top - 2];
                return 0;
            }

            case 160:
                this.intStack[this.stackTop++] = 28;
                return 0;

            // [a] becomes [a, 1, a, 1, -1], growing the stack by four.
            case 161: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 1;
                this.stackTop = top + 3;
                this.intStack[top + 2] = this.intStack[top];
                this.intStack[top + 1] = this.intStack[top - 1];
                this.stackTop = top + 4;
                this.intStack[top + 3] = -1;
                return 0;
            }

            // Drops the top entry and ORs the two below: [a, b, x] becomes [a | b].
            case 162:
                this.stackTop = this.stackTop - 1;
                this.objectStack[this.stackTop] = null;
                this.stackTop = this.stackTop - 1;
                this.intStack[this.stackTop - 1] = this.intStack[this.stackTop - 1] | this.intStack[this.stackTop];
                return 0;

            // ORs the top two ints and discards the result, removing two entries.
            case 163: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] | this.intStack[top - 2];
                this.stackTop = top - 2;
                this.objectStack[top - 2] = null;
                return 0;
            }

            case 164:
                this.intStack[this.stackTop++] = 524;
                return 0;

            // Shifts the top right by 14.
            case 165: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 14;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 1] >> this.intStack[top];
                return 0;
            }

            // Divides the top by 4 and discards the quotient, so the net effect removes one entry.
            // Java division truncates toward zero (-7 / 4 is -1), but the value is not kept.
            case 166: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 4;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 1] / this.intStack[top];
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                return 0;
            }

            case 167:
                this.intStack[this.stackTop++] = 1141;
                return 0;

            // [a, b] becomes [a, b, a, b, a, b, -1], growing the stack by five.
            case 168: {
                int top = this.stackTop;
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top - 1];
                this.intStack[top] = this.intStack[top - 2];
                this.stackTop = top + 4;
                this.intStack[top + 3] = this.intStack[top + 1];
                this.intStack[top + 2] = this.intStack[top];
                this.stackTop = top + 5;
                this.intStack[top + 4] = -1;
                return 0;
            }

            // [a, b] becomes [a & b, -1, a & b, -1].
            case 169: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] & this.intStack[top - 1];
                this.stackTop = top;
                this.intStack[top - 1] = -1;
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top - 1];
                this.intStack[top] = this.intStack[top - 2];
                return 0;
            }

            // [w, x, y, z] becomes [y | z, w, x, y | z].
            case 170: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] | this.intStack[top - 1];
                this.stackTop = top;
                int moved = this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = this.intStack[top - 4];
                this.intStack[top - 4] = moved;
                return 0;
            }

            // Pushes 3 twice; the second push copies the first.
            case 171: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 3;
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top];
                return 0;
            }

            // [a] becomes [-a, -1].
            case 172:
                this.intStack[this.stackTop - 1] = -this.intStack[this.stackTop - 1];
                this.stackTop = this.stackTop + 1;
                this.intStack[this.stackTop - 1] = -1;
                return 0;

            // Drops the top entry, negates the one below and duplicates it: [a, x] becomes [-a,
            // -a].
            case 173: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                this.intStack[top - 2] = -this.intStack[top - 2];
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 2];
                return 0;
            }

            // [a, b, c] becomes [b ^ c, a].
            case 174: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] ^ this.intStack[top - 2];
                int swapped = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = swapped;
                return 0;
            }

            // Decrements the top int, so 0 becomes -1.
            case 175:
                this.intStack[this.stackTop++] = 1;
                this.stackTop = this.stackTop - 1;
                this.intStack[this.stackTop - 1] = this.intStack[this.stackTop - 1] - this.intStack[this.stackTop];
                return 0;

            // Duplicates the top int.
            case 176:
                this.stackTop = this.stackTop + 1;
                this.intStack[this.stackTop - 1] = this.intStack[this.stackTop - 2];
                return 0;

            // Negates and then complements the top. Since ~x equals -x - 1, the net result is a -
            // 1: 5 becomes 4 and 0 becomes -1.
            case 177: {
                int top = this.stackTop;
                this.intStack[top - 1] = -this.intStack[top - 1];
                this.stackTop = top + 1;
                this.intStack[top] = -1;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top] ^ this.intStack[top - 1];
                return 0;
            }

            // [a, b] becomes [a - b - 1]. For example, [10, 3] gives 6.
            case 178: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] - this.intStack[top - 1];
                this.stackTop = top;
                this.intStack[top - 1] = 1;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] - this.intStack[top - 1];
                return 0;
            }

            case 179:
                this.intStack[this.stackTop++] = 779;
                return 0;

            // [a, b] becomes [a ^ b, 18].
            case 180: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] ^ this.intStack[top - 1];
                this.stackTop = top;
                this.intStack[top - 1] = 18;
                return 0;
            }

            // [w, x, y, z] becomes [w, x, w, x]. y | z is computed but then overwritten by the
            // copies.
            case 181: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] | this.intStack[top - 2];
                this.stackTop = top - 2;
                this.objectStack[top - 2] = null;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 3];
                this.intStack[top - 2] = this.intStack[top - 4];
                return 0;
            }

            // Shifts the second int by the top one and discards the result, removing two entries.
            case 182: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] >> this.intStack[top - 1];
                this.stackTop = top - 2;
                this.objectStack[top - 2] = null;
                return 0;
            }

            case 183:
                this.intStack[this.stackTop++] = 814;
                return 0;

            case 184:
                this.intStack[this.stackTop++] = 19;
                return 0;

            case 185:
                this.intStack[this.stackTop++] = 0;
                return 0;

            // [a, b] becomes [a / b], truncated toward zero, so -7 / 2 is -3. A b of 0 throws
            // ArithmeticException.
            case 186: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] / this.intStack[top - 1];
                return 0;
            }

            case 187:
                this.intStack[this.stackTop++] = 737;
                return 0;

            // [a, b, c] becomes [c, a, b, a, b]: the rotation of opcode 61 followed by a pair
            // duplicate.
            case 188: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                int moved = this.intStack[top] = this.intStack[top - 1];
                this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = moved;
                this.stackTop = top;
                this.objectStack[top] = null;
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top - 1];
                this.intStack[top] = this.intStack[top - 2];
                return 0;
            }

            case 189:
                this.intStack[this.stackTop++] = 23;
                return 0;

            case 190:
                this.intStack[this.stackTop++] = 231;
                return 0;

            // [w, x, y, z] becomes [w, r, w, r], where r is x & (y | z).
            case 191: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] | this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 3] & this.intStack[top - 2];
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 3];
                this.intStack[top - 2] = this.intStack[top - 4];
                return 0;
            }

            // [a, b] becomes [a | b, 9].
            case 192: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] | this.intStack[top - 1];
                this.stackTop = top;
                this.intStack[top - 1] = 9;
                return 0;
            }

            case 193:
                this.intStack[this.stackTop++] = 450;
                return 0;

            // [a, b] becomes [a, b, a, b, a, b], growing the stack by four.
            case 194: {
                int top = this.stackTop;
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top - 1];
                this.intStack[top] = this.intStack[top - 2];
                this.stackTop = top + 4;
                this.intStack[top + 3] = this.intStack[top + 1];
                this.intStack[top + 2] = this.intStack[top];
                return 0;
            }

            // Shifts the top right by 19.
            case 195: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 19;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 1] >> this.intStack[top];
                return 0;
            }

            case 196:
                this.intStack[this.stackTop++] = 1152;
                return 0;

            // [a, b, c] becomes [a | (b & c), 3].
            case 197: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] & this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 3] | this.intStack[top - 2];
                this.stackTop = top - 1;
                this.intStack[top - 2] = 3;
                return 0;
            }

            // Multiplies the top by 5 and discards the product, removing one entry.
            case 198: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 5;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 1] * this.intStack[top];
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                return 0;
            }

            case 199:
                this.intStack[this.stackTop++] = 959;
                return 0;

            case 200:
                this.intStack[this.stackTop++] = 11;
                return 0;

            case 201: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.objectStack[top] = null;
                Object ints = this.objectStack[top];
                this.objectStack[top] = null;
                this.intStack[top] = ((int[]) ints).length;
                this.stackTop = top;
                this.objectStack[top] = null;
                return 0;
            }

            case 202:
                this.intStack[this.stackTop++] = 595;
                return 0;

            // Drops the top entry, then [w, x, y] becomes [w | (x & y)].
            case 203: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 2] & this.intStack[top - 3];
                this.stackTop = top - 3;
                this.intStack[top - 4] = this.intStack[top - 4] | this.intStack[top - 3];
                return 0;
            }

            case 204:
                this.intStack[this.stackTop++] = 628;
                return 0;

            // Shifts the top right by 15.
            case 205: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 15;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 1] >> this.intStack[top];
                return 0;
            }

            case 206: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 71;
                this.stackTop = top + 2;
                this.intStack[top + 1] = 0;
                this.stackTop = top + 1;
                this.intStack[top] /= this.intStack[top + 1];
                return 0;
            }

            case 207:
                this.intStack[this.stackTop++] = 1334;
                return 0;

            case 208:
                this.intStack[this.stackTop++] = 16;
                return 0;

            // [a, b, c] becomes [a, b & c, a, b & c, -1].
            case 209: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] & this.intStack[top - 1];
                this.stackTop = top + 1;
                this.intStack[top] = this.intStack[top - 2];
                this.intStack[top - 1] = this.intStack[top - 3];
                this.stackTop = top + 2;
                this.intStack[top + 1] = -1;
                return 0;
            }

            // Shifts the top right by 27, then pushes 1.
            case 210: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 27;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 1] >> this.intStack[top];
                this.stackTop = top + 1;
                this.intStack[top] = 1;
                return 0;
            }

            // [a, b] becomes [a, -b, a, -b].
            case 211: {
                int top = this.stackTop;
                this.intStack[top - 1] = -this.intStack[top - 1];
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top - 1];
                this.intStack[top] = this.intStack[top - 2];
                return 0;
            }

            // [w, x, y, z] becomes [y << z, w, x, y << z]. Java masks the shift count to five
            // bits, and for example 1 << 4 gives 16.
            case 212: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] << this.intStack[top - 1];
                this.stackTop = top;
                int moved = this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = this.intStack[top - 4];
                this.intStack[top - 4] = moved;
                return 0;
            }

            // [a, b, c] becomes [a, b | c, a, -(b | c)].
            case 213: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] | this.intStack[top - 1];
                this.stackTop = top + 1;
                this.intStack[top] = this.intStack[top - 2];
                this.intStack[top - 1] = this.intStack[top - 3];
                this.intStack[top] = -this.intStack[top];
                return 0;
            }

            // [a, b, c] becomes [a + (b | -c)]. For example, [10, 0, 3] gives 10 + -3 = 7.
            case 214: {
                int top = this.stackTop;
                this.intStack[top - 1] = -this.intStack[top - 1];
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] | this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 3] + this.intStack[top - 2];
                return 0;
            }

            case 215:
                this.intStack[this.stackTop++] = 1252;
                return 0;

            // Shifts the top right by 30, leaving a value from -2 to 1 that holds the top two bits
            // with the sign extended.
            case 216: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 30;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 1] >> this.intStack[top];
                return 0;
            }

            // Pushes 3 and then 4.
            case 217:
                this.intStack[this.stackTop++] = 3;
                this.intStack[this.stackTop++] = 4;
                return 0;

            // Negates the top int in place.
            case 218:
                this.intStack[this.stackTop - 1] = -this.intStack[this.stackTop - 1];
                return 0;

            // [a, b] becomes [a, b, a | -b].
            case 219: {
                int top = this.stackTop;
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top - 1];
                this.intStack[top] = this.intStack[top - 2];
                this.intStack[top + 1] = -this.intStack[top + 1];
                this.stackTop = top + 1;
                this.intStack[top] = this.intStack[top + 1] | this.intStack[top];
                return 0;
            }

            // Doubles the top int with a one-bit left shift and copies it below the next two: [a,
            // b, c] becomes [2c, a, b, 2c]. For example, a c of 6 gives 12.
            case 220: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = 1;
                this.stackTop = top;
                this.intStack[top - 1] = this.intStack[top - 1] << this.intStack[top];
                this.stackTop = top + 1;
                int moved = this.intStack[top] = this.intStack[top - 1];
                this.intStack[top - 1] = this.intStack[top - 2];
                this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = moved;
                return 0;
            }

            // Drops the top entry, then [a, b] becomes [a ^ -b].
            case 221: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.objectStack[top - 1] = null;
                this.intStack[top - 2] = -this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 3] ^ this.intStack[top - 2];
                return 0;
            }

            // Subtracts the top from the one below and discards the result, removing two entries.
            case 222: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 2] - this.intStack[top - 1];
                this.stackTop = top - 2;
                this.objectStack[top - 2] = null;
                return 0;
            }

            // Pops the top int into flag unchanged. Opcodes 72 and 88 reduce the value to 0 or 1
            // instead, and unlike opcode 8 this reads from the stack top rather than the read
            // cursor.
            case 223:
                this.flag = this.intStack[this.stackTop - 1];
                this.stackTop = this.stackTop - 1;
                return 0;

            // Opcodes 224 to 257, 261, 262 and 264 each push one fixed int and do nothing else.
            case 224:
                this.intStack[this.stackTop++] = 77;
                return 0;

            case 225:
                this.intStack[this.stackTop++] = 71;
                return 0;

            case 226:
                this.intStack[this.stackTop++] = 48;
                return 0;

            case 227:
                this.intStack[this.stackTop++] = 98;
                return 0;

            case 228:
                this.intStack[this.stackTop++] = 92;
                return 0;

            case 229:
                this.intStack[this.stackTop++] = 53;
                return 0;

            case 230:
                this.intStack[this.stackTop++] = 10;
                return 0;

            case 231:
                this.intStack[this.stackTop++] = 32;
                return 0;

            case 232:
                this.intStack[this.stackTop++] = 69;
                return 0;

            case 233:
                this.intStack[this.stackTop++] = 50;
                return 0;

            case 234:
                this.intStack[this.stackTop++] = 46;
                return 0;

            case 235:
                this.intStack[this.stackTop++] = 62;
                return 0;

            case 236:
                this.intStack[this.stackTop++] = 85;
                return 0;

            case 237:
                this.intStack[this.stackTop++] = 29;
                return 0;

            case 238:
                this.intStack[this.stackTop++] = 31;
                return 0;

            case 239:
                this.intStack[this.stackTop++] = 38;
                return 0;

            case 240:
                this.intStack[this.stackTop++] = 17;
                return 0;

            case 241:
                this.intStack[this.stackTop++] = 40;
                return 0;

            case 242:
                this.intStack[this.stackTop++] = 21;
                return 0;

            case 243:
                this.intStack[this.stackTop++] = 83;
                return 0;

            case 244:
                this.intStack[this.stackTop++] = 1;
                return 0;

            case 245:
                this.intStack[this.stackTop++] = 18;
                return 0;

            case 246:
                this.intStack[this.stackTop++] = 51;
                return 0;

            case 247:
                this.intStack[this.stackTop++] = 94;
                return 0;

            case 248:
                this.intStack[this.stackTop++] = 88;
                return 0;

            case 249:
                this.intStack[this.stackTop++] = 68;
                return 0;

            case 250:
                this.intStack[this.stackTop++] = 84;
                return 0;

            case 251:
                this.intStack[this.stackTop++] = 30;
                return 0;

            case 252:
                this.intStack[this.stackTop++] = 35;
                return 0;

            case 253:
                this.intStack[this.stackTop++] = 59;
                return 0;

            case 254:
                this.intStack[this.stackTop++] = 13;
                return 0;

            case 255:
                this.intStack[this.stackTop++] = 39;
                return 0;

            case 256:
                this.intStack[this.stackTop++] = 34;
                return 0;

            case 257:
                this.intStack[this.stackTop++] = 75;
                return 0;

            // Vacía la pila de objetos y deja solo el valor inicial
            case 258:
                // Nulls each object slot from the old top down to index 0. intStack and popIndex
                // are left as they were, and registers 13 to 19 stay intact as long as the old
                // depth was at most 13.
                for (int index = this.stackTop - 1; index >= 0; index--) {
                    this.objectStack[index] = null;
                }
                this.stackTop = 1;
                this.objectStack[0] = this.initialValue;
                return 0;

            // Pops the top object into register 15, the register that opcode 2 pushes.
            case 259:
                this.stackTop = this.stackTop - 1;
                Object operation = this.objectStack[this.stackTop];
                this.objectStack[this.stackTop] = null;
                this.objectStack[15] = operation;
                return 0;

            // [v, w, x, y, z] becomes [r, v, w, r], where r is x | (y & z).
            case 260: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                this.intStack[top - 2] = this.intStack[top - 1] & this.intStack[top - 2];
                this.stackTop = top - 2;
                this.intStack[top - 3] = this.intStack[top - 3] | this.intStack[top - 2];
                this.stackTop = top - 1;
                int moved = this.intStack[top - 2] = this.intStack[top - 3];
                this.intStack[top - 3] = this.intStack[top - 4];
                this.intStack[top - 4] = this.intStack[top - 5];
                this.intStack[top - 5] = moved;
                return 0;
            }

            case 261:
                this.intStack[this.stackTop++] = 26;
                return 0;

            case 262:
                this.intStack[this.stackTop++] = 1720;
                return 0;

            // [a] becomes [a, -1, a], because a & -1 leaves a unchanged.
            case 263: {
                int top = this.stackTop;
                this.stackTop = top + 1;
                this.intStack[top] = -1;
                this.stackTop = top + 3;
                this.intStack[top + 2] = this.intStack[top];
                this.intStack[top + 1] = this.intStack[top - 1];
                this.stackTop = top + 2;
                this.intStack[top + 1] = this.intStack[top + 1] & this.intStack[top + 2];
                return 0;
            }

            case 264:
                this.intStack[this.stackTop++] = 56;
                return 0;

            // For an unrecognised code no field or stack slot is touched.
            default:
                return executionState;
        }
    }

    /**
     * Fills all six argument registers, 13 to 18, and leaves scratch register 19 null until opcode
     * 9, 25 or 40 writes it. With this form, opcodes 2, 5, 16, 18 and 44 push the supplied values
     * instead of null.
     */
    public StackMachine(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.objectStack[13] = first;
        this.objectStack[14] = second;
        this.objectStack[15] = third;
        this.objectStack[16] = fourth;
        this.objectStack[17] = fifth;
        this.objectStack[18] = sixth;
        this.stackTop = 0;
        this.popIndex = -1;
    }
}
