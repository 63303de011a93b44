/*
 * Manages JNA native memory for one native entry point. It holds five callbacks, a text buffer, a
 * string buffer, an int array, a long array and two int values, then makes the call and reads back
 * an int result. Each setter frees the memory it set before and allocates a TrackedMemory block
 * with spare room. It writes the value at a fixed or parity-chosen offset and stores the value's
 * address, XOR-encoded, in a separate 8-byte Ref block. runNativeCall needs every Ref to be set,
 * passes all of them to the library, and otherwise throws an IOException. The static
 * counter/toggle pair is stepped by nearly every method. disposeAll and finalize release every
 * block.
 */
package util.memory;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.bbpos.bbdevice.Y2;
import com.sun.jna.Callback;
import com.sun.jna.CallbackReference;
import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.nio.charset.Charset;

import util.core.text.codec.DigraphState;

/**
 * All state that picks offsets and padding sizes is static, so calls on any instance shift the
 * choices made by every other instance.
 */
public final class NativeBridge2 {
	/**
	 * counter and toggle are rewritten as (other + constant) % 128 throughout. The parity of the
	 * intermediate sum selects branches, padding sizes and some offsets, so the exact order of
	 * calls decides which values are used.
	 */
	public static int counter;
	public static int toggle = 1;
	/**
	 * A separate pair, stepped the same way, used only while runNativeCall builds its error
	 * message.
	 */
	public static int decodeCounter;
	public static int decodeToggle = 1;

  /**
   * Each nested interface is a JNA Callback with one int-returning method taking Pointer
   * arguments. CallbackReference.getFunctionPointer turns an instance into the native function
   * pointer that the setters store.
   */
  public interface PairPointerLibrary extends Library {
    interface PairPointerCallback extends Callback {
      int callback(Pointer ptr1, Pointer ptr2);
    }
  }

  public interface TriPointerLibraryAlt extends Library {
    interface TriPointerCallbackAlt extends Callback {
      int callback(Pointer ptrA, Pointer ptrB, Pointer ptrC);
    }
  }

  public interface SinglePointerLibraryAlt extends Library {
    interface SinglePointerCallbackAlt extends Callback {
      int callback(Pointer ptrA);
    }
  }

  public interface PointerCallbackLibrary extends Library {
    interface TriPointerCallback extends Callback {
      int callback(Pointer ptrA, Pointer ptrB, Pointer ptrC);
    }
  }

  public interface SinglePointerLibrary extends Library {
    interface SinglePointerCallback extends Callback {
      int callback(Pointer ptr);
    }
  }

  /**
   * A Memory that is freed through dispose. It keeps its own static pair of step values, separate
   * from the outer counter and toggle.
   */
  public static final class TrackedMemory extends Memory {
    private static int stateScratch;
    private static int stateCounter = 1;

    public TrackedMemory(long length) {
      super(length);
    }

    @Override
    public void dispose() {
			int current = stateCounter;
			// ((c | 0x33) << 1) - (c ^ 0x33) equals c + 0x33. For c = 1: (0x33 << 1) = 102, minus
			// (1 ^ 0x33) = 50, gives 52 = 1 + 51.
			int sum = ((current | 0x33) << 1) - (current ^ 0x33);
			stateScratch = sum % 128;
			if (sum % 2 != 0) {
				// Both branches call super.dispose, which releases the native allocation, before
				// anything else happens.
				super.dispose();
				throw null;
			}
			super.dispose();
			int next = stateScratch + 27;
			stateCounter = next % 128;
			if (next % 2 == 0) {
				throw null;
			}
    }
  }

  // Переменные, хранящие «буферы»/указатели/массивы
  public TrackedMemory firstCallbackBlock = null;
  /**
   * Each *Block holds one callback pointer or int at an offset inside padded space. The matching
   * *Ref is an 8-byte block holding the encoded address of that value, and only the Refs are
   * handed to native code.
   */
  public TrackedMemory firstCallbackRef = null;
  public TrackedMemory secondCallbackBlock = null;
  public TrackedMemory secondCallbackRef = null;
  public TrackedMemory thirdCallbackBlock = null;
  public TrackedMemory thirdCallbackRef = null;
  public TrackedMemory fourthCallbackBlock = null;
  public TrackedMemory fourthCallbackRef = null;
  public TrackedMemory fifthCallbackBlock = null;
  public TrackedMemory fifthCallbackRef = null;
  /**
   * Buffers use three blocks. The buffer holds the data, the Pointer block holds the address of
   * the data start, and the Ref holds the encoded address of the Pointer block, so the native side
   * receives two levels of indirection.
   */
  public TrackedMemory textBuffer = null;
  public TrackedMemory textBufferPointer = null;
  public TrackedMemory textBufferRef = null;
  public TrackedMemory stringBuffer = null;
  public TrackedMemory stringBufferPointer = null;
  public TrackedMemory stringBufferRef = null;
  public TrackedMemory intArrayBuffer = null;
  public TrackedMemory intArrayPointer = null;
  public TrackedMemory intArrayRef = null;
  public TrackedMemory firstIntBlock = null;
  public TrackedMemory firstIntRef = null;
  public TrackedMemory longArrayBuffer = null;
  public TrackedMemory longArrayPointer = null;
  public TrackedMemory longArrayRef = null;
  public TrackedMemory secondIntBlock = null;
  public TrackedMemory secondIntRef = null;
  /**
   * Rebuilt on every successful runNativeCall. The native code writes the result through
   * resultRef, and it is read back from resultBlock.
   */
  public TrackedMemory resultBlock = null;
  public TrackedMemory resultPointer = null;
  public TrackedMemory resultRef = null;
	
	/**
	 * Returns the offset of string data inside stringBuffer: 72 when counter + 115 is odd, 63 when
	 * it is even. For example, counter = 0 gives sum 115, so toggle becomes 115 and the result is
	 * 72. Then next = 134 and counter becomes 6.
	 */
	public static int stringOffset() {
		int sum = counter + 115;
		int next = sum % 128;
		toggle = next;
		int result = sum % 2 == 0 ? 63 : 72;
		next += 19;
		counter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return result;
	}
	
	/**
	 * Returns the offset of text data inside textBuffer: 98 when counter + 89 is odd, 0 otherwise.
	 * It reads counter but assigns only toggle, so repeated calls with no counter change in
	 * between return the same offset.
	 */
	public static int textOffset() {
		int base = counter;
		int sum = base + 89;
		toggle = sum % 128;
		int result = sum % 2 == 0 ? 0 : 98;
		base += 69;
		toggle = base % 128;
		if (base % 2 == 0) {
			throw null;
		}
		return result;
	}
	
	/**
	 * Moves both values forward. With counter = 0, toggle becomes 79 and counter becomes (79 + 9)
	 * % 128 = 88.
	 */
	public static void advanceCounters() {
		int next = (toggle = (counter + 79) % 128) + 9;
		counter = next % 128;
		if (next % 2 != 0) {
			int trap = 95 / 0;
		}
	}
	
	/**
	 * Sets counter from toggle alone. With toggle = 10, counter becomes 77.
	 */
	public static void stepCounters() {
		int sum = toggle + 67;
		counter = sum % 128;
		if (sum % 2 != 0) {
			throw null;
		}
	}
	
	/**
	 * Frees every native block when the object is collected. Both parity branches run disposeAll
	 * first.
	 */
	@Override
  public void finalize() {
    int sum = toggle + 75;
    counter = sum % 128;
    if (sum % 2 != 0) {
      disposeAll();
      throw null;
    }
    disposeAll();
    int next = toggle + 35;
    counter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }

	/**
	 * Stores a callback's function pointer at offset 84 of a new padded block. It then encodes the
	 * address block + 84 byte by byte with a rolling key and keeps the encoded long in
	 * firstCallbackRef.
	 */
	public void setFirstCallback(Callback callback) {
		counter = (toggle + 89) % 128;
		TrackedMemory block = this.firstCallbackBlock;
		if (block != null) {
			try {
				// The finally clears the field even if dispose throws, so no later call sees a
				// freed block.
				block.dispose();
			} finally {
				this.firstCallbackBlock = null;
			}
		}
		Class<Long> longType = long.class;
		// Native.getNativeSize(long.class) is the 8-byte size of a Java long, which is also the
		// room needed for the pointer.
		int nativeSize = Native.getNativeSize(longType);
		int sum = counter + 1;
		toggle = sum % 128;
		// The padding depends on parity. With counter = 0, sum = 1 is odd, so extra = 137 and the
		// block is 145 bytes, which leaves room for an 8-byte pointer at offset 84.
		int extra = sum % 2 == 0 ? 23433 : 137;
		TrackedMemory newBlock = this.firstCallbackBlock = new TrackedMemory(nativeSize + extra);
		int step = counter + 37;
		toggle = step % 128;
		int parity = step % 2;
		int index = 0;
		if (parity == 0) {
			int trap = 16 / 0;
		}
		long offset = 84;
		// The function pointer is only meaningful while the callback object stays reachable in
		// Java, because JNA ties the native stub to that object. Callers must keep their
		// reference.
		newBlock.setPointer(offset, CallbackReference.getFunctionPointer(callback));
		TrackedMemory oldRef = this.firstCallbackRef;
		if (oldRef != null) {
			int refStep = toggle + 1;
			counter = refStep % 128;
			int refParity = refStep % 2;
			disposeRef: {
				try {
					if (refParity == 0) {
						oldRef.dispose();
						break disposeRef;
					}
					oldRef.dispose();
				} finally {
					this.firstCallbackRef = null;
				}
				throw null;
			}
		}
		// Reads the raw native address of the new block. The encoding that follows works on that
		// address plus the write offset.
		long nativeValue = Pointer.nativeValue(this.firstCallbackBlock);
		int check = counter + 37;
		toggle = check % 128;
		if (check % 2 == 0) {
			int trap = 16 / 0;
		}
		long address = nativeValue + offset;
		long refSize = Native.getNativeSize(longType);
		TrackedMemory encoded = new TrackedMemory(refSize);
		// Адрес шифруется побайтно скользящим ключом
		byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
		// Splits the address into 8 little-endian bytes. For 0x7F001234, bytes[0] = 0x34, bytes[1]
		// = 0x12, bytes[2] = 0x00, bytes[3] = 0x7F and the rest are 0.
		for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
			toggle = (counter + 77) % 128;
			int shift = i * 8;
			bytes[i] = (byte) (int) ((255L << shift & address) >> shift);
		}
		int key = 129620390;
		int pos = 0;
		// Each byte is XORed with the key's low 8 bits. The key is then rebuilt from two shifted
		// copies of itself, with shift counts from calls on a, and multiplied by ~(original &
		// 0xff). Each later mask therefore depends on every earlier plain byte. A key with low
		// byte 0x0F turns 0x34 into 0x3B.
		while (pos < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
			counter = (toggle + 111) % 128;
			byte original = bytes[pos];
			bytes[pos] = (byte) (original ^ (byte) (key & 0xff));
			Class<Integer> intType = int.class;
			int rotated = key << org.bouncycastle.jce.provider.a.o(intType, 8, pos);
			key = (key >>> org.bouncycastle.jce.provider.a.b(8, intType, pos, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | rotated)
					* ~(original & 0xff);
			pos++;
			counter = (toggle + 5) % 128;
		}
		long resultLong = 0L;
		while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
			int packStep = toggle + 107;
			counter = packStep % 128;
			if (packStep % 2 != 0) {
				resultLong -= (long) (bytes[index] & 0x7475) >>> index - 32;
				index += 123;
				continue;
			}
			// Reassembles the masked bytes in the same little-endian order. Byte i goes to bits
			// 8i..8i+7, so 0x3B at i = 0 and 0x12 at i = 1 form 0x123B.
			resultLong |= (long) (bytes[index] & 0xff) << index * 8;
			index++;
		}
		// Only the encoded long is kept. No field holds the plain address of the callback slot.
		encoded.setLong(0L, resultLong);
		this.firstCallbackRef = encoded;
	}
	
	/**
	 * Same idea as setFirstCallback, but the pointer goes at offset 98. The Ref is a single XOR of
	 * the address with 0x3b934f7b instead of the byte-wise rolling key.
	 */
	public void setSecondCallback(Callback callback) {
		TrackedMemory block = this.secondCallbackBlock;
		if (block != null) {
			counter = (toggle + 93) % 128;
			try {
				block.dispose();
			} finally {
				this.secondCallbackBlock = null;
			}
		}
		Class<Long> longType = long.class;
		int nativeSize = Native.getNativeSize(longType);
		int base = counter;
		int sum = base + 91;
		toggle = sum % 128;
		// Padding is 129 when counter + 91 is odd, otherwise 4312. Either way it covers offset 98
		// plus an 8-byte pointer.
		int extra = sum % 2 == 0 ? 4312 : 129;
		base += 89;
		toggle = base % 128;
		if (base % 2 == 0) {
			throw null;
		}
		TrackedMemory newBlock = this.secondCallbackBlock = new TrackedMemory(nativeSize + extra);
		advanceCounters();
		long offset = 98;
		newBlock.setPointer(offset, CallbackReference.getFunctionPointer(callback));
		TrackedMemory oldRef = this.secondCallbackRef;
		if (oldRef != null) {
			counter = (toggle + 11) % 128;
			try {
				oldRef.dispose();
			} finally {
				this.secondCallbackRef = null;
			}
		}
		long nativeValue = Pointer.nativeValue(this.secondCallbackBlock);
		advanceCounters();
		long refSize = Native.getNativeSize(longType);
		TrackedMemory encoded = new TrackedMemory(refSize);
		// The mask is below 2^32, so only the low 32 bits change. For an address + 98 of
		// 0x10000062 the stored value is 0x2B934F19.
		encoded.setLong(0L, (nativeValue + offset) ^ 0x3b934f7bL);
		toggle = (counter + 31) % 128;
		this.secondCallbackRef = encoded;
	}
	
	/**
	 * Writes one int at offset 80 of a fresh block of 4 + 121 = 125 bytes, which leaves room for
	 * the 4-byte value. secondIntRef receives that address encoded with the rolling-key scheme.
	 */
	public void writeSecondInt(int value) {
		counter = (toggle + 25) % 128;
		TrackedMemory block = this.secondIntBlock;
		if (block != null) {
			try {
				block.dispose();
			} finally {
				this.secondIntBlock = null;
			}
		}
		int nativeSize = Native.getNativeSize(int.class);
		int sum = counter + 93;
		toggle = sum % 128;
		if (sum % 2 == 0) {
			int trap = 32 / 0;
		}
		nativeSize += 121;
		TrackedMemory newBlock = this.secondIntBlock = new TrackedMemory(nativeSize);
		int step = toggle + 59;
		counter = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		long offset = 80;
		newBlock.setInt(offset, value);
		TrackedMemory oldRef = this.secondIntRef;
		if (oldRef != null) {
			try {
				oldRef.dispose();
			} finally {
				this.secondIntRef = null;
			}
		}
		long nativeValue = Pointer.nativeValue(this.secondIntBlock);
		int check = toggle + 59;
		counter = check % 128;
		if (check % 2 != 0) {
			throw null;
		}
		// The encoded address points straight at the stored int, not at a pointer to it.
		long address = nativeValue + offset;
		Class<Long> longType = long.class;
		long refSize = Native.getNativeSize(longType);
		TrackedMemory encoded = new TrackedMemory(refSize);
		byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
		for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
			int shift = i * 8;
			bytes[i] = (byte) (int) ((255L << shift & address) >> shift);
		}
		// Same rolling-key encoding as setFirstCallback, starting from a different key. Encoding
		// the same address gives a different stored value.
		int key = 1400229394;
		for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
			byte original = bytes[i];
			bytes[i] = (byte) (original ^ (byte) (key & 0xff));
			Class<Integer> intType = int.class;
			int rotated = key << org.bouncycastle.jce.provider.a.o(intType, 8, i);
			key = (key >>> org.bouncycastle.jce.provider.a.b(8, intType, i, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | rotated)
					* ~(original & 0xff);
		}
		long resultLong = 0L;
		for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
			toggle = (counter + 85) % 128;
			resultLong |= (long) (bytes[i] & 0xff) << i * 8;
		}
		encoded.setLong(0L, resultLong);
		int tail = counter;
		int tailStep = tail + 25;
		toggle = tailStep % 128;
		if (tailStep % 2 == 0) {
			int trap = 62 / 0;
		}
		this.secondIntRef = encoded;
		tail += 45;
		toggle = tail % 128;
		if (tail % 2 == 0) {
			throw null;
		}
	}
	
	/**
	 * Needs all eleven input Refs to be set. If any is null, control leaves the labelled block and
	 * the method throws an IOException. Otherwise it rebuilds the three result blocks, calls the
	 * native function and returns the int found at offset 74 of resultBlock.
	 */
	public int runNativeCall() throws IOException {
		// A break to allSet skips the call and goes to the error path below the block.
		allSet: {
			if (firstCallbackRef != null && secondCallbackRef != null && thirdCallbackRef != null) {
				int base = counter;
				toggle = (base + 43) % 128;
				if (fourthCallbackRef != null) {
					base += 115;
					int next = base % 128;
					toggle = next;
					if (fifthCallbackRef != null && textBufferRef != null && stringBufferRef != null && this.intArrayRef != null) {
						next += 65;
						int step = next % 128;
						counter = step;
						if (firstIntRef != null) {
							step += 81;
							toggle = step % 128;
							if (step % 2 == 0) {
								TrackedMemory longRef = this.longArrayRef;
								int trap = 13 / 0;
								if (longRef == null) {
									break allSet;
								}
							} else if (this.longArrayRef == null) {
								break allSet;
							}
							if (secondIntRef != null) {
								// The previous result memory is freed here, so a pointer to it
								// from an earlier call is no longer usable.
								TrackedMemory oldResult = resultBlock;
								if (oldResult != null) {
									try {
										oldResult.dispose();
									} finally {
										resultBlock = null;
									}
								}
								int nativeSize = Native.getNativeSize(int.class);
								int sizeStep = toggle + 1;
								counter = sizeStep % 128;
								// resultBlock is 4 + 107 or 4 + 113 bytes, depending on parity.
								// Both sizes hold an int at offset 74.
								int extra = sizeStep % 2 != 0 ? 107 : 113;
								resultBlock = new TrackedMemory(nativeSize + extra);
								TrackedMemory oldPointer = resultPointer;
								if (oldPointer != null) {
									try {
										oldPointer.dispose();
									} finally {
										resultPointer = null;
									}
								}
								Class<Long> longType = long.class;
								long pointerSize = Native.getNativeSize(longType);
								TrackedMemory pointerBlock = resultPointer = new TrackedMemory(pointerSize);
								long nativeValue = Pointer.nativeValue(resultBlock);
								counter = ((toggle = (counter + 1) % 128) + 101) % 128;
								// Offset 74 is used both for the address stored in resultPointer
								// and for the read after the call. Changing one requires changing
								// the other.
								long offset = 74;
								pointerBlock.setPointer(0L, new Pointer(nativeValue + offset));
								TrackedMemory oldRef = resultRef;
								if (oldRef != null) {
									try {
										oldRef.dispose();
									} finally {
										resultRef = null;
									}
								}
								// What gets encoded is the address of resultPointer, the block
								// holding the data address. This matches the layout of the text,
								// string and array Refs.
								long pointerAddress = Pointer.nativeValue(resultPointer);
								long refSize = Native.getNativeSize(longType);
								TrackedMemory encoded = new TrackedMemory(refSize);
								byte[] bytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
								for (int i = 0; i
										< Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
									toggle = (counter + 53) % 128;
									int shift = i * 8;
									bytes[i] = (byte) (int) ((pointerAddress & 255L << shift) >> shift);
								}
								int key = 1624624912;
								int pos = 0;
								while (pos < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
									byte original = bytes[pos];
									bytes[pos] = (byte) (original ^ (byte) (key & 0xff));
									Class<Integer> intType = int.class;
									int rotated = key << org.bouncycastle.jce.provider.a.o(intType, 8, pos);
									key = (key >>> org.bouncycastle.jce.provider.a.b(8, intType, pos,
											org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | rotated) * ~(original & 0xff);
									pos++;
									counter = (toggle + 69) % 128;
								}
								long resultLong = 0L;
								for (int i = 0; i
										< Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
									counter = (toggle + 49) % 128;
									resultLong |= (long) (bytes[i] & 0xff) << i * 8;
								}
								encoded.setLong(0L, resultLong);
								resultRef = encoded;
								// Passes the encoded result Ref first, then the eleven input Refs
								// in the same order as the null checks above.
								NativeCalls.library._KBBeBVsz3au5Hjv4VoBJsa(encoded, firstCallbackRef, secondCallbackRef,
										thirdCallbackRef, fourthCallbackRef, fifthCallbackRef, textBufferRef, stringBufferRef,
										this.intArrayRef, firstIntRef, this.longArrayRef, secondIntRef);
								int[] finalDataReturn = new int[1];
								Memory memory = resultBlock;
								counter = ((toggle = (counter + 1) % 128) + 101) % 128;
								// Copies one int from resultBlock into Java before returning.
								// Later calls that free resultBlock do not change a value already
								// returned.
								memory.read(offset, finalDataReturn, 0, 1);
								return finalDataReturn[0];
							}
						}
					}
				}
			}
		}
		// Не все аргументы заданы: расшифровка текста ошибки
		byte shiftBy = (byte) (122 - (ViewConfiguration.getTapTimeout() >> 16));
		int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
		int length = 49 - lastIndexOf;
		char[] source = ""
				.toCharArray();
		decodeCounter = (decodeToggle + 33) % 128;
		// DigraphState carries the current position, the two characters of the pair and their row
		// and column while pairs are processed.
		DigraphState state = new DigraphState();
		char[] table = emptyChars;
		// Builds a 25-entry substitution square. Each entry is a table value XORed with a long
		// constant and truncated to 16 bits by the char cast.
		char[] square = new char[25];
		for (int i = 0; i < 25; i++) {
			decodeToggle = (decodeCounter + 81) % 128;
			square[i] = (char) (int) (table[i] ^ 0x3818ba440ff59646L);
		}
		// width is the row length of the square. Each character is split into a row (char / width)
		// and a column (char % width).
		char width = (char) (int) (38467 ^ 0x3818ba440ff59646L);
		char[] decoded = new char[length];
		int limit;
		// With an odd length, one character is handled on its own by subtracting or shifting by
		// shiftBy, so the pair loop covers an even count. With an even length, every character
		// goes through the pair loop.
		if (length % 2 != 0) {
			int step = decodeCounter + 113;
			decodeToggle = step % 128;
			if (step % 2 == 0) {
				limit = 102 - lastIndexOf;
				decoded[limit] = (char) (source[limit] << shiftBy);
			} else {
				limit = 48 - lastIndexOf;
				decoded[limit] = (char) (source[limit] - shiftBy);
			}
		} else {
			limit = length;
		}
		if (limit > 1) {
			decodeToggle = (decodeCounter + 65) % 128;
			state.position = 0;
			// Processes two characters per pass until position reaches limit.
			while (true) {
				int position = state.position;
				if (position >= limit) {
					break;
				}
				int base = decodeCounter;
				int sum = base + 57;
				int next = sum % 128;
				decodeToggle = next;
				// Both arms load the same pair and compare them in the same way, so the sum's
				// parity only moves decodeToggle. Equal characters are each reduced by shiftBy.
				if (sum % 2 == 0 ? (state.first = source[position]) == (state.second = source[position + 1])
						: (state.first = source[position]) == (state.second = source[position + 1])) {
					decoded[position] = (char) (state.first - shiftBy);
					decoded[position + 1] = (char) (state.second - shiftBy);
				} else {
					char firstChar = state.first;
					int firstRow = firstChar / width;
					state.firstRow = firstRow;
					int firstColumn = firstChar % width;
					state.firstColumn = firstColumn;
					char secondChar = state.second;
					int secondRow = secondChar / width;
					state.secondRow = secondRow;
					int secondColumn = secondChar % width;
					state.secondColumn = secondColumn;
					// Same column: each row is replaced by the result of Y2.d and the column is
					// kept. Same row: each column is replaced the same way. Otherwise the two
					// columns are swapped.
					if (firstColumn == secondColumn) {
						next += 97;
						decodeCounter = next % 128;
						int shiftedFirstRow = state.firstRow = Y2.d(firstRow, width, 1, width);
						int shiftedSecondRow = state.secondRow = Y2.d(secondRow, width, 1, width);
						decoded[position] = square[shiftedFirstRow * width + firstColumn];
						decoded[position + 1] = square[shiftedSecondRow * width + secondColumn];
					} else if (firstRow == secondRow) {
						base += 19;
						decodeToggle = base % 128;
						int shiftedFirstColumn = state.firstColumn = Y2.d(firstColumn, width, 1, width);
						int shiftedSecondColumn = state.secondColumn = Y2.d(secondColumn, width, 1, width);
						decoded[position] = square[firstRow * width + shiftedFirstColumn];
						decoded[position + 1] = square[secondRow * width + shiftedSecondColumn];
					} else {
						// Rectangle case with width 5 and characters 7 and 13: rows 1 and 2,
						// columns 2 and 3. The output is square[1*5+3] = square[8], then
						// square[2*5+2] = square[12].
						decoded[position] = square[firstRow * width + secondColumn];
						decoded[position + 1] = square[secondRow * width + firstColumn];
					}
				}
				position += 2;
				state.position = position;
			}
		}
		// A final XOR with 0x359a is applied to every character, including any one handled outside
		// the pair loop.
		for (int i = 0; i < length; i++) {
			decodeCounter = (decodeToggle + 105) % 128;
			decoded[i] ^= 0x359a;
		}
		String message = ((String) (new Object[]{new String(decoded)})[0]).intern();
		// The checked exception reports that the call was attempted before every input was set.
		throw new IOException(message);
	}
	
	/**
	 * Zero-length source array for the substitution square built in runNativeCall.
	 */
	public static final char[] emptyChars = {};
	
	/**
	 * Encodes with the platform default charset and stores the bytes in the text buffer, not the
	 * string buffer; writeStringDefault is the one that uses the string buffer.
	 */
	public void writeString(String input) throws IOException {
		toggle = (counter + 49) % 128;
		writeTextWithCharset(input, Charset.defaultCharset());
		int sum = toggle + 35;
		counter = sum % 128;
		if (sum % 2 != 0) {
			throw null;
		}
	}
	
	/**
	 * allocIntArray stores buffer + 88 in intArrayPointer, so the ints are written at offset 88
	 * and the pointer lands on the first element. For 3 ints the buffer is 12 + 139 = 151 bytes,
	 * or 12 + 25128, and the data fills offsets 88..99.
	 */
	public void writeIntArray(int[] arr) throws IOException {
		counter = (toggle + 53) % 128;
		allocIntArray(arr.length);
		Memory buffer = this.intArrayBuffer;
		toggle = ((counter = (toggle + 87) % 128) + 79) % 128;
		buffer.write(88, arr, 0, arr.length);
		int sum = counter + 101;
		toggle = sum % 128;
		if (sum % 2 == 0) {
			throw null;
		}
	}
	
	public void writeLongArray(long[] arr) throws IOException {
		int sum = counter + 91;
		toggle = sum % 128;
		if (sum % 2 == 0) {
			allocLongArray(arr.length);
			Memory buffer = this.longArrayBuffer;
			stepCounters();
			buffer.write(0, arr, 1, arr.length);
		} else {
			// allocLongArray stores buffer + 76 as the data start, and this branch writes the
			// whole array at offset 76 to match. The 81 or 107 bytes of padding cover that offset.
			allocLongArray(arr.length);
			Memory buffer = this.longArrayBuffer;
			stepCounters();
			buffer.write(76, arr, 0, arr.length);
		}
	}
	
	/**
	 * Encodes the string with the given charset into the string buffer, followed by a terminating
	 * zero byte, so the native side can read it as a C string.
	 */
	public void writeStringWithCharset(String s, Charset cs) throws IOException {
		int sum = toggle + 49;
		counter = sum % 128;
		if (sum % 2 != 0) {
			byte[] b = s.getBytes(cs);
			allocStringBuffer(b.length >>> 1);
			Memory buffer = this.stringBuffer;
			stringOffset();
			buffer.write(0, b, 0, b.length);
			Memory target = this.stringBuffer;
			int shiftVal = b.length;
			target.setByte(stringOffset() * shiftVal, (byte) 1);
		} else {
			// One extra byte for the terminator. "abc" in UTF-8 is 3 bytes, so the buffer is 4 +
			// 101 = 105 bytes, with data at offset 63 or 72 and the 0 byte right after it.
			byte[] b = s.getBytes(cs);
			allocStringBuffer(b.length + 1);
			this.stringBuffer.write(stringOffset(), b, 0, b.length);
			Memory target = this.stringBuffer;
			int shiftVal = b.length;
			target.setByte(stringOffset() + shiftVal, (byte) 0);
		}
		int next = toggle + 111;
		counter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}
	
	/**
	 * Uses the string buffer with the platform default charset, unlike writeString, which fills
	 * the text buffer.
	 */
	public void writeStringDefault(String str) throws IOException {
		counter = (toggle + 39) % 128;
		writeStringWithCharset(str, Charset.defaultCharset());
		toggle = (counter + 43) % 128;
	}
	
	/**
	 * Allocates count + 101 bytes, which fits count bytes at either offset that stringOffset
	 * returns (63 or 72). It then stores buffer + offset in stringBufferPointer and keeps the
	 * rolling-key encoding of the pointer block's address in stringBufferRef.
	 */
	public void allocStringBuffer(int count) {
		int step = (toggle + 5) % 128;
		counter = step;
		TrackedMemory oldBuffer = this.stringBuffer;
		if (oldBuffer != null) {
			step += 37;
			toggle = step % 128;
			int parity = step % 2;
			disposeBuffer: {
				try {
					if (parity != 0) {
						oldBuffer.dispose();
						break disposeBuffer;
					}
					oldBuffer.dispose();
				} finally {
					this.stringBuffer = null;
				}
				throw null;
			}
		}
		Class<Byte> byteType = byte.class;
		int dataSize = Native.getNativeSize(byteType) * count;
		toggle = ((counter = (toggle + 81) % 128) + 17) % 128;
		this.stringBuffer = new TrackedMemory(dataSize + 101);
		TrackedMemory oldPointer = this.stringBufferPointer;
		if (oldPointer != null) {
			try {
				oldPointer.dispose();
			} finally {
				this.stringBufferPointer = null;
			}
		}
		Class<Long> longType = long.class;
		long pointerSize = Native.getNativeSize(longType);
		TrackedMemory pointerBlock = this.stringBufferPointer = new TrackedMemory(pointerSize);
		// The data start published here includes stringOffset(), so whoever writes the data must
		// place it at the same offset.
		long ptrVal = Pointer.nativeValue(this.stringBuffer) + stringOffset();
		pointerBlock.setPointer(0L, new Pointer(ptrVal));
		TrackedMemory oldRef = this.stringBufferRef;
		int index = 0;
		disposeRef: {
			if (oldRef != null) {
				int refStep = counter + 15;
				toggle = refStep % 128;
				int refParity = refStep % 2;
				disposeCheck: {
					try {
						if (refParity == 0) {
							oldRef.dispose();
							break disposeCheck;
						}
						oldRef.dispose();
					} finally {
						this.stringBufferRef = null;
					}
					break disposeRef;
				}
				int trap = 27 / 0;
			}
		}
		// Encodes the address of the pointer block, not of the data, so native code must follow
		// one pointer to reach the bytes.
		long oPtr = Pointer.nativeValue(this.stringBufferPointer);
		long refSize = Native.getNativeSize(longType);
		TrackedMemory encoded = new TrackedMemory(refSize);
		byte[] byteArr = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byteType)];
		for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
			int shift = i * 8;
			byteArr[i] = (byte) (int) ((255L << shift & oPtr) >> shift);
		}
		toggle = (counter + 47) % 128;
		int xorKey = 1925341536;
		for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
			byte original = byteArr[i];
			byteArr[i] = (byte) (original ^ (byte) (xorKey & 0xff));
			Class<Integer> intType = int.class;
			int rotated = xorKey << org.bouncycastle.jce.provider.a.o(intType, 8, i);
			xorKey = (xorKey >>> org.bouncycastle.jce.provider.a.b(8, intType, i, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | rotated)
					* ~(original & 0xff);
		}
		long resultLong = 0L;
		while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
			int packStep = toggle = (counter + 105) % 128;
			resultLong |= (long) (byteArr[index] & 0xff) << index * 8;
			index++;
			counter = (packStep + 61) % 128;
		}
		encoded.setLong(0L, resultLong);
		this.stringBufferRef = encoded;
	}
	
	/**
	 * Writes the bytes plus a 0 terminator into the text buffer. textOffset only assigns toggle,
	 * and nothing after allocTextBuffer's own textOffset call assigns counter, so both writes use
	 * the same offset that the pointer block holds.
	 */
	public void writeTextWithCharset(String str, Charset charset) throws IOException {
		toggle = (counter + 25) % 128;
		byte[] b = str.getBytes(charset);
		allocTextBuffer(b.length + 1);
		this.textBuffer.write(textOffset(), b, 0, b.length);
		Memory target = this.textBuffer;
		int shiftVal = b.length;
		target.setByte(textOffset() + shiftVal, (byte) 0);
		counter = (toggle + 103) % 128;
	}
	
	/**
	 * Allocates count bytes plus 66 or 125 bytes of padding. It stores buffer + textOffset() in
	 * textBufferPointer and keeps that pointer block's address XORed with 0x4bde56cb in
	 * textBufferRef.
	 */
	public void allocTextBuffer(int count) {
		TrackedMemory oldBuffer = this.textBuffer;
		if (oldBuffer != null) {
			try {
				oldBuffer.dispose();
			} finally {
				this.textBuffer = null;
			}
		}
		int dataSize = Native.getNativeSize(byte.class) * count;
		int base = toggle;
		int sum = base + 63;
		counter = sum % 128;
		int extra = sum % 2 != 0 ? 66 : 125;
		base += 15;
		counter = base % 128;
		this.textBuffer = new TrackedMemory(dataSize + extra);
		TrackedMemory oldPointer = this.textBufferPointer;
		if (oldPointer != null) {
			int step = counter + 87;
			toggle = step % 128;
			int parity = step % 2;
			disposePointer: {
				try {
					if (parity != 0) {
						oldPointer.dispose();
						break disposePointer;
					}
					oldPointer.dispose();
				} finally {
					this.textBufferPointer = null;
				}
				throw null;
			}
		}
		Class<Long> longType = long.class;
		long pointerSize = Native.getNativeSize(longType);
		TrackedMemory pointerBlock = this.textBufferPointer = new TrackedMemory(pointerSize);
		// This offset must equal the one used by writeTextWithCharset. Only toggle is assigned
		// from here to the end of the method, which keeps them equal.
		long ptrVal = Pointer.nativeValue(this.textBuffer) + textOffset();
		pointerBlock.setPointer(0L, new Pointer(ptrVal));
		TrackedMemory oldRef = this.textBufferRef;
		if (oldRef != null) {
			try {
				oldRef.dispose();
			} finally {
				this.textBufferRef = null;
			}
			toggle = (counter + 103) % 128;
		}
		long lVal = Pointer.nativeValue(this.textBufferPointer);
		long refSize = Native.getNativeSize(longType);
		TrackedMemory encoded = new TrackedMemory(refSize);
		encoded.setLong(0L, lVal ^ 0x4bde56cbL);
		toggle = (counter + 35) % 128;
		this.textBufferRef = encoded;
	}
	
	/**
	 * Allocates 4 bytes per int plus 139 or 25128 bytes of padding. intArrayPointer points at
	 * buffer + 88, the offset writeIntArray uses, and intArrayRef holds the rolling-key encoding
	 * of the pointer block's address.
	 */
	public void allocIntArray(int count) {
		counter = (toggle + 41) % 128;
		TrackedMemory oldBuffer = this.intArrayBuffer;
		if (oldBuffer != null) {
			try {
				oldBuffer.dispose();
			} finally {
				this.intArrayBuffer = null;
			}
		}
		int dataSize = Native.getNativeSize(int.class) * count;
		int sum = counter + 33;
		toggle = sum % 128;
		int extra = sum % 2 == 0 ? 25128 : 139;
		this.intArrayBuffer = new TrackedMemory(dataSize + extra);
		TrackedMemory oldPointer = this.intArrayPointer;
		if (oldPointer != null) {
			toggle = (counter + 69) % 128;
			try {
				oldPointer.dispose();
			} finally {
				this.intArrayPointer = null;
			}
			counter = (toggle + 1) % 128;
		}
		Class<Long> longType = long.class;
		long pointerSize = Native.getNativeSize(longType);
		TrackedMemory pointerBlock = this.intArrayPointer = new TrackedMemory(pointerSize);
		long ptrVal = Pointer.nativeValue(this.intArrayBuffer);
		toggle = ((counter = (toggle + 87) % 128) + 79) % 128;
		pointerBlock.setPointer(0L, new Pointer(ptrVal + 88));
		TrackedMemory oldRef = this.intArrayRef;
		if (oldRef != null) {
			try {
				oldRef.dispose();
			} finally {
				this.intArrayRef = null;
			}
		}
		long qPtr = Pointer.nativeValue(this.intArrayPointer);
		long refSize = Native.getNativeSize(longType);
		TrackedMemory encoded = new TrackedMemory(refSize);
		byte[] byteArr = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
		counter = (toggle + 55) % 128;
		for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
			counter = (toggle + 81) % 128;
			int shift = i * 8;
			byteArr[i] = (byte) (int) ((255L << shift & qPtr) >> shift);
		}
		int xorKey = 1852128913;
		for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
			counter = (toggle + 93) % 128;
			byte original = byteArr[i];
			byteArr[i] = (byte) (original ^ (byte) (xorKey & 0xff));
			Class<Integer> intType = int.class;
			int rotated = xorKey << org.bouncycastle.jce.provider.a.o(intType, 8, i);
			xorKey = (xorKey >>> org.bouncycastle.jce.provider.a.b(8, intType, i, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | rotated)
					* ~(original & 0xff);
		}
		long resultLong = 0L;
		for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
			counter = (toggle + 105) % 128;
			resultLong |= (long) (byteArr[i] & 0xff) << i * 8;
		}
		encoded.setLong(0L, resultLong);
		this.intArrayRef = encoded;
		int tail = toggle + 19;
		counter = tail % 128;
		if (tail % 2 != 0) {
			int trap = 79 / 0;
		}
	}
	
	/**
	 * Allocates 8 bytes per long plus 81 or 107 bytes of padding. longArrayPointer points at
	 * buffer + 76, and longArrayRef holds the rolling-key encoding of the pointer block's address.
	 */
	public void allocLongArray(int count) {
		toggle = (counter + 67) % 128;
		TrackedMemory oldBuffer = this.longArrayBuffer;
		if (oldBuffer != null) {
			try {
				oldBuffer.dispose();
			} finally {
				this.longArrayBuffer = null;
			}
		}
		Class<Long> longType = long.class;
		int dataSize = Native.getNativeSize(longType) * count;
		int sum = counter + 59;
		toggle = sum % 128;
		int extra = sum % 2 == 0 ? 81 : 107;
		this.longArrayBuffer = new TrackedMemory(dataSize + extra);
		TrackedMemory oldPointer = this.longArrayPointer;
		if (oldPointer != null) {
			toggle = (counter + 53) % 128;
			try {
				oldPointer.dispose();
			} finally {
				this.longArrayPointer = null;
			}
		}
		long pointerSize = Native.getNativeSize(longType);
		TrackedMemory pointerBlock = this.longArrayPointer = new TrackedMemory(pointerSize);
		long ptrVal = Pointer.nativeValue(this.longArrayBuffer);
		stepCounters();
		pointerBlock.setPointer(0L, new Pointer(ptrVal + 76));
		TrackedMemory oldRef = this.longArrayRef;
		if (oldRef != null) {
			try {
				oldRef.dispose();
			} finally {
				this.longArrayRef = null;
			}
		}
		long wPtr = Pointer.nativeValue(this.longArrayPointer);
		long refSize = Native.getNativeSize(longType);
		TrackedMemory encoded = new TrackedMemory(refSize);
		byte[] byteArr = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
		int index = 0;
		for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
			int shift = i * 8;
			byteArr[i] = (byte) (int) ((255L << shift & wPtr) >> shift);
		}
		// A different starting key from the other rolling-key Refs, so identical addresses never
		// encode alike across Refs.
		int xorKey = 963282637;
		int pos = 0;
		while (pos < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
			toggle = (counter + 115) % 128;
			byte original = byteArr[pos];
			byteArr[pos] = (byte) (original ^ (byte) (xorKey & 0xff));
			Class<Integer> intType = int.class;
			int rotated = xorKey << org.bouncycastle.jce.provider.a.o(intType, 8, pos);
			xorKey = (xorKey >>> org.bouncycastle.jce.provider.a.b(8, intType, pos, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | rotated)
					* ~(original & 0xff);
			pos++;
			counter = (toggle + 9) % 128;
		}
		long resultLong = 0L;
		for (; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
			resultLong |= (long) (byteArr[index] & 0xff) << index * 8;
		}
		encoded.setLong(0L, resultLong);
		this.longArrayRef = encoded;
	}
	
	/**
	 * Stores one int at offset 119 or 102 of a 4 + 153 = 157 byte block. Both offsets leave room
	 * for 4 bytes.
	 */
	public void writeFirstInt(int value) {
		int step = (toggle + 73) % 128;
		counter = step;
		TrackedMemory oldBlock = this.firstIntBlock;
		if (oldBlock != null) {
			step += 105;
			toggle = step % 128;
			int parity = step % 2;
			disposeBlock: {
				try {
					if (parity != 0) {
						oldBlock.dispose();
						break disposeBlock;
					}
					oldBlock.dispose();
				} finally {
					this.firstIntBlock = null;
				}
				throw null;
			}
		}
		int nativeSize = Native.getNativeSize(int.class);
		toggle = ((counter = (toggle + 59) % 128) + 23) % 128;
		TrackedMemory newBlock = this.firstIntBlock = new TrackedMemory(nativeSize + 153);
		int sum = toggle + 5;
		counter = sum % 128;
		int parity = sum % 2;
		int defaultOffset = 102;
		// The offset is chosen by the parity of toggle + 5. With toggle = 0, the sum 5 is odd, so
		// the int goes to offset 119.
		newBlock.setInt(parity != 0 ? 119 : 102, value);
		TrackedMemory oldRef = this.firstIntRef;
		if (oldRef != null) {
			counter = (toggle + 121) % 128;
			try {
				oldRef.dispose();
			} finally {
				this.firstIntRef = null;
			}
		}
		long nativeValue = Pointer.nativeValue(this.firstIntBlock);
		int check = toggle + 5;
		counter = check % 128;
		// Recomputes the same parity. toggle is not reassigned between the two checks, so the
		// encoded address always matches where the int was written.
		long ptrVal = nativeValue + (check % 2 != 0 ? 119 : defaultOffset);
		long refSize = Native.getNativeSize(long.class);
		TrackedMemory encoded = new TrackedMemory(refSize);
		// The address is XORed with 0x15494927, which changes only the low 32 bits.
		encoded.setLong(0L, ptrVal ^ 0x15494927L);
		int last = toggle;
		this.firstIntRef = encoded;
		counter = (last + 19) % 128;
	}
	
	/**
	 * Releases all twelve groups in the same order on both branches. Each group's fields end up
	 * null because every dispose clears its field in a finally.
	 */
	public void disposeAll() {
		int sum = toggle + 97;
		counter = sum % 128;
		if (sum % 2 == 0) {
			disposeFirstCallback();
			disposeSecondCallback();
			disposeThirdCallback();
			disposeFourthCallback();
			disposeFifthCallback();
			disposeTextBuffer();
			disposeStringBuffer();
			disposeIntArray();
			disposeFirstInt();
			disposeLongArray();
			disposeSecondInt();
			disposeResult();
			return;
		}
		disposeFirstCallback();
		disposeSecondCallback();
		disposeThirdCallback();
		disposeFourthCallback();
		disposeFifthCallback();
		disposeTextBuffer();
		disposeStringBuffer();
		disposeIntArray();
		disposeFirstInt();
		disposeLongArray();
		disposeSecondInt();
		disposeResult();
		throw null;
	}
	
	/**
	 * Stores the callback pointer at offset 14 or 72, chosen by the parity of counter + 55, in a
	 * block of 8 + 97 or 8 + 105 bytes.
	 */
	public void setThirdCallback(Callback cb) {
		int base = toggle;
		int sum = base + 75;
		counter = sum % 128;
		if (sum % 2 != 0) {
			throw null;
		}
		TrackedMemory oldBlock = this.thirdCallbackBlock;
		if (oldBlock != null) {
			base += 69;
			counter = base % 128;
			try {
				oldBlock.dispose();
			} finally {
				this.thirdCallbackBlock = null;
			}
		}
		Class<Long> longType = long.class;
		int nativeSize = Native.getNativeSize(longType);
		int sizeStep = toggle + 111;
		counter = sizeStep % 128;
		int extra = sizeStep % 2 != 0 ? 97 : 105;
		TrackedMemory newBlock = this.thirdCallbackBlock = new TrackedMemory(nativeSize + extra);
		int offsetStep = counter + 55;
		toggle = offsetStep % 128;
		int parity = offsetStep % 2;
		int defaultOffset = 72;
		newBlock.setPointer(parity == 0 ? 14 : 72, CallbackReference.getFunctionPointer(cb));
		TrackedMemory oldRef = this.thirdCallbackRef;
		if (oldRef != null) {
			try {
				oldRef.dispose();
			} finally {
				this.thirdCallbackRef = null;
			}
		}
		long nativeValue = Pointer.nativeValue(this.thirdCallbackBlock);
		// counter is not reassigned since the offset was chosen, so this parity check picks the
		// same offset that the pointer was written to.
		int check = counter + 55;
		toggle = check % 128;
		long ptrVal = nativeValue + (check % 2 == 0 ? 14 : defaultOffset);
		long refSize = Native.getNativeSize(longType);
		TrackedMemory encoded = new TrackedMemory(refSize);
		byte[] byteArr = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
		int index = 0;
		for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
			toggle = (counter + 123) % 128;
			int shift = i * 8;
			byteArr[i] = (byte) (int) ((255L << shift & ptrVal) >> shift);
		}
		int xorKey = 1651989008;
		for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
			counter = (toggle + 5) % 128;
			byte original = byteArr[i];
			byteArr[i] = (byte) (original ^ (byte) (xorKey & 0xff));
			Class<Integer> intType = int.class;
			int rotated = xorKey << org.bouncycastle.jce.provider.a.o(intType, 8, i);
			xorKey = (xorKey >>> org.bouncycastle.jce.provider.a.b(8, intType, i, org.bouncycastle.jce.provider.a.c(intType, 8, 1))
					| rotated) * ~(original & 0xff);
		}
		long resultLong = 0L;
		while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
			int packStep = toggle + 119;
			counter = packStep % 128;
			if (packStep % 2 != 0) {
				resultLong -= (long) (byteArr[index] & 0x803) >> index + 75;
				index += 54;
				continue;
			}
			resultLong |= (long) (byteArr[index] & 0xff) << index * 8;
			index++;
		}
		encoded.setLong(0L, resultLong);
		this.thirdCallbackRef = encoded;
	}
	
	/**
	 * Fixed layout: a 127-byte block with the pointer at offset 70. The Ref is the address + 70
	 * XORed with 0x7120d660.
	 */
	public void setFourthCallback(Callback callback) {
		TrackedMemory oldBlock = this.fourthCallbackBlock;
		if (oldBlock != null) {
			counter = (toggle + 109) % 128;
			try {
				oldBlock.dispose();
			} finally {
				this.fourthCallbackBlock = null;
			}
		}
		Class<Long> longType = long.class;
		int nativeSize = Native.getNativeSize(longType);
		counter = ((toggle = (counter + 45) % 128) + 105) % 128;
		TrackedMemory newBlock = this.fourthCallbackBlock = new TrackedMemory(nativeSize + 119);
		toggle = (counter + 37) % 128;
		long offset = 70;
		newBlock.setPointer(offset, CallbackReference.getFunctionPointer(callback));
		TrackedMemory oldRef = fourthCallbackRef;
		if (oldRef != null) {
			try {
				oldRef.dispose();
			} finally {
				fourthCallbackRef = null;
			}
			toggle = (counter + 81) % 128;
		}
		long nativeValue = Pointer.nativeValue(this.fourthCallbackBlock);
		toggle = (counter + 37) % 128;
		long refSize = Native.getNativeSize(longType);
		TrackedMemory encoded = new TrackedMemory(refSize);
		encoded.setLong(0L, 0x7120d660L ^ (nativeValue + offset));
		int step = toggle = (counter + 65) % 128;
		fourthCallbackRef = encoded;
		int tail = step + 99;
		counter = tail % 128;
		if (tail % 2 != 0) {
			throw null;
		}
	}
	
	/**
	 * Stores the callback pointer at offset 119 or 84, chosen by the parity of toggle + 27. The
	 * block size is 8 + 133 or 8 + 21266 bytes, and both hold a pointer at offset 119.
	 */
	public void setFifthCallback(Callback callback) {
		int sum = counter + 71;
		toggle = sum % 128;
		int parity = sum % 2;
		int index = 0;
		disposeBlock: {
			if (parity == 0) {
				TrackedMemory oldBlock = this.fifthCallbackBlock;
				int trap = 70 / 0;
				if (oldBlock == null) {
					break disposeBlock;
				}
			} else if (this.fifthCallbackBlock == null) {
				break disposeBlock;
			}
			try {
				this.fifthCallbackBlock.dispose();
			} finally {
				this.fifthCallbackBlock = null;
			}
		}
		Class<Long> longType = long.class;
		int nativeSize = Native.getNativeSize(longType);
		int sizeStep = counter + 81;
		int next = sizeStep % 128;
		toggle = next;
		int extra = sizeStep % 2 == 0 ? 21266 : 133;
		next += 93;
		counter = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		TrackedMemory newBlock = this.fifthCallbackBlock = new TrackedMemory(nativeSize + extra);
		int offsetStep = toggle + 27;
		counter = offsetStep % 128;
		int offsetParity = offsetStep % 2;
		int defaultOffset = 84;
		newBlock.setPointer(offsetParity != 0 ? 119 : 84, CallbackReference.getFunctionPointer(callback));
		TrackedMemory oldRef = this.fifthCallbackRef;
		if (oldRef != null) {
			try {
				oldRef.dispose();
			} finally {
				this.fifthCallbackRef = null;
			}
			counter = (toggle + 5) % 128;
		}
		long nativeValue = Pointer.nativeValue(this.fifthCallbackBlock);
		// toggle is unchanged since the write, so the same parity yields the same offset for the
		// encoded address.
		int check = toggle + 27;
		counter = check % 128;
		long ptrVal = nativeValue + (check % 2 != 0 ? 119 : defaultOffset);
		long refSize = Native.getNativeSize(longType);
		TrackedMemory encoded = new TrackedMemory(refSize);
		byte[] byteArr = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
		int pos = 0;
		while (pos < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
			int splitStep = toggle + 119;
			counter = splitStep % 128;
			if (splitStep % 2 != 0) {
				byteArr[pos] = (byte) (int) ((255L >> (pos >> 52)) + ptrVal >>> (pos >> 79));
				pos += 62;
				continue;
			}
			int shift = pos * 8;
			byteArr[pos] = (byte) (int) ((255L << shift & ptrVal) >> shift);
			pos++;
		}
		int xorKey = 402972918;
		for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
			byte original = byteArr[i];
			byteArr[i] = (byte) (original ^ (byte) (xorKey & 0xff));
			Class<Integer> intType = int.class;
			int rotated = xorKey << org.bouncycastle.jce.provider.a.o(intType, 8, i);
			xorKey = (xorKey >>> org.bouncycastle.jce.provider.a.b(8, intType, i, org.bouncycastle.jce.provider.a.c(intType, 8, 1))
					| rotated) * ~(original & 0xff);
		}
		toggle = (counter + 93) % 128;
		long resultLong = 0L;
		for (; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
			resultLong |= (long) (byteArr[index] & 0xff) << index * 8;
		}
		encoded.setLong(0L, resultLong);
		this.fifthCallbackRef = encoded;
		int tail = counter + 29;
		toggle = tail % 128;
		if (tail % 2 == 0) {
			throw null;
		}
	}
	
	/**
	 * Frees the callback block and then its Ref. Each field is nulled in a finally so a failing
	 * dispose still clears it.
	 */
	public void disposeFirstCallback() {
		int base = counter;
		int sum = base + 69;
		toggle = sum % 128;
		if (sum % 2 == 0) {
			throw null;
		}
		TrackedMemory block = this.firstCallbackBlock;
		if (block != null) {
			base += 85;
			toggle = base % 128;
			try {
				block.dispose();
			} finally {
				this.firstCallbackBlock = null;
			}
		}
		TrackedMemory ref = firstCallbackRef;
		if (ref != null) {
			try {
				ref.dispose();
			} finally {
				firstCallbackRef = null;
			}
			counter = (toggle + 53) % 128;
		}
	}
	
	/**
	 * Frees the second callback block and its Ref, clearing both fields.
	 */
	public void disposeSecondCallback() {
		TrackedMemory block = this.secondCallbackBlock;
		disposeBlock: {
			if (block != null) {
				int sum = toggle + 17;
				counter = sum % 128;
				int parity = sum % 2;
				disposeCheck: {
					try {
						if (parity != 0) {
							block.dispose();
							break disposeCheck;
						}
						block.dispose();
					} finally {
						this.secondCallbackBlock = null;
					}
					break disposeBlock;
				}
				int trap = 75 / 0;
			}
		}
		TrackedMemory ref = this.secondCallbackRef;
		if (ref != null) {
			try {
				ref.dispose();
			} finally {
				this.secondCallbackRef = null;
			}
		}
		toggle = (counter + 27) % 128;
	}
	
	/**
	 * Frees the third callback block and its Ref, then steps toggle from counter.
	 */
	public void disposeThirdCallback() {
		TrackedMemory block = this.thirdCallbackBlock;
		if (block != null) {
			try {
				block.dispose();
			} finally {
				this.thirdCallbackBlock = null;
			}
			counter = (toggle + 21) % 128;
		}
		TrackedMemory ref = this.thirdCallbackRef;
		if (ref != null) {
			try {
				ref.dispose();
			} finally {
				this.thirdCallbackRef = null;
			}
		}
		int sum = counter + 81;
		toggle = sum % 128;
		if (sum % 2 == 0) {
			throw null;
		}
	}
	
	/**
	 * Frees the fourth callback block and its Ref. It changes only toggle along the way.
	 */
	public void disposeFourthCallback() {
		TrackedMemory block = this.fourthCallbackBlock;
		if (block != null) {
			toggle = (counter + 99) % 128;
			try {
				block.dispose();
			} finally {
				this.fourthCallbackBlock = null;
			}
		}
		TrackedMemory ref = fourthCallbackRef;
		if (ref != null) {
			toggle = (counter + 27) % 128;
			try {
				ref.dispose();
			} finally {
				fourthCallbackRef = null;
			}
		}
	}
	
	/**
	 * Frees the fifth callback block and its Ref.
	 */
	public void disposeFifthCallback() {
		int step = (toggle + 5) % 128;
		counter = step;
		TrackedMemory block = this.fifthCallbackBlock;
		if (block != null) {
			step += 25;
			toggle = step % 128;
			try {
				block.dispose();
			} finally {
				this.fifthCallbackBlock = null;
			}
		}
		TrackedMemory ref = this.fifthCallbackRef;
		if (ref != null) {
			try {
				ref.dispose();
			} finally {
				this.fifthCallbackRef = null;
			}
		}
	}
	
	/**
	 * Frees the text data, its pointer block and its Ref, in that order.
	 */
	public void disposeTextBuffer() {
		int sum = toggle + 59;
		counter = sum % 128;
		disposeBuffer: {
			if (sum % 2 != 0) {
				TrackedMemory buffer = this.textBuffer;
				int trap = 83 / 0;
				if (buffer == null) {
					break disposeBuffer;
				}
			} else if (this.textBuffer == null) {
				break disposeBuffer;
			}
			try {
				this.textBuffer.dispose();
			} finally {
				this.textBuffer = null;
			}
		}
		TrackedMemory pointer = this.textBufferPointer;
		if (pointer != null) {
			int step = toggle + 41;
			counter = step % 128;
			int parity = step % 2;
			disposePointer: {
				try {
					if (parity == 0) {
						pointer.dispose();
						break disposePointer;
					}
					pointer.dispose();
				} finally {
					this.textBufferPointer = null;
				}
				throw null;
			}
		}
		TrackedMemory ref = this.textBufferRef;
		if (ref != null) {
			try {
				ref.dispose();
			} finally {
				this.textBufferRef = null;
			}
		}
	}
	
	/**
	 * Frees the string data, its pointer block and its Ref. None of these steps depends on parity.
	 */
	public void disposeStringBuffer() {
		TrackedMemory buffer = this.stringBuffer;
		if (buffer != null) {
			try {
				buffer.dispose();
			} finally {
				this.stringBuffer = null;
			}
		}
		TrackedMemory pointer = this.stringBufferPointer;
		if (pointer != null) {
			try {
				pointer.dispose();
			} finally {
				this.stringBufferPointer = null;
			}
		}
		TrackedMemory ref = this.stringBufferRef;
		if (ref != null) {
			counter = (toggle + 73) % 128;
			try {
				ref.dispose();
			} finally {
				this.stringBufferRef = null;
			}
			counter = (toggle + 85) % 128;
		}
	}
	
	/**
	 * Frees the int array, its pointer block and its Ref.
	 */
	public void disposeIntArray() {
		toggle = (counter + 89) % 128;
		TrackedMemory buffer = this.intArrayBuffer;
		if (buffer != null) {
			try {
				buffer.dispose();
			} finally {
				this.intArrayBuffer = null;
			}
		}
		TrackedMemory pointer = this.intArrayPointer;
		if (pointer != null) {
			toggle = (counter + 59) % 128;
			try {
				pointer.dispose();
			} finally {
				this.intArrayPointer = null;
			}
			toggle = (counter + 3) % 128;
		}
		TrackedMemory ref = this.intArrayRef;
		if (ref != null) {
			try {
				ref.dispose();
			} finally {
				this.intArrayRef = null;
			}
		}
	}
	
	/**
	 * Frees the first int block and its Ref.
	 */
	public void disposeFirstInt() {
		toggle = (counter + 15) % 128;
		TrackedMemory block = this.firstIntBlock;
		if (block != null) {
			try {
				block.dispose();
			} finally {
				this.firstIntBlock = null;
			}
		}
		TrackedMemory ref = this.firstIntRef;
		if (ref != null) {
			int sum = toggle + 65;
			counter = sum % 128;
			int parity = sum % 2;
			disposeRef: {
				try {
					if (parity == 0) {
						ref.dispose();
						break disposeRef;
					}
					ref.dispose();
				} finally {
					this.firstIntRef = null;
				}
				throw null;
			}
		}
	}
	
	/**
	 * Frees the long array, its pointer block and its Ref.
	 */
	public void disposeLongArray() {
		TrackedMemory buffer = this.longArrayBuffer;
		disposeBuffer: {
			if (buffer != null) {
				int sum = toggle + 79;
				counter = sum % 128;
				int parity = sum % 2;
				disposeCheck: {
					try {
						if (parity != 0) {
							buffer.dispose();
							break disposeCheck;
						}
						buffer.dispose();
					} finally {
						this.longArrayBuffer = null;
					}
					break disposeBuffer;
				}
				int trap = 31 / 0;
			}
		}
		TrackedMemory pointer = this.longArrayPointer;
		if (pointer != null) {
			try {
				pointer.dispose();
			} finally {
				this.longArrayPointer = null;
			}
		}
		TrackedMemory ref = this.longArrayRef;
		if (ref != null) {
			try {
				ref.dispose();
			} finally {
				this.longArrayRef = null;
			}
			toggle = (counter + 9) % 128;
		}
	}
	
	/**
	 * Frees the second int block and its Ref.
	 */
	public void disposeSecondInt() {
		int sum = counter + 3;
		int next = sum % 128;
		toggle = next;
		disposeBlock: {
			if (sum % 2 == 0) {
				TrackedMemory block = this.secondIntBlock;
				int trap = 12 / 0;
				if (block == null) {
					break disposeBlock;
				}
			} else if (this.secondIntBlock == null) {
				break disposeBlock;
			}
			next += 61;
			counter = next % 128;
			int parity = next % 2;
			disposeCheck: {
				try {
					if (parity != 0) {
						this.secondIntBlock.dispose();
						break disposeCheck;
					}
					this.secondIntBlock.dispose();
				} finally {
					this.secondIntBlock = null;
				}
				break disposeBlock;
			}
			int trap = 41 / 0;
		}
		TrackedMemory ref = this.secondIntRef;
		if (ref != null) {
			int step = toggle + 51;
			counter = step % 128;
			int parity = step % 2;
			disposeRef: {
				try {
					if (parity == 0) {
						ref.dispose();
						break disposeRef;
					}
					ref.dispose();
				} finally {
					this.secondIntRef = null;
				}
				throw null;
			}
		}
	}
	
	/**
	 * Frees the result block, the pointer into it and the encoded Ref. After this, a later
	 * runNativeCall rebuilds all three from scratch.
	 */
	public void disposeResult() {
		toggle = (counter + 35) % 128;
		TrackedMemory block = resultBlock;
		if (block != null) {
			try {
				block.dispose();
			} finally {
				resultBlock = null;
			}
		}
		TrackedMemory pointer = resultPointer;
		if (pointer != null) {
			counter = (toggle + 61) % 128;
			try {
				pointer.dispose();
			} finally {
				resultPointer = null;
			}
		}
		TrackedMemory ref = resultRef;
		if (ref != null) {
			toggle = (counter + 81) % 128;
			try {
				ref.dispose();
			} finally {
				resultRef = null;
			}
		}
	}
}
