/*
 * Runs one opcode of a small stack machine per call to run. It works over three parallel arrays
 * (objects, ints, floats) that share a single stack pointer, so an entry at position i lives in
 * whichever array its opcode reads. Indices from 0 upward form the operand stack, while indices 7
 * to 23 hold values that persist between calls; the constructors seed some of them and opcodes
 * load, duplicate and overwrite them. Callers set input or floatInput, call run repeatedly, and
 * read intResult, floatResult or objectResult afterwards. The order of calls is the program, since
 * every opcode depends on the sp left by the ones before it.
 */
package com.quanerex.android.facevalidation.obfuscated.an;

/**
 * Small stack-based interpreter. Each opcode passed to {@link #run(int)} works on the
 * object, int and float stacks; slots 7 to 23 hold values kept across calls.
 * Opcodes it does not know are returned unchanged.
 */
public class StackMachine {
	/**
	 * Seeds the persistent slots 7 to 14 and 16 to 18 with objects and slot 15 with an int. Slots
	 * 19 to 23 start null and are filled only by opcodes.
	 */
	public StackMachine(Object slot7, Object slot8, Object slot9, Object slot10, Object slot11, Object slot12, Object slot13,
			Object slot14, int intSlot15, Object slot16, Object slot17, Object slot18) {
		objectStack[7] = slot7;
		objectStack[8] = slot8;
		objectStack[9] = slot9;
		objectStack[10] = slot10;
		objectStack[11] = slot11;
		objectStack[12] = slot12;
		objectStack[13] = slot13;
		objectStack[14] = slot14;
		intStack[15] = intSlot15;
		objectStack[16] = slot16;
		objectStack[17] = slot17;
		objectStack[18] = slot18;

		// The operand stack grows up from index 0 in the same arrays that hold slots 7 and above,
		// so its depth must stay below 7 or a push overwrites a persistent slot.
		sp = 0;
		// A readIndex of -1 is not a valid position, so opcodes 4, 8 and 79 need opcode 3 to set a
		// start first.
		readIndex = -1;
	}

	/**
	 * Only slots 7 and 8 are seeded; the other object slots stay null and int slot 15 stays 0, so
	 * opcodes reading them see those defaults.
	 */
	public StackMachine(Object slot7, Object slot8) {
		objectStack[7] = slot7;
		objectStack[8] = slot8;

		sp = 0;
		readIndex = -1;
	}

	/**
	 * Each handled opcode returns 0, and an unhandled one returns its own value. Opcode 0 matches
	 * no case, so it also returns 0.
	 */
	public int run(int taskId) {
		switch (taskId) {
			case 1: {
				objectStack[sp++] = input;
				return 0;
			}
			case 2: {
				objectStack[sp++] = objectStack[9];
				return 0;
			}
			case 3: {
				// Drops stackOffset entries at once and marks the new top as the start for
				// sequential reads, so the dropped entries can still be read by opcodes 4, 8 and
				// 79.
				sp -= stackOffset;
				readIndex = sp;
				return 0;
			}
			case 4: {
				// Reads the next entry upward from readIndex, clears it, and advances; the int and
				// float variants below advance the same index.
				Object value = objectStack[readIndex++];
				objectStack[readIndex - 1] = null;
				objectResult = value;
				return 0;
			}
			case 5: {
				objectStack[sp++] = objectStack[11];
				return 0;
			}
			case 6: {
				objectStack[sp++] = objectStack[16];
				return 0;
			}
			case 7: {
				sp--;
				objectStack[sp] = null;
				return 0;
			}
			case 8: {
				intResult = intStack[readIndex++];
				return 0;
			}
			case 9: {
				intStack[sp++] = 6;
				return 0;
			}
			case 10: {
				// Duplicates the top, then pops the copy into slot 19, so the top value stays on
				// the stack and sp is unchanged. For example, with sp at 3, entry 2 is copied to
				// 3, sp returns to 3, and slot 19 gets entry 2.
				int top = sp++;
				objectStack[top] = objectStack[top - 1];
				top = --sp;
				Object value = objectStack[top];
				objectStack[top] = null;
				objectStack[19] = value;
				return 0;
			}
			case 11: {
				intStack[sp++] = 0;
				return 0;
			}
			case 12: {
				sp--;
				Object value = objectStack[sp];
				objectStack[sp] = null;
				// Pops an object and sets intResult to 1 when it is non-null and to 0 when it is
				// null; opcode 26 gives the opposite answer.
				intResult = value == null ? 0 : 1;
				return 0;
			}
			case 13: {
				objectStack[sp++] = objectStack[8];
				return 0;
			}
			case 14: {
				intStack[sp++] = 1;
				return 0;
			}
			case 15: {
				// Array store. It pops three entries: the Object[] at sp-3, the int index at sp-2
				// and the object value at sp-1. For example, with sp at 5 the array is entry 2,
				// the index is int entry 3, the value is entry 4, and sp ends at 2. A non-array
				// entry throws ClassCastException, and an index outside the array throws
				// ArrayIndexOutOfBoundsException.
				int top = sp;
				sp -= 3;
				Object element = objectStack[sp];
				objectStack[sp] = null;
				Object[] array = (Object[]) element;
				int index = intStack[top - 2];
				Object value = objectStack[top - 1];
				objectStack[top - 1] = null;
				array[index] = value;
				return 0;
			}
			case 16: {
				// Pushes the slot 19 array plus index 1. Together with opcodes 18, 20 and 22 this
				// sets up consecutive stores into that array at indices 1, 2, 3 and 4.
				objectStack[sp++] = objectStack[19];
				intStack[sp++] = 1;
				return 0;
			}
			case 17: {
				objectStack[sp++] = objectStack[10];
				return 0;
			}
			case 18: {
				objectStack[sp++] = objectStack[19];
				intStack[sp++] = 2;
				return 0;
			}
			case 19: {
				objectStack[sp++] = objectStack[12];
				return 0;
			}
			case 20: {
				// Performs the same three-entry store as opcode 15, then pushes slot 19 and index
				// 3, so the next value push completes another store without reloading the array.
				int top = sp;
				sp -= 3;
				Object element = objectStack[sp];
				objectStack[sp] = null;
				Object[] array = (Object[]) element;
				int index = intStack[top - 2];
				element = objectStack[top - 1];
				objectStack[top - 1] = null;
				array[index] = element;
				objectStack[sp++] = objectStack[19];
				intStack[sp++] = 3;
				return 0;
			}
			case 21: {
				intStack[sp++] = stackOffset;
				return 0;
			}
			case 22: {
				objectStack[sp++] = objectStack[19];
				intStack[sp++] = 4;
				return 0;
			}
			case 23: {
				objectStack[sp++] = objectStack[19];
				return 0;
			}
			case 24: {
				intStack[sp++] = 5;
				return 0;
			}
			case 25: {
				// Loads slot 14 and duplicates it, leaving two copies and raising sp by 2; opcodes
				// 31, 45 and 50 do the same for slots 8, 10 and 13.
				int top = sp++;
				objectStack[top] = objectStack[14];
				objectStack[sp++] = objectStack[top];
				return 0;
			}
			case 26: {
				sp--;
				Object value = objectStack[sp];
				objectStack[sp] = null;
				intResult = value == null ? 1 : 0;
				return 0;
			}
			case 27: {
				int top = sp;
				sp -= 3;
				Object element = objectStack[sp];
				objectStack[sp] = null;
				Object[] array = (Object[]) element;
				int index = intStack[top - 2];
				element = objectStack[top - 1];
				objectStack[top - 1] = null;
				array[index] = element;
				objectStack[sp++] = objectStack[19];
				return 0;
			}
			case 28: {
				intStack[sp++] = 9;
				return 0;
			}
			case 29: {
				int top = sp++;
				objectStack[top] = objectStack[top - 1];
				return 0;
			}
			case 30: {
				sp--;
				Object value = objectStack[sp];
				objectStack[sp] = null;
				objectStack[19] = value;
				return 0;
			}
			case 31: {
				int top = sp++;
				objectStack[top] = objectStack[8];
				objectStack[sp++] = objectStack[top];
				return 0;
			}
			case 32: {
				intStack[sp++] = 4;
				return 0;
			}
			case 33: {
				int top = sp++;
				objectStack[top] = objectStack[top - 1];
				top = --sp;
				Object value = objectStack[top];
				objectStack[top] = null;
				objectStack[8] = value;
				intStack[sp++] = 0;
				return 0;
			}
			case 34: {
				objectStack[sp++] = objectStack[8];
				intStack[sp++] = 2;
				return 0;
			}
			case 35: {
				int top = sp;
				sp -= 3;
				Object element = objectStack[sp];
				objectStack[sp] = null;
				Object[] array = (Object[]) element;
				int index = intStack[top - 2];
				element = objectStack[top - 1];
				objectStack[top - 1] = null;
				array[index] = element;
				objectStack[sp++] = objectStack[8];
				return 0;
			}
			case 36: {
				intStack[sp++] = 3;
				return 0;
			}
			case 37: {
				int top = sp++;
				objectStack[top] = objectStack[top - 1];
				top = --sp;
				Object value = objectStack[top];
				objectStack[top] = null;
				objectStack[8] = value;
				return 0;
			}
			case 38: {
				// Pops the top into slot 20, then the entry below it into slot 23, so two values
				// leave the stack in reverse order of their pushes.
				sp--;
				Object value = objectStack[sp];
				objectStack[sp] = null;
				objectStack[20] = value;
				sp--;
				value = objectStack[sp];
				objectStack[sp] = null;
				objectStack[23] = value;
				return 0;
			}
			case 39: {
				sp--;
				Object value = objectStack[sp];
				objectStack[sp] = null;
				objectStack[22] = value;
				objectStack[sp++] = objectStack[17];
				// Java evaluates the index sp++ before the right-hand side, so sp-2 there refers
				// to the slot 17 value just pushed, and this line duplicates it.
				objectStack[sp++] = objectStack[sp - 2];
				return 0;
			}
			case 40: {
				sp--;
				Object value = objectStack[sp];
				objectStack[sp] = null;
				objectStack[21] = value;
				objectStack[sp++] = objectStack[20];
				return 0;
			}
			case 41: {
				objectStack[sp++] = objectStack[21];
				return 0;
			}
			case 42: {
				objectStack[sp++] = objectStack[22];
				return 0;
			}
			case 43: {
				// Pushes three entries: an int 1, then slots 23 and 8 as objects. The int sits in
				// the int array at its own position.
				intStack[sp++] = 1;
				objectStack[sp++] = objectStack[23];
				objectStack[sp++] = objectStack[8];
				return 0;
			}
			case 44: {
				intStack[sp++] = 2;
				return 0;
			}
			case 45: {
				int top = sp++;
				objectStack[top] = objectStack[10];
				objectStack[sp++] = objectStack[top];
				return 0;
			}
			case 46: {
				objectStack[sp++] = objectStack[8];
				intStack[sp++] = 1;
				return 0;
			}
			case 47: {
				// The duplicate is popped into slot 8, then the original is popped into slot 20,
				// so both slots receive the same top value and sp drops by 1.
				int top = sp++;
				objectStack[top] = objectStack[top - 1];
				top = --sp;
				Object value = objectStack[top];
				objectStack[top] = null;
				objectStack[8] = value;
				value = objectStack[--sp];
				objectStack[sp] = null;
				objectStack[20] = value;
				return 0;
			}
			case 48: {
				sp--;
				Object value = objectStack[sp];
				objectStack[sp] = null;
				objectStack[23] = value;
				return 0;
			}
			case 49: {
				sp--;
				Object value = objectStack[sp];
				objectStack[sp] = null;
				objectStack[22] = value;
				return 0;
			}
			case 50: {
				int top = sp++;
				objectStack[top] = objectStack[13];
				objectStack[sp++] = objectStack[top];
				return 0;
			}
			case 51: {
				sp--;
				Object value = objectStack[sp];
				objectStack[sp] = null;
				objectStack[21] = value;
				return 0;
			}
			case 52: {
				objectStack[sp++] = objectStack[20];
				return 0;
			}
			case 53: {
				// Replaces the top object with slot 22, leaving sp unchanged before the int 5
				// push.
				objectStack[--sp] = null;
				objectStack[sp++] = objectStack[22];
				intStack[sp++] = 5;
				return 0;
			}
			case 54: {
				objectStack[sp++] = objectStack[23];
				objectStack[sp++] = objectStack[8];
				return 0;
			}
			case 55: {
				intStack[sp++] = 7;
				return 0;
			}
			case 56: {
				objectStack[sp++] = objectStack[7];
				objectStack[sp++] = objectStack[12];
				return 0;
			}
			case 57: {
				intStack[sp++] = 8;
				return 0;
			}
			case 58: {
				intStack[sp++] = 2911;
				return 0;
			}
			case 59: {
				intStack[sp++] = 0;
				intStack[sp++] = 0;
				return 0;
			}
			case 60: {
				// Pops the top int and adds it into the one below; for example, 3 and 4 become a
				// single 7.
				int top = sp - 1;
				sp--;
				intStack[top - 1] += intStack[top];
				return 0;
			}
			case 61: {
				// Narrowing to char keeps the low 16 bits as an unsigned value, so -1 becomes
				// 65535 and 70000 becomes 4464.
				intStack[sp - 1] = (char) intStack[sp - 1];
				return 0;
			}
			case 62: {
				intStack[sp++] = intStack[15];
				return 0;
			}
			case 63: {
				sp--;
				Object value = objectStack[sp];
				objectStack[sp] = null;
				objectStack[20] = value;
				objectStack[sp++] = objectStack[19];
				return 0;
			}
			case 64: {
				objectStack[sp++] = objectStack[18];
				return 0;
			}
			case 65: {
				sp--;
				Object value = objectStack[sp];
				objectStack[sp] = null;
				objectStack[8] = value;
				objectStack[sp++] = objectStack[19];
				return 0;
			}
			case 66: {
				sp--;
				Object value = objectStack[sp];
				objectStack[sp] = null;
				objectStack[8] = value;
				return 0;
			}
			case 67: {
				// Swaps the top two objects in place without changing sp.
				Object value = objectStack[sp - 1];
				objectStack[sp - 1] = null;
				Object element = objectStack[sp - 2];
				objectStack[sp - 2] = null;
				objectStack[sp - 1] = element;
				objectStack[sp - 2] = value;
				return 0;
			}
			case 68: {
				// Overwrites the top object with null while keeping sp the same.
				objectStack[--sp] = null;
				objectStack[sp++] = null;
				return 0;
			}
			case 69: {
				sp--;
				Object value = objectStack[sp];
				objectStack[sp] = null;
				objectStack[8] = value;
				intStack[sp++] = 10;
				return 0;
			}
			case 70: {
				sp--;
				Object value = objectStack[sp];
				objectStack[sp] = null;
				objectStack[12] = value;
				intStack[sp++] = 0;
				return 0;
			}
			case 71: {
				// Replaces the top byte[] with its length in the int array at the same position,
				// and clears the object entry. A null entry throws NullPointerException, and any
				// other type throws ClassCastException.
				int top = sp - 1;
				Object value = objectStack[sp - 1];
				objectStack[sp - 1] = null;
				intStack[top] = ((byte[]) value).length;
				return 0;
			}
			case 72: {
				int top = sp;
				sp -= 3;
				Object element = objectStack[sp];
				objectStack[sp] = null;
				Object[] array = (Object[]) element;
				int index = intStack[top - 2];
				element = objectStack[top - 1];
				objectStack[top - 1] = null;
				array[index] = element;
				objectStack[sp++] = objectStack[12];
				intStack[sp++] = 2;
				return 0;
			}
			case 73: {
				// Replaces the top object with the int 0; opcode 75 does the same with -1.
				sp--;
				objectStack[sp] = null;
				intStack[sp++] = 0;
				return 0;
			}
			case 74: {
				int top = sp;
				sp -= 3;
				Object element = objectStack[sp];
				objectStack[sp] = null;
				Object[] array = (Object[]) element;
				int index = intStack[top - 2];
				element = objectStack[top - 1];
				objectStack[top - 1] = null;
				array[index] = element;
				objectStack[sp++] = objectStack[12];
				return 0;
			}
			case 75: {
				sp--;
				objectStack[sp] = null;
				intStack[sp++] = -1;
				return 0;
			}
			case 76: {
				int top = sp;
				sp -= 3;
				Object element = objectStack[sp];
				objectStack[sp] = null;
				Object[] array = (Object[]) element;
				int index = intStack[top - 2];
				element = objectStack[top - 1];
				objectStack[top - 1] = null;
				array[index] = element;
				objectStack[sp++] = objectStack[12];
				intStack[sp++] = 5;
				return 0;
			}
			case 77: {
				floatStack[sp++] = floatInput;
				return 0;
			}
			case 78: {
				floatStack[sp++] = 0f;
				return 0;
			}
			case 79: {
				floatResult = floatStack[readIndex++];
				return 0;
			}
			case 80: {
				objectStack[sp++] = objectStack[12];
				intStack[sp++] = 8;
				return 0;
			}
			case 81: {
				int top = sp;
				sp -= 3;
				Object element = objectStack[sp];
				objectStack[sp] = null;
				Object[] array = (Object[]) element;
				int index = intStack[top - 2];
				element = objectStack[top - 1];
				objectStack[top - 1] = null;
				array[index] = element;
				objectStack[sp++] = objectStack[12];
				intStack[sp++] = 9;
				return 0;
			}
			case 82: {
				objectStack[sp++] = objectStack[17];
				return 0;
			}
			case 83: {
				sp--;
				Object value = objectStack[sp];
				objectStack[sp] = null;
				objectStack[20] = value;
				return 0;
			}
			case 84: {
				int top = sp++;
				objectStack[top] = objectStack[top - 1];
				top = --sp;
				Object value = objectStack[top];
				objectStack[top] = null;
				objectStack[12] = value;
				intStack[sp++] = 0;
				return 0;
			}
			case 85: {
				// Copies the top object to objectResult and clears that entry, but does not lower
				// sp.
				Object value = objectStack[sp - 1];
				objectStack[sp - 1] = null;
				objectResult = value;
				return 0;
			}
			case 86: {
				int top = sp++;
				intStack[top] = 2;
				intStack[sp++] = 2;
				return 0;
			}
			case 87: {
				int top = sp - 1;
				sp--;
				intStack[top - 1] %= intStack[top];
				objectStack[--sp] = null;
				return 0;
			}
			case 88: {
				// Net effect is a push of 2 % 2, that is 0.
				int top = sp++;
				intStack[top] = 2;
				intStack[top + 1] = 2;
				intStack[top] %= intStack[top + 1];
				return 0;
			}
			case 89: {
				int top = sp;
				intStack[top] = 2;
				intStack[top - 1] %= intStack[top];
				objectStack[--sp] = null;
				return 0;
			}
			case 90: {
				// Adds 95 to the top int and pushes a copy of the sum, so 10 becomes 105, 105.
				// Opcodes 112 and 113 do the same with 3 and 15.
				int top = sp++;
				intStack[top] = 95;
				intStack[top - 1] += intStack[top];
				intStack[top] = intStack[top - 1];
				return 0;
			}
			case 91: {
				// Uses the entry above the top as scratch for the divisor, so sp is unchanged.
				// Java's remainder keeps the sign of the dividend: 300 gives 44, and -5 stays -5.
				int top = sp;
				intStack[top] = 128;
				intStack[top - 1] %= intStack[top];
				return 0;
			}
			case 92: {
				// Pops an int and sets intResult to 1 for any non-zero value and 0 for zero;
				// opcode 97 inverts this.
				sp--;
				intResult = intStack[sp] == 0 ? 0 : 1;
				return 0;
			}
			case 93: {
				int top = sp - 1;
				sp--;
				intStack[top - 1] = intStack[top - 1] % intStack[top];
				return 0;
			}
			case 94: {
				int top = sp++;
				objectStack[top] = null;
				Object value = objectStack[top];
				objectStack[top] = null;
				intStack[top] = ((int[]) value).length;
				return 0;
			}
			case 95: {
				intStack[sp++] = 63;
				return 0;
			}
			case 96: {
				// The index sp++ is evaluated before sp - 2, so the right side reads the old top,
				// which duplicates it before 128 is pushed.
				intStack[sp++] = intStack[sp - 2];
				intStack[sp++] = 128;
				return 0;
			}
			case 97: {
				sp--;
				intResult = intStack[sp] != 0 ? 0 : 1;
				return 0;
			}
			case 98: {
				int top = sp;
				intStack[top] = 47;
				intStack[top - 1] += intStack[top];
				return 0;
			}
			case 99: {
				// Pushes the top value modulo 128 above the original. For example, 200 leaves 200
				// and 72 on the stack, since the temporary 128 is pushed and popped again.
				int top = sp++;
				intStack[top] = intStack[top - 1];
				intStack[sp++] = 128;
				intStack[top] %= intStack[--sp];
				return 0;
			}
			case 100: {
				objectStack[sp++] = null;
				return 0;
			}
			case 101: {
				intStack[sp++] = 89;
				return 0;
			}
			case 102: {
				int top = sp++;
				intStack[top] = intStack[top - 1];
				return 0;
			}
			case 103: {
				intStack[sp++] = 43;
				return 0;
			}
			case 104: {
				int top = sp - 1;
				sp--;
				intStack[top - 1] += intStack[top];
				// After the add, this line duplicates the sum using the same evaluation order as
				// opcode 96; for example, 2 and 5 become 7, 7.
				intStack[sp++] = intStack[sp - 2];
				return 0;
			}
			case 105: {
				intStack[sp++] = 128;
				return 0;
			}
			case 106: {
				int top = sp;
				intStack[top] = 2;
				intStack[top - 1] %= intStack[top];
				return 0;
			}
			case 107: {
				intStack[sp++] = 5;
				return 0;
			}
			case 108: {
				intStack[sp++] = 0;
				return 0;
			}
			case 109: {
				int top = sp - 1;
				sp--;
				// Integer division truncates toward zero, so -7 / 2 gives -3; a zero divisor
				// throws ArithmeticException.
				intStack[top - 1] /= intStack[top];
				return 0;
			}
			case 110: {
				intStack[sp++] = 65;
				return 0;
			}
			case 111: {
				int top = sp;
				intStack[top] = 75;
				intStack[top - 1] += intStack[top];
				return 0;
			}
			case 112: {
				int top = sp++;
				intStack[top] = 3;
				intStack[top - 1] += intStack[top];
				intStack[top] = intStack[top - 1];
				return 0;
			}
			case 113: {
				int top = sp++;
				intStack[top] = 15;
				intStack[top - 1] += intStack[top];
				intStack[top] = intStack[top - 1];
				return 0;
			}
			case 114: {
				// Pops the top int straight into intResult, for reading after run returns.
				intResult = intStack[--sp];
				return 0;
			}
			case 115: {
				intStack[sp++] = 85;
				return 0;
			}
			case 116: {
				intStack[sp++] = 59;
				return 0;
			}
			case 117: {
				intStack[sp++] = 19;
				return 0;
			}
			case 118: {
				intStack[sp++] = 74;
				return 0;
			}
			case 119: {
				// Resets the operand stack by clearing object entries below sp, then places input
				// at index 0 with sp at 1. Int and float entries are not cleared; later pushes
				// overwrite them.
				for (int i = sp - 1; i >= 0; i--) {
					objectStack[i] = null;
				}
				sp = 1;
				objectStack[0] = input;
				return 0;
			}
			case 120: {
				sp--;
				Object value = objectStack[sp];
				objectStack[sp] = null;
				objectStack[9] = value;
				objectStack[sp++] = objectStack[8];
				return 0;
			}
			case 121: {
				objectStack[sp++] = objectStack[9];
				objectStack[sp++] = objectStack[8];
				return 0;
			}
			case 122: {
				// Does nothing but returns 0, which marks it as handled, unlike an unknown opcode.
				return 0;
			}
			case 123: {
				intStack[sp++] = 103;
				return 0;
			}
			case 124: {
				int top = sp++;
				objectStack[top] = null;
				Object value = objectStack[top];
				objectStack[top] = null;
				intStack[top] = ((int[]) value).length;
				sp = top;
				objectStack[top] = null;
				return 0;
			}
			case 125: {
				int top = sp;
				intStack[top] = 107;
				intStack[top - 1] += intStack[top];
				return 0;
			}
			case 126: {
				intStack[sp++] = 15;
				return 0;
			}
			case 127: {
				intStack[sp++] = 42;
				return 0;
			}
			case 128: {
				intStack[sp++] = 18;
				return 0;
			}
			case 129: {
				intStack[sp++] = 54;
				return 0;
			}
		}

		// Unknown opcodes change no state.
		return taskId;
	}

	/**
	 * Pushed by opcode 77 as the float operand.
	 */
	public float floatInput;
	/**
	 * Pushed by opcode 1 and placed at index 0 by the reset in opcode 119.
	 */
	public Object input;
	public float floatResult;
	public Object objectResult;
	/**
	 * Used by opcode 3 as the number of entries to drop before sequential reads, and pushed as an
	 * int by opcode 21.
	 */
	public int stackOffset;
	/**
	 * Written by the test opcodes (12, 26, 92, 97), by 114, and by the sequential read of opcode
	 * 8.
	 */
	public int intResult;

	/**
	 * All three value arrays are indexed by the same sp, so an int and an object pushed at the
	 * same position refer to the same stack entry.
	 */
	private final int[] intStack = new int[24];

	@SuppressWarnings("unused")
	private final long[] longStack = new long[24];

	private final float[] floatStack = new float[24];

	@SuppressWarnings("unused")
	private final double[] doubleStack = new double[24];

	/**
	 * Indices 0 to 6 serve as operand stack space, and 7 to 23 as persistent slots set by the
	 * constructors and opcodes.
	 */
	private final Object[] objectStack = new Object[24];

	/**
	 * The next free position, shared by all arrays; each push writes at sp and then increments it.
	 */
	private int sp;
	/**
	 * Start position for the sequential reads of opcodes 4, 8 and 79, set only by opcode 3.
	 */
	private int readIndex;
}
