/*
 * Runs a small stack interpreter that the caller drives one opcode at a time through execute,
 * passing values in and out through public fields. The object, int and float arrays share one
 * stackPointer. Slot i can therefore hold an object, an int or a float, and each opcode picks
 * which of these it reads. The same arrays also hold the constructor arguments in slots 9-24 and
 * scratch values in slots 25-29. The caller sets inputObject, pendingFloat and popCount before the
 * opcodes that read them. Opcode 3 pops popCount entries and records their base in mark; opcodes
 * 4, 9 and 80 then read those entries upward into resultObject, compareResult and resultFloat.
 */
package com.quanerex.android.facevalidation.obfuscated.ai;

/**
 * Frame of a small stack-based interpreter. Object slots 9-24 (and int slot 17) hold the
 * constructor arguments, object slots 25-29 serve as scratch locals; the stack grows from 0.
 */
public class StackMachine
{

	/**
	 * Base index set by opcode 3 to the first of the entries it just dropped. Opcodes 4, 9 and 80
	 * read from it and advance it by one each. It starts at -1, so running any of those opcodes
	 * before opcode 3 indexes -1 and throws ArrayIndexOutOfBoundsException.
	 */
	private int mark;
	/**
	 * Set by the caller. Opcode 1 pushes it, and opcode 129 rebuilds the stack with it as the only
	 * entry.
	 */
	public Object inputObject;

	/**
	 * Outputs read by the caller after execute. resultObject is filled by opcodes 4 and 87,
	 * compareResult by opcodes 9, 12, 27, 93, 97 and 115, and resultFloat by opcode 80.
	 */
	public Object resultObject;
	public int compareResult;
	public float resultFloat;


	/**
	 * Parallel stores indexed by the same slot number, so the opcode decides whether a slot is
	 * read as an object, an int or a float. With 30 entries, a stack that grows to index 9 or
	 * above shares entries with the argument slots, and any index past 29 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private final Object[] objectStack = new Object[30];
	private final int[] intStack = new int[30];
	private final float[] floatStack = new float[30];
	private final double[] doubleStack = new double[30];
	private final long[] longStack = new long[30];

	/**
	 * Index of the next free slot, so the top entry sits at stackPointer - 1. Pops decrement
	 * before reading, and pushes write and then increment.
	 */
	private int stackPointer;

	/**
	 * Set by the caller. Opcode 3 drops this many entries at once, and opcode 21 pushes the value
	 * itself as an int.
	 */
	public int popCount;

	/**
	 * Caller-supplied float that opcode 78 pushes onto the float view of the stack.
	 */
	public float pendingFloat;

	/**
	 * Stores each argument at the slot number its parameter name carries, with the single int
	 * going to intStack[17] for opcode 60. Scratch slots 25-29 start null, the stack starts empty,
	 * and mark stays -1 until opcode 3 runs.
	 */
	public StackMachine(Object local9,

										Object local10,

										Object local11,

										Object local12,

										Object local13,

										Object local14,

										Object local15,

										Object local16,

										int local17,

										Object local18,

										Object local19,

										Object local20,

										Object local21,

										Object local22,

										Object local23,

										Object local24
	)
	{
		objectStack[9] = local9;

		objectStack[10] = local10;

		objectStack[11] = local11;

		objectStack[12] = local12;

		objectStack[13] = local13;

		objectStack[14] = local14;

		objectStack[15] = local15;

		objectStack[16] = local16;

		intStack[17] = local17;

		objectStack[18] = local18;

		objectStack[19] = local19;

		objectStack[20] = local20;

		objectStack[21] = local21;

		objectStack[22] = local22;

		objectStack[23] = local23;

		objectStack[24] = local24;
		stackPointer = 0;
		mark = -1;
	}

	/**
	 * Fills only slots 9 and 10, so slots 11-24 stay null and intStack[17] stays 0. Opcodes that
	 * push those slots then push null, and a store opcode whose target is such a null throws
	 * NullPointerException.
	 */
	public StackMachine(Object local9, Object local10)
	{
		objectStack[9] = local9;
		objectStack[10] = local10;
		stackPointer = 0;
		mark = -1;
	}

	/**
	 * Executes a single opcode. Returns 0 when the opcode was handled, otherwise the opcode itself.
	 */
	public int execute(int instructionPointer)
	{
		// Each case changes the stack, scratch slots or output fields and returns 0. An opcode
		// with no case falls to default and comes back unchanged, so the caller can see it was not
		// run here.
		switch (instructionPointer)
		{

			case 1:
				// OPCODE 1

				objectStack[stackPointer++] = inputObject;
				return 0;
			case 2:
				// OPCODE 2

				objectStack[stackPointer++] = objectStack[11];
				return 0;
			// Drops popCount entries without clearing them and keeps their base in mark, so they
			// can be read in order afterwards. Example: stackPointer 6 and popCount 2 leave both
			// stackPointer and mark at 4, and entries 4 and 5 are read next.
			case 3:
				// OPCODE 3

				mark = (stackPointer -= popCount);
				return 0;
			// Copies the object at mark into resultObject, then nulls that slot so the frame stops
			// holding the reference, and moves mark to the next entry.
			case 4:
				// OPCODE 4

				resultObject = objectStack[mark];
				objectStack[mark++] = null;
				return 0;
			case 5:
				// OPCODE 5

				objectStack[stackPointer++] = objectStack[13];
				return 0;
			case 6:
				// OPCODE 6

				objectStack[stackPointer++] = objectStack[18];
				return 0;
			// Pops one object and nulls its slot so the reference is released.
			case 7:
				// OPCODE 7

				objectStack[--stackPointer] = null;
				return 0;
			// Pushes the int 6. The other one-constant cases, such as 13, 14, 23, 25, 29, 76 and
			// 116-128, follow the same pattern with their own value.
			case 8:
				// OPCODE 8

				intStack[stackPointer++] = 6;
				return 0;
			// Reads the int at mark into compareResult and advances mark, pairing with opcode 3 as
			// opcode 4 does for objects.
			case 9:
				// OPCODE 9

				compareResult = (intStack[mark++]);
				return 0;
			// Copies the top object into scratch slot 25 without popping it, then pushes int 0.
			// The slot the int takes has its object view nulled first, so no stale reference stays
			// behind it.
			case 10:
				// OPCODE 10

				objectStack[25] = objectStack[stackPointer - 1];
				objectStack[stackPointer] = null;
				intStack[stackPointer++] = 0;
				return 0;
			case 11:
				// OPCODE 11

				objectStack[stackPointer++] = objectStack[10];
				return 0;
			// Pops an object and sets compareResult to 1 if it was non-null or 0 if it was null;
			// opcode 27 gives the opposite.
			case 12:
			{
				// OPCODE 12

				Object value = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				compareResult = (value == null ? 0 : 1);
				return 0;
			}
			case 13:
				// OPCODE 13

				intStack[stackPointer++] = 1;
				return 0;
			case 14:
				// OPCODE 14

				intStack[stackPointer++] = 0;
				return 0;
			// Array store that expects, from the bottom up, an Object[] target, an int index and a
			// value. Example: with stackPointer 5 the target is slot 2, the index is intStack[3]
			// and the value is slot 4, and stackPointer ends at 2. A target that is not an
			// Object[] throws ClassCastException, and an index out of range throws
			// ArrayIndexOutOfBoundsException.
			case 15:
			{
				// OPCODE 15

				stackPointer -= 3;
				Object target = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				Object[] array = (Object[]) target;
				int index = intStack[stackPointer + 1];
				Object value = objectStack[stackPointer + 2];
				objectStack[stackPointer + 2] = null;
				array[index] = value;
				return 0;
			}
			// Pushes scratch slot 25 and the index 1, the first two operands of a store. Opcodes
			// 18, 46 and 56 do the same with indexes 2, 4 and 7.
			case 16:
				// OPCODE 16

				objectStack[stackPointer++] = (objectStack[25]);
				intStack[stackPointer++] = 1;
				return 0;
			case 17:
				// OPCODE 17

				objectStack[stackPointer++] = objectStack[12];
				return 0;
			case 18:
				// OPCODE 18

				objectStack[stackPointer++] = (objectStack[25]);
				intStack[stackPointer++] = 2;
				return 0;
			case 19:
				// OPCODE 19

				objectStack[stackPointer++] = objectStack[14];
				return 0;
			// Performs the same store as opcode 15, then pushes slot 25 with index 3 for another
			// store. Opcodes 22, 34, 49 and 73 follow the store with their own pushes.
			case 20:
			{
				// OPCODE 20

				stackPointer -= 3;
				Object target = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				Object[] array = (Object[]) target;
				int index = intStack[stackPointer + 1];
				Object value = objectStack[stackPointer + 2];
				objectStack[stackPointer + 2] = null;
				array[index] = value;
				objectStack[stackPointer++] = (objectStack[25]);
				intStack[stackPointer++] = 3;
				return 0;
			}
			case 21:
				// OPCODE 21

				intStack[stackPointer++] = popCount;
				return 0;
			case 22:
			{
				// OPCODE 22

				stackPointer -= 3;
				Object target = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				Object[] array = (Object[]) target;
				int index = intStack[stackPointer + 1];
				Object value = objectStack[stackPointer + 2];
				objectStack[stackPointer + 2] = null;
				array[index] = value;
				objectStack[stackPointer++] = (objectStack[25]);
				return 0;
			}
			case 23:
				// OPCODE 23

				intStack[stackPointer++] = 4;
				return 0;
			case 24:
				// OPCODE 24

				objectStack[stackPointer++] = objectStack[25];
				return 0;
			case 25:
				// OPCODE 25

				intStack[stackPointer++] = 5;
				return 0;
			case 26:
				// OPCODE 26

				objectStack[stackPointer++] = objectStack[16];
				return 0;
			case 27:
			{
				// OPCODE 27

				Object value = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				compareResult = (value != null ? 0 : 1);
				return 0;
			}
			// Duplicates the top object. The left index is evaluated before stackPointer++ on the
			// right runs. So with stackPointer 3, slot 2 is copied into slot 3 and stackPointer
			// becomes 4.
			case 28:
				// OPCODE 28

				objectStack[stackPointer] = objectStack[stackPointer++ - 1];
				return 0;
			case 29:
				// OPCODE 29

				intStack[stackPointer++] = 9;
				return 0;
			// Pops into scratch slot 25. Opcodes 32, 37, 39, 83 and 86 pop into slots 10, 28, 27,
			// 26 and 14 in the same way.
			case 30:
				// OPCODE 30

				objectStack[25] = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				return 0;
			// Pushes argument slot 10 twice, because the second push copies the entry just
			// written. Opcodes 38, 42, 53, 65, 66 and 68 do the same for slots 19, 21, 16, 23, 24
			// and 12.
			case 31:
				// OPCODE 31

				objectStack[stackPointer++] = (objectStack[10]);
				++stackPointer;
				objectStack[stackPointer - 1] = objectStack[stackPointer - 2];
				return 0;
			case 32:
				// OPCODE 32

				objectStack[10] = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				return 0;
			case 33:
				// OPCODE 33

				objectStack[stackPointer++] = (objectStack[10]);
				intStack[stackPointer++] = 1;
				return 0;
			case 34:
			{
				// OPCODE 34

				stackPointer -= 3;
				Object target = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				Object[] array = (Object[]) target;
				int index = intStack[stackPointer + 1];
				Object value = objectStack[stackPointer + 2];
				objectStack[stackPointer + 2] = null;
				array[index] = value;
				objectStack[stackPointer++] = (objectStack[10]);
				intStack[stackPointer++] = 2;
				return 0;
			}
			case 35:
				// OPCODE 35

				objectStack[stackPointer++] = (objectStack[10]);
				intStack[stackPointer++] = 3;
				return 0;
			// Pops two objects, the top into slot 26 and the one below it into slot 29.
			case 36:
				// OPCODE 36

				objectStack[26] = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				objectStack[29] = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				return 0;
			case 37:
				// OPCODE 37

				objectStack[28] = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				return 0;
			case 38:
				// OPCODE 38

				objectStack[stackPointer++] = (objectStack[19]);
				++stackPointer;
				objectStack[stackPointer - 1] = objectStack[stackPointer - 2];
				return 0;
			case 39:
				// OPCODE 39

				objectStack[27] = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				return 0;
			case 40:
				// OPCODE 40

				objectStack[stackPointer++] = objectStack[26];
				return 0;
			case 41:
				// OPCODE 41

				objectStack[stackPointer++] = objectStack[27];
				return 0;
			case 42:
				// OPCODE 42

				objectStack[stackPointer++] = (objectStack[21]);
				++stackPointer;
				objectStack[stackPointer - 1] = objectStack[stackPointer - 2];
				return 0;
			// Overwrites the top object with slot 28 without changing the depth.
			case 43:
				// OPCODE 43

				objectStack[stackPointer - 1] = (objectStack[28]);
				return 0;
			// Pushes three entries in one step: int 1, then slot 29, then slot 10.
			case 44:
				// OPCODE 44

				intStack[stackPointer++] = 1;
				objectStack[stackPointer++] = objectStack[29];
				objectStack[stackPointer++] = objectStack[10];
				return 0;
			case 45:
				// OPCODE 45

				intStack[stackPointer++] = 2;
				return 0;
			case 46:
				// OPCODE 46

				objectStack[stackPointer++] = (objectStack[25]);
				intStack[stackPointer++] = 4;
				return 0;
			// Shifts the top int right by 16 with sign extension. It pushes 16, applies >>, and
			// drops the shift amount. Example: -65536 becomes -1 and 131072 becomes 2.
			case 47:
				// OPCODE 47

				intStack[stackPointer++] = 16;
				intStack[stackPointer - 2] = intStack[stackPointer - 2] >> intStack[stackPointer - 1];
				stackPointer = stackPointer + -1;
				return 0;
			// Subtracts the top int from the one below it. The target index and the left operand
			// are read before --stackPointer runs. So with stackPointer 5, slot 3 becomes slot 3
			// minus slot 4 and stackPointer ends at 4. Opcodes 89 and 99 use this order for % and
			// +, and 89 throws ArithmeticException on a zero divisor.
			case 48:
				// OPCODE 48

				intStack[stackPointer - 2] = intStack[stackPointer - 2] - intStack[--stackPointer];
				return 0;
			case 49:
			{
				// OPCODE 49

				stackPointer -= 3;
				Object target = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				Object[] array = (Object[]) target;
				int index = intStack[stackPointer + 1];
				Object value = objectStack[stackPointer + 2];
				objectStack[stackPointer + 2] = null;
				array[index] = value;
				objectStack[stackPointer++] = (objectStack[10]);
				return 0;
			}
			// Copies the top object into slot 10 without popping it and nulls the free slot above
			// it. It then pops that same top into slot 26, so both slots end up holding it.
			case 50:
				// OPCODE 50

				objectStack[10] = objectStack[stackPointer - 1];
				objectStack[stackPointer] = null;
				objectStack[26] = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				return 0;
			// Pops the top into slot 29 and the next entry into slot 28, then pushes slot 15 in
			// their place.
			case 51:
				// OPCODE 51

				objectStack[29] = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				objectStack[28] = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				objectStack[stackPointer++] = objectStack[15];
				return 0;
			case 52:
				// OPCODE 52

				objectStack[27] = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				objectStack[stackPointer++] = objectStack[26];
				return 0;
			case 53:
				// OPCODE 53

				objectStack[stackPointer++] = (objectStack[16]);
				++stackPointer;
				objectStack[stackPointer - 1] = objectStack[stackPointer - 2];
				return 0;
			case 54:
				// OPCODE 54

				objectStack[stackPointer++] = (objectStack[28]);
				intStack[stackPointer++] = 5;
				return 0;
			case 55:
				// OPCODE 55

				objectStack[stackPointer++] = objectStack[29];
				return 0;
			case 56:
				// OPCODE 56

				objectStack[stackPointer++] = (objectStack[25]);
				intStack[stackPointer++] = 7;
				return 0;
			case 57:
				// OPCODE 57

				objectStack[stackPointer++] = (objectStack[9]);
				objectStack[stackPointer++] = objectStack[14];
				return 0;
			case 58:
				// OPCODE 58

				intStack[stackPointer++] = 8;
				return 0;
			case 59:
				// OPCODE 59

				intStack[stackPointer++] = 14;
				return 0;
			// Pushes the int argument kept in intStack[17].
			case 60:
				// OPCODE 60

				intStack[stackPointer++] = intStack[17];
				return 0;
			// Moves the top object into slot 26 and pushes scratch slot 25 in its place. Opcode 63
			// does the same with slot 10 as the destination.
			case 61:
				// OPCODE 61

				objectStack[26] = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				objectStack[stackPointer++] = objectStack[25];
				return 0;
			case 62:
				// OPCODE 62

				objectStack[stackPointer++] = objectStack[20];
				return 0;
			case 63:
				// OPCODE 63

				objectStack[10] = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				objectStack[stackPointer++] = objectStack[25];
				return 0;
			case 64:
				// OPCODE 64

				objectStack[stackPointer++] = objectStack[22];
				return 0;
			case 65:
				// OPCODE 65

				objectStack[stackPointer++] = (objectStack[23]);
				++stackPointer;
				objectStack[stackPointer - 1] = objectStack[stackPointer - 2];
				return 0;
			case 66:
				// OPCODE 66

				objectStack[stackPointer++] = (objectStack[24]);
				++stackPointer;
				objectStack[stackPointer - 1] = objectStack[stackPointer - 2];
				return 0;
			// Pushes slot 10 and swaps it with the previous top, so slot 10 ends second from the
			// top.
			case 67:
			{
				// OPCODE 67

				objectStack[stackPointer++] = (objectStack[10]);
				// swap the two topmost entries
				Object top = objectStack[stackPointer - 1];
				objectStack[stackPointer - 1] = objectStack[stackPointer - 2];
				objectStack[stackPointer - 2] = top;
				return 0;
			}
			case 68:
				// OPCODE 68

				objectStack[stackPointer++] = objectStack[12];
				++stackPointer;
				objectStack[stackPointer - 1] = objectStack[stackPointer - 2];
				return 0;
			// Nulls the top object reference but keeps stackPointer, so the slot still counts as
			// occupied. Opcode 77 also zeroes that slot's int view.
			case 69:
				// OPCODE 69

				objectStack[stackPointer - 1] = null;
				return 0;
			case 70:
				// OPCODE 70

				intStack[stackPointer++] = 10;
				return 0;
			// Pops into slot 14, then pushes int 0 into the freed slot.
			case 71:
				// OPCODE 71

				objectStack[14] = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				intStack[stackPointer++] = 0;
				return 0;
			// Pushes the length of the byte[] held in scratch slot 25, not in a stack entry. It
			// throws ClassCastException if slot 25 holds another type and NullPointerException if
			// it is null.
			case 72:
			{
				// OPCODE 72

				Object bytes = objectStack[25];
				objectStack[stackPointer] = null;
				intStack[stackPointer++] = ((byte[]) bytes).length;
				return 0;
			}
			case 73:
			{
				// OPCODE 73

				stackPointer -= 3;
				Object target = objectStack[stackPointer];
				objectStack[stackPointer] = null;
				Object[] array = (Object[]) target;
				int index = intStack[stackPointer + 1];
				Object value = objectStack[stackPointer + 2];
				objectStack[stackPointer + 2] = null;
				array[index] = value;
				objectStack[stackPointer++] = (objectStack[14]);
				return 0;
			}
			case 74:
				// OPCODE 74

				objectStack[stackPointer++] = objectStack[14];
				intStack[stackPointer++] = 3;
				return 0;
			case 75:
				// OPCODE 75

				objectStack[stackPointer++] = objectStack[14];
				intStack[stackPointer++] = 4;
				return 0;
			case 76:
				// OPCODE 76

				intStack[stackPointer++] = -1;
				return 0;
			case 77:
				// OPCODE 77

				objectStack[stackPointer - 1] = null;
				intStack[stackPointer - 1] = 0;
				return 0;
			// Pushes pendingFloat onto the float view. Opcode 79 pushes 0.0f instead.
			case 78:
				// OPCODE 78

				floatStack[stackPointer++] = pendingFloat;
				return 0;
			case 79:
				// OPCODE 79

				floatStack[stackPointer++] = 0.0f;
				return 0;
			// Reads the float at mark into resultFloat and advances mark, as opcodes 4 and 9 do
			// for objects and ints.
			case 80:
				// OPCODE 80

				resultFloat = (floatStack[mark++]);
				return 0;
			case 81:
				// OPCODE 81

				intStack[stackPointer++] = 7;
				return 0;
			case 82:
				// OPCODE 82

				objectStack[stackPointer++] = objectStack[19];
				return 0;
			case 83:
				// OPCODE 83

				objectStack[26] = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				return 0;
			case 84:
				// OPCODE 84

				objectStack[stackPointer++] = objectStack[15];
				return 0;
			case 85:
				// OPCODE 85

				intStack[stackPointer++] = 3;
				return 0;
			case 86:
				// OPCODE 86

				objectStack[14] = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				return 0;
			// Copies the top object into resultObject and nulls the slot, while leaving
			// stackPointer where it is.
			case 87:
				// OPCODE 87

				resultObject = (objectStack[stackPointer - 1]);
				objectStack[stackPointer - 1] = null;
				return 0;
			// Pushes 2 twice and takes the remainder, so the net effect is one pushed 0. With
			// stackPointer 3, slots 3 and 4 get 2, slot 3 becomes 2 % 2 = 0, and stackPointer ends
			// at 4.
			case 88:
				// OPCODE 88

				intStack[stackPointer++] = 2;
				intStack[stackPointer++] = 2;
				intStack[stackPointer - 2] = intStack[stackPointer - 2] % intStack[stackPointer - 1];
				stackPointer = stackPointer + -1;
				return 0;
			case 89:
				// OPCODE 89

				intStack[stackPointer - 2] = intStack[stackPointer - 2] % intStack[--stackPointer];
				return 0;
			// Reduces the top int modulo 2, then pops that slot and nulls its object view. The
			// remainder is left in intStack at the new stackPointer index. Opcodes 112 and 132 end
			// the same way after * and %.
			case 90:
				// OPCODE 90

				intStack[stackPointer++] = 2;
				intStack[stackPointer - 2] = intStack[stackPointer - 2] % intStack[stackPointer - 1];
				stackPointer = stackPointer + -1;
				objectStack[--stackPointer] = null;
				return 0;
			// Adds 81 to the top int and duplicates the sum. In the duplicate, the left index is
			// taken before stackPointer++ and the right side after it, so stackPointer - 2 names
			// the old top. A top of 10 becomes 91, 91. Opcodes 105, 110 and 113 do the same with
			// 53, 111 and 29.
			case 91:
				// OPCODE 91

				intStack[stackPointer++] = 81;
				intStack[stackPointer - 2] = intStack[stackPointer - 2] + intStack[stackPointer - 1];
				stackPointer = stackPointer + -1;
				intStack[stackPointer++] = intStack[stackPointer - 2];
				return 0;
			case 92:
				// OPCODE 92

				intStack[stackPointer++] = 128;
				return 0;
			// Pops an int and sets compareResult to 1 if it is non-zero or 0 if it is zero. Opcode
			// 97 is the inverse, and opcode 115 stores the popped int itself.
			case 93:
				// OPCODE 93

				compareResult = (intStack[--stackPointer] == 0 ? 0 : 1);
				return 0;
			case 94:
				// OPCODE 94

				intStack[stackPointer++] = 2;
				intStack[stackPointer - 2] = intStack[stackPointer - 2] % intStack[stackPointer - 1];
				stackPointer = stackPointer + -1;
				return 0;
			// Adds 3 to the top int in place. Opcodes 103, 114 and 135 add 85, 5 and 13 the same
			// way, and opcodes 94 and 106 take % 2 and % 128.
			case 95:
				// OPCODE 95

				intStack[stackPointer++] = 3;
				intStack[stackPointer - 2] = intStack[stackPointer - 2] + intStack[stackPointer - 1];
				stackPointer = stackPointer + -1;
				return 0;
			// Duplicates the top int, using the same evaluation order as opcode 28.
			case 96:
				// OPCODE 96

				intStack[stackPointer] = intStack[stackPointer++ - 1];
				return 0;
			case 97:
				// OPCODE 97

				compareResult = (intStack[--stackPointer] != 0 ? 0 : 1);
				return 0;
			case 98:
				// OPCODE 98

				intStack[stackPointer++] = 43;
				return 0;
			case 99:
				// OPCODE 99

				intStack[stackPointer - 2] = intStack[stackPointer - 2] + intStack[--stackPointer];
				return 0;
			case 100:
				// OPCODE 100

				objectStack[stackPointer++] = null;
				return 0;
			case 101:
				// OPCODE 101

				intStack[stackPointer++] = 85;
				return 0;
			// Adds the top two ints and then duplicates the sum, so 7 below 4 becomes 11, 11.
			case 102:
				// OPCODE 102

				intStack[stackPointer - 2] = intStack[stackPointer - 2] + intStack[--stackPointer];
				intStack[stackPointer++] = intStack[stackPointer - 2];
				return 0;
			case 103:
				// OPCODE 103

				intStack[stackPointer++] = 85;
				intStack[stackPointer - 2] = intStack[stackPointer - 2] + intStack[stackPointer - 1];
				stackPointer = stackPointer + -1;
				return 0;
			// Duplicates the top int and leaves 128 above the copy.
			case 104:
				// OPCODE 104

				intStack[stackPointer] = intStack[stackPointer++ - 1];
				intStack[stackPointer++] = 128;
				return 0;
			case 105:
				// OPCODE 105

				intStack[stackPointer++] = 53;
				intStack[stackPointer - 2] = intStack[stackPointer - 2] + intStack[stackPointer - 1];
				stackPointer = stackPointer + -1;
				intStack[stackPointer++] = intStack[stackPointer - 2];
				return 0;
			case 106:
				// OPCODE 106

				intStack[stackPointer++] = 128;
				intStack[stackPointer - 2] = intStack[stackPointer - 2] % intStack[stackPointer - 1];
				stackPointer = stackPointer + -1;
				return 0;
			// Replaces the top int[] with its length. The object view is nulled before the length
			// is written into the same slot's int view. A null entry throws NullPointerException.
			case 107:
			{
				// OPCODE 107

				Object array = objectStack[stackPointer - 1];
				objectStack[stackPointer - 1] = null;
				intStack[stackPointer - 1] = ((int[]) array).length;
				return 0;
			}
			case 108:
				// OPCODE 108

				intStack[stackPointer++] = 49;
				return 0;
			case 109:
				// OPCODE 109

				intStack[stackPointer++] = 3;
				return 0;
			case 110:
				// OPCODE 110

				intStack[stackPointer++] = 111;
				intStack[stackPointer - 2] = intStack[stackPointer - 2] + intStack[stackPointer - 1];
				stackPointer = stackPointer + -1;
				intStack[stackPointer++] = intStack[stackPointer - 2];
				return 0;
			// Pushes 3 and then 5. Opcode 131 likewise pushes 2 twice.
			case 111:
				// OPCODE 111

				intStack[stackPointer++] = 3;
				intStack[stackPointer++] = 5;
				return 0;
			case 112:
				// OPCODE 112

				intStack[stackPointer - 2] = intStack[stackPointer - 2] * intStack[--stackPointer];
				objectStack[--stackPointer] = null;
				return 0;
			case 113:
				// OPCODE 113

				intStack[stackPointer++] = 29;
				intStack[stackPointer - 2] = intStack[stackPointer - 2] + intStack[stackPointer - 1];
				stackPointer = stackPointer + -1;
				intStack[stackPointer++] = intStack[stackPointer - 2];
				return 0;
			case 114:
				// OPCODE 114

				intStack[stackPointer++] = 5;
				intStack[stackPointer - 2] = intStack[stackPointer - 2] + intStack[stackPointer - 1];
				stackPointer = stackPointer + -1;
				return 0;
			case 115:
				// OPCODE 115

				compareResult = (intStack[--stackPointer]);
				return 0;
			case 116:
				// OPCODE 116

				intStack[stackPointer++] = 38;
				return 0;
			case 117:
				// OPCODE 117

				intStack[stackPointer++] = 71;
				return 0;
			case 118:
				// OPCODE 118

				intStack[stackPointer++] = 39;
				return 0;
			case 119:
				// OPCODE 119

				intStack[stackPointer++] = 92;
				return 0;
			case 120:
				// OPCODE 120

				intStack[stackPointer++] = 83;
				return 0;
			case 121:
				// OPCODE 121

				intStack[stackPointer++] = 61;
				return 0;
			case 122:
				// OPCODE 122

				intStack[stackPointer++] = 37;
				return 0;
			case 123:
				// OPCODE 123

				intStack[stackPointer++] = 33;
				return 0;
			case 124:
				// OPCODE 124

				intStack[stackPointer++] = 75;
				return 0;
			case 125:
				// OPCODE 125

				intStack[stackPointer++] = 69;
				return 0;
			case 126:
				// OPCODE 126

				intStack[stackPointer++] = 4;
				return 0;
			case 127:
				// OPCODE 127

				intStack[stackPointer++] = 28;
				return 0;
			case 128:
				// OPCODE 128

				intStack[stackPointer++] = 87;
				return 0;
			// Resets the stack by nulling every object slot from stackPointer - 1 down to 0, then
			// restarts with inputObject as the only entry, at slot 0. The int and float views are
			// left as they were. A stack that had reached index 9 or above also has those argument
			// slots nulled.
			case 129:
				// OPCODE 129

				for (int i = stackPointer - 1; i >= 0; --i) objectStack[i] = null;
				stackPointer = 1;
				objectStack[0] = (inputObject);
				return 0;
			// Pops into slot 11 and pushes slot 10 in its place.
			case 130:
				// OPCODE 130

				objectStack[11] = objectStack[--stackPointer];
				objectStack[stackPointer] = null;
				objectStack[stackPointer++] = objectStack[10];
				return 0;
			case 131:
				// OPCODE 131

				intStack[stackPointer++] = 2;
				intStack[stackPointer++] = 2;
				return 0;
			case 132:
				// OPCODE 132

				intStack[stackPointer - 2] = intStack[stackPointer - 2] % intStack[--stackPointer];
				objectStack[--stackPointer] = null;
				return 0;
			case 133:
				// OPCODE 133

				intStack[stackPointer++] = 31;
				return 0;
			// Keeps the top int and pushes its remainder modulo 128 above it. Java's % keeps the
			// dividend's sign, so 300 gives 300, 44 and -5 gives -5, -5.
			case 134:
				// OPCODE 134

				intStack[stackPointer] = intStack[stackPointer++ - 1];
				intStack[stackPointer++] = 128;
				intStack[stackPointer - 2] = intStack[stackPointer - 2] % intStack[stackPointer - 1];
				stackPointer = stackPointer + -1;
				return 0;
			case 135:
				// OPCODE 135

				intStack[stackPointer++] = 13;
				intStack[stackPointer - 2] = intStack[stackPointer - 2] + intStack[stackPointer - 1];
				stackPointer = stackPointer + -1;
				return 0;
			// Opcode 0 has no case, so it also returns 0, the same value a handled opcode returns.
			default:
				return instructionPointer;
		}
	}
}
