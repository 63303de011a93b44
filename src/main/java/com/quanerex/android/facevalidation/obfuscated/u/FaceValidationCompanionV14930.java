/*
 * Runs a small stack machine driven one numbered step at a time through FVCancellationStep. Each
 * step pushes, pops or combines slots and returns 0, or returns the step number unchanged when no
 * case matches. Integer and object values sit in two parallel 18-slot arrays that share the single
 * pointer sp. So one slot has both an int part and an object part, and an int push leaves that
 * slot's object part as it was. Steps 3, 4 and 7 form a read sequence through readPos, and tests
 * and pops hand their results to the caller through result and returnValue.
 */
package com.quanerex.android.facevalidation.obfuscated.u;

public class FaceValidationCompanionV14930
{

	/** Integer slots of the stack. */
	public final int[] intStack;

	/**
	 * Object slots of the stack. Slots 11 to 16 hold the constructor
	 * arguments and slot 17 is a scratch register.
	 */
	public final Object[] objStack;

	/** Index of the next free stack slot. */
	public int sp;

	/** Position from which steps 4 and 7 read values in order. */
	public int readPos;

	/** Object taken off the stack by steps 4 and 35. */
	public Object returnValue;

	/** Integer result of the last test or pop. */
	public int result;

	/** Number of slots dropped by step 3 and pushed by step 38. */
	public int operandCount;

	/** Value pushed by step 2 and put at the bottom of the stack by step 131. */
	public Object selfieToken;

	/**
	 * Fills only slots 11 and 12. Slots 13 to 16 stay null until a step writes them; step 102 is
	 * the only step that fills slot 13, and nothing here fills 14 to 16.
	 */
	public FaceValidationCompanionV14930(Object p0, Object p1)
	{
		// 26 - 8 gives 18 slots, indices 0 to 17. Pushes write at sp in the same arrays that hold
		// slots 11 to 17, so a stack deeper than 11 slots reaches them.
		intStack = new int[26 - 8];
		objStack = new Object[26 - 8];
		objStack[11] = p0;
		objStack[12] = p1;
		sp = 0;
		// A readPos of -1 means no read sequence has begun, so step 4 or 7 before step 3 indexes
		// -1 and throws ArrayIndexOutOfBoundsException.
		readPos = -1;

	}

	/**
	 * Executes one step on the stack.
	 *
	 * @return 0 if the step is known, otherwise the step itself.
	 */
	public int FVCancellationStep(int step)
	{
		Object[] o = objStack;
		int[] i = intStack;

		switch (step)
		{
		case 1:
			o[sp++] = o[13];
			return 0;

		case 2:
			o[sp++] = selfieToken;
			return 0;

		// Drops operandCount slots at once and points readPos at the lowest dropped slot, so steps
		// 4 and 7 then read those slots bottom to top. For example, sp 6 with operandCount 2 gives
		// sp 4 and readPos 4.
		case 3:
			sp -= operandCount;
			readPos = sp;
			return 0;

		case 4:
			// Unlike step 7, this clears the object part it reads, so the dropped slot keeps no
			// reference.
			returnValue = o[readPos];
			o[readPos++] = null;
			return 0;

		case 5:
			o[sp++] = o[15];
			return 0;

		case 6:
			i[sp++] = 7 + 1;
			return 0;

		case 7:
			result = i[readPos++];
			return 0;

		// Copies the top object into slot 17 while leaving it on the stack, then pushes int 0. The
		// new slot's object part is the null left by clearing the duplicate.
		case 8:
			sp++;
			o[sp - 1] = o[sp - 2];

			sp--;
			Object temp4 = o[sp];
			o[sp] = null;
			o[17] = temp4;

			sp++;
			i[sp - 1] = 0;
			return 0;

		// Leaves two copies of slot 12 on top of the stack.
		case 9:
			o[sp++] = o[12];

			int index0 = sp++;
			o[index0] = o[sp - 2];
			return 0;

		case 10:
			sp--;
			Object temp0 = o[sp];
			o[sp] = null;
			// Sets result to 0 for null and 1 otherwise; step 11 uses the opposite sense.
			result = temp0 == null ? 0 : 1;
			return 0;

		case 11:
			sp--;
			Object temp1 = o[sp];
			o[sp] = null;
			result = temp1 != null ? 0 : 1;
			return 0;

		case 12:
			sp++;
			o[sp - 1] = o[sp - 2];
			return 0;

		case 13:
			sp--;
			o[sp] = null;
			return 0;

		// Pops three slots (an Object[] array, an int index and an object value) and stores the
		// value into the array. It then pushes one slot holding slot 17. With sp 5, the array is
		// o[2], the index is i[3] and the value is o[4], and sp ends at 3. A wrong type throws
		// ClassCastException, and a bad index throws ArrayIndexOutOfBoundsException.
		case 14:
			sp = sp - 3;
			Object t0 = o[sp];
			o[sp] = null;
			Object[] array0 = (Object[]) t0;
			int i0 = i[sp + 1];
			Object t1 = o[sp + 2];
			o[sp + 2] = null;

			array0[i0] = t1;
			sp++;

			o[sp - 1] = o[17];
			return 0;

		case 15:
			i[sp++] = 0 + 1;
			return 0;

		case 16:
			i[sp++] = 2 * 2;
			return 0;

		// Writes the top object into slot 12 without removing it, then pushes int 0, the same
		// pattern as step 8 but with slot 12 as the target.
		case 17:
			sp++;
			o[sp - 1] = o[sp - 2];

			sp--;
			Object temp2 = o[sp];
			o[sp] = null;
			o[12] = temp2;

			sp++;
			i[sp - 1] = 0;
			return 0;

		// Same store as step 14, but the slot pushed back holds slot 12.
		case 18:
			sp = sp - 3;
			Object t2 = o[sp];
			o[sp] = null;
			Object[] array1 = (Object[]) t2;
			int i1 = i[sp + 1];
			Object t3 = o[sp + 2];
			o[sp + 2] = null;

			array1[i1] = t3;
			sp++;

			o[sp - 1] = o[12];
			return 0;

		// After the store it pushes slot 12 and then int 2, a net drop of one slot.
		case 19:
			sp = sp - 3;
			Object t6 = o[sp];
			o[sp] = null;
			Object[] array3 = (Object[]) t6;
			int i3 = i[sp + 1];
			Object t7 = o[sp + 2];
			o[sp + 2] = null;

			array3[i3] = t7;
			sp++;
			o[sp - 1] = o[12];
			sp++;
			i[sp - 1] = 0 + 2;
			return 0;

		// A store that pushes nothing back, so sp falls by three.
		case 20:
			sp = sp - 3;
			Object t4 = o[sp];
			o[sp] = null;
			Object[] array2 = (Object[]) t4;
			int i2 = i[sp + 1];
			Object t5 = o[sp + 2];
			o[sp + 2] = null;

			array2[i2] = t5;
			return 0;

		case 21:
			o[sp++] = o[12];
			return 0;

		case 22:
			i[sp++] = 2 + 1;
			return 0;

		case 23:
			i[sp++] = 1 * 2;
			return 0;

		case 24:
			o[sp++] = o[17];
			return 0;

		// Pushes slot 14 and then a second copy of it.
		case 25:
			sp++;
			o[sp - 1] = o[14];

			int index1 = sp++;
			o[index1] = o[sp - 2];
			return 0;

		case 26:
			i[sp++] = 4 + 1;
			return 0;

		// Copies the top object into slot 12 and leaves it on the stack.
		case 27:
			sp++;
			o[sp - 1] = o[sp - 2];

			sp--;
			Object temp5 = o[sp];
			o[sp] = null;
			o[12] = temp5;
			return 0;

		case 28:
			i[sp++] = 0;
			return 0;

		case 29:
			sp++;
			o[sp - 1] = o[17];

			int index2 = sp++;
			i[index2] = 5 + 1;
			return 0;

		case 30:
			i[sp++] = 6 + 1;
			return 0;

		// Pushes slot 11 and then slot 16 in two new slots.
		case 31:
			sp++;
			o[sp - 1] = o[11];

			int index3 = sp++;
			o[index3] = o[16];
			return 0;

		case 32:
			sp--;
			Object temp6 = o[sp];
			o[sp] = null;
			o[12] = temp6;
			return 0;

		// Pushes slot 12 and swaps it below the object that was on top, so the old top stays
		// topmost.
		case 33:
			sp++;
			o[sp - 1] = o[12];

			Object temp10 = o[sp - 1];
			o[sp - 1] = null;
			Object temp9 = o[sp - 2];
			o[sp - 2] = null;
			o[sp - 1] = temp9;
			o[sp - 2] = temp10;
			return 0;

		// Java % takes the sign of the dividend, so -7 and 2 give -1. A zero divisor throws
		// ArithmeticException.
		case 34:
			sp--;
			i[sp - 1] = i[sp - 1] % i[sp];
			return 0;

		// Takes the top object without moving sp, so the slot still counts as used but holds null.
		case 35:
			returnValue = o[sp - 1];
			o[sp - 1] = null;
			return 0;

		case 36:
			return 0;

		// After the remainder, sp drops again and clears that slot's object part. The remainder
		// stays only in the int part of the slot just popped.
		case 37:
			sp--;
			i[sp - 1] = i[sp - 1] % i[sp];
			sp--;
			o[sp] = null;
			return 0;

		case 38:
			i[sp++] = operandCount;
			return 0;

		case 39:
			i[sp++] = 2 * 281;
			return 0;

		// Duplicates the top two ints and pushes -1: [a, b] becomes [a, b, a, b, -1].
		case 40:
			sp++;
			i[sp - 1] = i[sp - 3];

			int index4 = sp++;
			i[index4] = i[sp - 3];

			sp++;
			i[sp - 1] = 0 - 1;
			return 0;

		// Duplicates the top two ints: [a, b] becomes [a, b, a, b].
		case 41:
			sp++;
			i[sp - 1] = i[sp - 3];

			sp++;
			i[sp - 1] = i[sp - 3];
			return 0;

		// Ands the top two ints and xors the result with -1, leaving ~(a & b).
		case 42:
			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			sp++;
			i[sp - 1] = -1;

			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			return 0;

		// Copies the top int under the two below it: [x, y, z] becomes [z, x, y, z].
		case 43:
			sp++;
			int temp7 = i[sp - 1] = i[sp - 2];
			i[sp - 2] = i[sp - 3];
			i[sp - 3] = i[sp - 4];
			i[sp - 4] = temp7;
			return 0;

		case 44:
			sp--;
			i[sp - 1] = i[sp - 1] | i[sp];
			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			return 0;

		case 45:
			sp++;
			i[sp - 1] = i[sp - 3];

			int index5 = sp++;
			i[index5] = i[sp - 3];

			sp++;
			i[sp - 1] = -1;

			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			return 0;

		case 46:
			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			sp--;
			o[sp] = null;

			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			return 0;

		// Pops one slot, clearing its object part, then swaps the two ints now on top.
		case 47:
			sp--;
			o[sp] = null;

			int temp8 = i[sp - 1];
			i[sp - 1] = i[sp - 2];
			i[sp - 2] = temp8;
			return 0;

		// Pushes -1 and then duplicates the top pair: [a] becomes [a, -1, a, -1].
		case 48:
			sp++;
			i[sp - 1] = -1;

			sp += 2;
			i[sp - 1] = i[sp - 3];
			i[sp - 2] = i[sp - 4];
			return 0;

		case 49:
			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			sp++;
			i[sp - 1] = -1;
			return 0;

		case 50:
			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			return 0;

		case 51:
			sp++;
			int temp3 = i[sp - 1] = i[sp - 2];
			i[sp - 2] = i[sp - 3];
			i[sp - 3] = i[sp - 4];
			i[sp - 4] = temp3;

			sp--;
			o[sp] = null;
			return 0;

		case 52:
			sp--;
			i[sp - 1] = i[sp - 1] | i[sp];
			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];

			sp += 2;
			i[sp - 1] = i[sp - 3];
			i[sp - 2] = i[sp - 4];
			return 0;

		case 53:
			i[sp++] = 0 - 1;
			return 0;

		case 54:
			sp--;
			o[sp] = null;

			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			return 0;

		// The shift is arithmetic, so the sign bit is kept: (a | b) >> 2 with a | b = -8 gives -2.
		case 55:
			sp--;
			i[sp - 1] = i[sp - 1] | i[sp];
			sp++;
			i[sp - 1] = 1 * 2;

			sp--;
			i[sp - 1] = i[sp - 1] >> i[sp];
			return 0;

		// Sets result to 0 when the popped int is zero and 1 otherwise; step 70 reverses this.
		case 56:
			sp--;
			result = i[sp] == 0 ? 0 : 1;
			return 0;

		case 57:
			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			return 0;

		case 58:
			i[sp++] = 378;
			return 0;

		case 59:
			int temp14 = i[sp - 1];
			i[sp - 1] = i[sp - 2];
			i[sp - 2] = temp14;
			return 0;

		case 60:
			sp++;
			i[sp - 1] = -1;

			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			return 0;

		case 61:
			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			sp--;
			o[sp] = null;
			return 0;

		case 62:
			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];

			sp += 2;
			i[sp - 1] = i[sp - 3];
			i[sp - 2] = i[sp - 4];

			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			return 0;

		case 63:
			sp++;
			int temp11 = i[sp - 1] = i[sp - 2];
			i[sp - 2] = i[sp - 3];
			i[sp - 3] = i[sp - 4];
			i[sp - 4] = temp11;

			sp--;
			o[sp] = null;

			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			return 0;

		case 64:
			sp--;
			i[sp - 1] = i[sp - 1] | i[sp];
			sp++;
			i[sp - 1] = 8 * 2;
			return 0;

		case 65:
			sp--;
			i[sp - 1] = i[sp - 1] >> i[sp];
			return 0;

		case 66:
			sp++;
			i[sp - 1] = i[sp - 3];

			int index6 = sp++;
			i[index6] = i[sp - 3];

			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			return 0;

		case 67:
			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];

			sp++;
			int temp16 = i[sp - 1] = i[sp - 2];
			i[sp - 2] = i[sp - 3];
			i[sp - 3] = i[sp - 4];
			i[sp - 4] = temp16;
			return 0;

		case 68:
			sp--;
			i[sp - 1] = i[sp - 1] | i[sp];
			return 0;

		case 69:
			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			return 0;

		case 70:
			sp--;
			result = i[sp] != 0 ? 0 : 1;
			return 0;

		// Pushes 5 and then -5, the second value negated in place.
		case 71:
			sp++;
			i[sp - 1] = 2 + 2 + 1;

			sp++;
			i[sp - 1] = 2 + 2 + 1;

			i[sp - 1] = -i[sp - 1];
			return 0;

		// Negates the top int before anding it with the one below, so [a, 5] gives a & -5.
		case 72:
			i[sp - 1] = -i[sp - 1];

			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			return 0;

		case 73:
			i[sp - 1] = -i[sp - 1];
			return 0;

		case 74:
			sp--;
			i[sp - 1] = i[sp - 1] + i[sp];
			return 0;

		case 75:
			i[sp++] = 7 * 29;
			return 0;

		case 76:
			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			sp--;
			o[sp] = null;
			return 0;

		case 77:
			sp++;
			i[sp - 1] = -1;

			sp += 2;
			i[sp - 1] = i[sp - 3];
			i[sp - 2] = i[sp - 4];

			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			return 0;

		case 78:
			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			sp++;
			int temp12 = i[sp - 1] = i[sp - 2];
			i[sp - 2] = i[sp - 3];
			i[sp - 3] = i[sp - 4];
			i[sp - 4] = temp12;

			sp--;
			o[sp] = null;
			return 0;

		case 79:
			sp--;
			i[sp - 1] = i[sp - 1] | i[sp];

			sp += 2;
			i[sp - 1] = i[sp - 3];
			i[sp - 2] = i[sp - 4];
			return 0;

		// >> with 20 keeps the sign, so -1 stays -1 and 1 << 20 becomes 1.
		case 80:
			sp++;
			i[sp - 1] = 20;

			sp--;
			i[sp - 1] = i[sp - 1] >> i[sp];
			return 0;

		case 81:
			i[sp++] = 229;
			return 0;

		case 82:
			sp++;
			i[sp - 1] = -1;

			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];

			sp++;
			int temp13 = i[sp - 1] = i[sp - 2];
			i[sp - 2] = i[sp - 3];
			i[sp - 3] = i[sp - 4];
			i[sp - 4] = temp13;
			return 0;

		case 83:
			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			sp++;
			i[sp - 1] = 2 * 2;
			return 0;

		case 84:
			sp++;
			i[sp - 1] = 0 + 1;

			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			return 0;

		case 85:
			i[sp++] = 13 * 41;
			return 0;

		case 86:
			sp--;
			i[sp - 1] = i[sp - 1] | i[sp];
			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			sp++;
			int temp23 = i[sp - 1] = i[sp - 2];
			i[sp - 2] = i[sp - 3];
			i[sp - 3] = i[sp - 4];
			i[sp - 4] = temp23;
			return 0;

		case 87:
			sp++;
			i[sp - 1] = i[sp - 3];

			int index7 = sp++;
			i[index7] = i[sp - 3];

			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			return 0;

		case 88:
			sp--;
			i[sp - 1] = i[sp - 1] | i[sp];
			sp += 2;
			i[sp - 1] = i[sp - 3];
			i[sp - 2] = i[sp - 4];

			sp++;
			i[sp - 1] = -1;
			return 0;

		case 89:
			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			return 0;

		case 90:
			sp--;
			o[sp] = null;

			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			sp++;
			i[sp - 1] = 1 + 1;
			return 0;

		case 91:
			sp--;
			i[sp - 1] = i[sp - 1] >> i[sp];
			sp++;
			i[sp - 1] = 0 + 1;

			sp += 2;
			i[sp - 1] = i[sp - 3];
			i[sp - 2] = i[sp - 4];
			return 0;

		case 92:
			sp++;
			i[sp - 1] = -1;

			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];

			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			return 0;

		// Constant steps fold their value when compiled; this one pushes 2 * 4 * 3 = 24.
		case 93:
			i[sp++] = 2 * (1 * 4) * 3;
			return 0;

		case 94:
			sp--;
			i[sp - 1] = i[sp - 1] >> i[sp];
			sp++;
			i[sp - 1] = 0 + 1;
			return 0;

		// Pops the top int into result without clearing its slot.
		case 95:
			result = i[--sp];
			return 0;

		case 96:
			i[sp++] = 3 * 3 + 34;
			return 0;

		case 97:
			i[sp++] = 5 * 5 + 8;
			return 0;

		case 98:
			i[sp++] = 19;
			return 0;

		case 99:
			i[sp++] = 84 + 3;
			return 0;

		case 100:
			i[sp++] = 2 * 11 + 1;
			return 0;

		case 101:
			i[sp++] = 32;
			return 0;

		// Pops the top object into slot 13, the only step that writes that register.
		case 102:
			sp--;
			Object temp15 = o[sp];
			o[sp] = null;
			o[13] = temp15;
			return 0;

		// Leaves x % 2 in the popped slot's int part and clears that slot's object part, so for x
		// = 7 the value 1 sits just above the new top.
		case 103:
			sp++;
			i[sp - 1] = 1 + 1;

			sp--;
			i[sp - 1] = i[sp - 1] % i[sp];

			sp--;
			o[sp] = null;
			return 0;

		case 104:
			i[sp++] = 621;
			return 0;

		// Duplicates the top two ints twice: [a, b] becomes [a, b, a, b, a, b].
		case 105:
			sp++;
			i[sp - 1] = i[sp - 3];

			int index8 = sp++;
			i[index8] = i[sp - 3];

			sp++;
			i[sp - 1] = i[sp - 3];

			int index9 = sp++;
			i[index9] = i[sp - 3];
			return 0;

		case 106:
			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];

			sp++;
			int temp17 = i[sp - 1] = i[sp - 2];
			i[sp - 2] = i[sp - 3];
			i[sp - 3] = i[sp - 4];
			i[sp - 4] = temp17;
			return 0;

		case 107:
			int temp18 = i[sp - 1];
			i[sp - 1] = i[sp - 2];
			i[sp - 2] = temp18;

			sp++;
			i[sp - 1] = -1;

			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			return 0;

		case 108:
			sp--;
			o[sp] = null;

			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];

			sp--;
			i[sp - 1] = i[sp - 1] | i[sp];
			return 0;

		case 109:
			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			sp++;
			i[sp - 1] = 8 * 2;
			return 0;

		case 110:
			sp++;
			i[sp - 1] = i[sp - 3];

			int index10 = sp++;
			i[index10] = i[sp - 3];

			sp--;
			i[sp - 1] &= i[sp];
			sp++;
			i[sp - 1] = -1;
			return 0;

		case 111:
			sp--;
			o[sp] = null;

			int temp19 = i[sp - 1];
			i[sp - 1] = i[sp - 2];
			i[sp - 2] = temp19;
			sp++;
			i[sp - 1] = -1;
			return 0;

		case 112:
			sp--;
			i[sp - 1] = i[sp - 1] | i[sp];
			sp--;
			o[sp] = null;
			sp += 2;
			i[sp - 1] = i[sp - 3];
			i[sp - 2] = i[sp - 4];
			return 0;

		case 113:
			i[sp++] = 61 * 5;
			return 0;

		case 114:
			sp--;
			o[sp] = null;

			sp--;
			i[sp - 1] = i[sp - 1] | i[sp];
			return 0;

		case 115:
			sp--;
			o[sp] = null;
			sp += 2;
			i[sp - 1] = i[sp - 3];
			i[sp - 2] = i[sp - 4];

			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];
			return 0;

		case 116:
			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];

			sp += 2;
			i[sp - 1] = i[sp - 3];
			i[sp - 2] = i[sp - 4];
			return 0;

		case 117:
			sp++;
			i[sp - 1] = -1;

			sp--;
			i[sp - 1] = i[sp - 1] ^ i[sp];

			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			return 0;

		case 118:
			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];

			sp--;
			i[sp - 1] = i[sp - 1] | i[sp];

			sp--;
			o[sp] = null;
			return 0;

		case 119:
			i[sp++] = 4 * 26 + 3;
			return 0;

		case 120:
			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			sp++;
			int temp24 = i[sp - 1] = i[sp - 2];
			i[sp - 2] = i[sp - 3];
			i[sp - 3] = i[sp - 4];
			i[sp - 4] = temp24;
			return 0;

		case 121:
			sp++;
			i[sp - 1] = 15;

			sp--;
			i[sp - 1] = i[sp - 1] >> i[sp];
			return 0;

		case 122:
			sp++;
			int temp20 = i[sp - 1] = i[sp - 2];
			i[sp - 2] = i[sp - 3];
			i[sp - 3] = i[sp - 4];
			i[sp - 4] = temp20;

			sp--;
			o[sp] = null;

			int temp21 = i[sp - 1];
			i[sp - 1] = i[sp - 2];
			i[sp - 2] = temp21;
			return 0;

		case 123:
			sp--;
			i[sp - 1] = i[sp - 1] | i[sp];

			sp += 2;
			i[sp - 1] = i[sp - 3];
			i[sp - 2] = i[sp - 4];

			sp--;
			i[sp - 1] = i[sp - 1] & i[sp];
			return 0;

		case 124:
			// Pushes slot 13 and then slot 12 in two new slots.
			sp++;
			o[sp - 1] = o[13];

			int index13 = sp++;
			o[index13] = o[12];
			return 0;

		case 125:
			o[sp++] = null;
			return 0;

		// Reads the top object as an int[] and writes its length into that slot's int part, then
		// pops the slot. A null throws NullPointerException, and another type throws
		// ClassCastException.
		case 126:
			Object temp22 = o[sp - 1];
			o[sp - 1] = null;
			i[sp - 1] = ((int[]) temp22).length;
			sp--;
			o[sp] = null;
			return 0;

		case 127:
			i[sp++] = 8 + 48;
			return 0;

		case 128:
			i[sp++] = 17;
			return 0;

		case 129:
			i[sp++] = 5 + 1 - 5 + 1;
			return 0;

		case 130:
			i[sp++] = 64;
			return 0;

		case 131:
			// Clear the stack and leave only selfieToken at its bottom
			for (int j = sp - 1; j >= 0; j--)
			{
				o[j] = null;
			}
			sp = 0 + 1;
			o[0] = selfieToken;
			return 0;
		}
		// Reached only when no case matched, so a nonzero return tells the caller the step number
		// was not handled.
		return step;
	}
	
	/**
	 * Fills slots 11 to 16 from the six arguments in order. Otherwise it sets up the same state as
	 * the two-argument constructor.
	 */
	public FaceValidationCompanionV14930(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5)
    {
            intStack = new int[26 - 8];
            objStack = new Object[26 - 8];
            objStack[11] = p0;
            objStack[12] = p1;
            objStack[13] = p2;
            objStack[14] = p3;
            objStack[15] = p4;
            objStack[16] = p5;
            sp = 0;
            readPos = -1;
            
    }

}
