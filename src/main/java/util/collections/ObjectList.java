package util.collections;

import com.bbpos.bbdevice.Y2;

import util.crypto.core.TotalHolder;

/**
 * A simple array-backed list. Most methods are synchronized.
 */
public class ObjectList<E> {

// Internal counters that drive the control-flow checks.
private static int stateA;
private static int stateB;
private static int stateC;
private static int stateD = 1;

private Object[] elements;
private int size;

	static {
		initCharTable();
		stateB = 0;
		stateC = 1;
		int next = stateA + 13;
		stateD = next % 128;
		if (next % 2 == 0) {
			int unused = 24 / 0;
		}
	}

	/**
	 * Creates a new instance with an default capacity of 10
	 */
	public ObjectList() {
		this(10);
	}

	/**
	 * Adds an element to this list
	 * @param element The element to add.
	 * @return Always returns true.
	 */
	public synchronized boolean add(E element) {
		stateC = (stateB + 89) % 128;
		int elementCount = size + 1;
		dispatch(new Object[]{this, elementCount}, 873630327, -873630327, elementCount);
		Object[] elmBak = elements;
		int oldSize = size;
		size = oldSize + 1;
		elmBak[oldSize] = element;
		int stateSnapshot = stateD;
		stateA = (stateSnapshot + 33) % 128;
		int next = stateB + 121;
		stateC = next % 128;
		if (next % 2 == 0) {
			stateSnapshot += 91;
			stateA = stateSnapshot % 128;
		}
		return true;
	}

	/**
	 * Removes all elements from this collection. Elements are explicitly
	 * set to null in order to support proper garbage collection.
	 */
	public synchronized void clear() {
		int current = stateB;
		int next = current + 51;
		stateC = next % 128;
		if (next % 2 != 0) {
			stateA = (stateD + 57) % 128;
		}
		stateC = (current + 13) % 128;
		for (int i = 0; i < size; i++) {
			elements[i] = null;
		}
		int step = (stateA + 125) % 128;
		stateD = step;
		size = 0;
		next = stateB + 119;
		stateC = next % 128;
		if (next % 2 != 0) {
			stateA = (step + 29) % 128;
		}
	}

	/**
	 * Returns the object at position <em>location</em>.
	 *
	 * @param location The position of the object to return.
	 * @return The object at the required position.
	 *
	 * @exception IndexOutOfBoundsException
	 * If location &lt; 0 or if location &gt;= size()
	 */
	public synchronized E get(int location) {
		stateA = (stateD + 79) % 128;
		stateD = (stateA + 71) % 128;
		stateC = (stateB + 95) % 128;
		dispatch(new Object[]{this, location},  -54094691, 54094696, location);
		E result = elementAt(location);
		int stateSnapshot = stateD;
		int next = stateSnapshot + 23;
		stateA = next % 128;
		if (next % 2 != 0) {
			int rest = stateB % 126;
			stateC = rest << 31236;
			if (rest + 5 != 0) {
				return result;
			}
		} else {
			int check = stateB + 15;
			stateC = check % 128;
			if (check % 2 != 0) {
				return result;
			}
		}
		stateSnapshot += 33;
		stateA = stateSnapshot % 128;
		throw null;
	}

	private String outOfRangeMessage(int location) {
		int next = stateD + 33;
		stateA = next % 128;
		Object message;
		if (next % 2 != 0) {
			Object[] args = new Object[2];
			args[1] = this;
			args[1] = location;
			message = dispatch(args, 1753558212, -59814975, location);
		} else {
			message = dispatch(new Object[]{this, location}, -527707799, 527707802, location);
		}
		String result = (String) message;
		int check = stateA + 109;
		stateD = check % 128;
		if (check % 2 == 0) {
			throw null;
		}
		return result;
	}

	/**
	 * Answers the dynamic size of this collection (element count).
	 *
	 * @return int The size of this list.
	 */
	public synchronized int size() {
		int current = stateA;
		stateD = (current + 31) % 128;
		int failed = stateC;
		int next = failed + 119;
		stateB = next % 128;
		if (next % 2 == 0) {
			current += 45;
			stateD = current % 128;
		}
		int returnv = size;
		stateB = Y2.d(failed & 0x64, failed | 0x64, 1, 128);
		return returnv;
	}

	/**
	 * Answers whether this collection is empty.
	 *
	 * @return boolean <code>true</code> if size() == 0, <code>false</code>
	 * otherwise
	 */
	public synchronized boolean isEmpty() {
		int current = stateC;
		int next = current + 111;
		int rest = next % 128;
		stateB = rest;
		boolean returnv = false;
		if (next % 2 != 0) {
			if (size != 0) {
				stateB = (current + 77) % 128;
				stateB = (stateC + 95) % 128;
				return returnv;
			}
		} else {
			stateD = (stateA + 65) % 128;
			if (size != 0) {
				stateB = (current + 77) % 128;
				stateB = (stateC + 95) % 128;
				return returnv;
			}
		}
		int sum = rest + 45;
		int mixed = sum % 128;
		stateC = mixed;
		if (sum % 2 == 0) {
			stateA = (stateD + 9) % 128;
		}
		int check = stateA + 91;
		stateD = check % 128;
		if (check % 2 == 0) {
			stateB = 0 % (mixed ^ 0x4a) / 7213;
		} else {
			stateB = (mixed + 61) % 128;
		}
		returnv = true;
		stateB = (stateC + 95) % 128;
		return returnv;
	}

	/**
	 * Place the elements of this collection in the given array in the same order as
	 * the positions in the collection from 0 to size() - 1. The array stores
	 * are not copied; just the references to the store objects.
	 *
	 * @param array Object[] the array in which to place the objects. Its length
	 * 			    must equal size(). If the parameter is null, then null
	 * 				will be returned.
	 * @return Object[]
	 * The filled array, or null if no array was passed into the
	 * call.
	 * @exception IllegalArgumentException If the array length differs from size()
	 */
	public synchronized E[] toArray(E[] array) {
		int current = stateC;
		int next = current + 63;
		stateB = next % 128;
		if (next % 2 != 0) {
			stateA = (stateD + 113) % 128;
		}
		if (array == null) {
			int updated = stateD = (stateA + 115) % 128;
			stateB = (current + 21) % 128;
			stateA = (updated + 43) % 128;
			stateB = (current + 89) % 128;
			return null;
		}
		if (array.length != size) {
			throw new IllegalArgumentException();
		}
		stateD = (stateA + 123) % 128;
		int elmCount = array.length;
		dispatch(new Object[]{ this, elements, 0, array, 0, elmCount }, 1049770319, -1049770318, 0);
		int after = stateC + 61;
		stateB = after % 128;
		if (after % 2 != 0) {
			stateD = (stateA + 73) % 128;
		}
		return array;
	}

	/**
	 * Builds the out-of-range message from the index and the current size.
	 */
	private static Object describe(Object[] args) {
		int value;
		ObjectList oltl;
		int next = stateD + 99;
		stateA = next % 128;

		if (next % 2 != 0) {
			Object first = args[0];
			oltl = (ObjectList) first;
			value = ((Number) first).intValue();
		} else {
			oltl = (ObjectList) args[0];
			value = ((Number) args[1]).intValue();
		}

		stateA = (stateD + 29) % 128;
		String str = decodeString(true, new int[] {  }, "").intern() + value + decodeString(true, new int[] {  }, "").intern() + oltl.size;

		int sum = stateC + 31;
		stateB = sum % 128;
		stateA = (sum % 2 != 0 ? stateD + 39 : stateD + 81) % 128;
		return str;
	}

	/**
	 * Answers the object at position <em>location</em>.
	 *
	 * @param location The position of the object to return.
	 * @return The object at the required position.
	 */
	public E elementAt(int location) {
		int current = stateC;
		stateB = (current + 13) % 128;

		Object rtvl = elements[location];

		int first = (stateA + 13) % 128;
		stateD = first;
		int second = (first + 121) % 128;
		stateA = second;
		int sum = current + 11;
		stateB = sum % 128;
		if (sum % 2 != 0) {
			second += 27;
			stateD = second % 128;
		} else {
			first += 25;
			stateA = first % 128;
		}
		return (E) rtvl;
	}

	/**
	 * Creates a new instance with storage for at least the given number of elements.
	 * @param capacityArg The initial capacity of the objects in the collection.
	 */
	public ObjectList(int capacityArg) {
		int tmpCapacity = (int) dispatch(new Object[]{this, capacityArg}, -222801739, 222801741, capacityArg);

		this.elements = new Object[tmpCapacity];
	}

	private static Object copyElements(Object[] args) {
		int capacity;
		int count;
		ObjectList oltl;

		int next = stateD + 83;
		stateA = next % 128;

		if (next % 2 != 0) {
			oltl = (ObjectList) args[1];
			capacity = ((Number) args[0]).intValue();
			count = ((Number) args[4]).intValue();
		} else {
			oltl = (ObjectList) args[0];
			capacity = ((Number) args[1]).intValue();
			count = ((Number) args[2]).intValue();
		}

		stateC = (((stateB | 57) << 1) - (stateB ^ 57)) % 128;

		Object[] tmp = new Object[capacity];
		dispatch(new Object[]{ oltl, oltl.elements, 0, tmp, 0, count }, 1049770319, -1049770318, 0);
		oltl.elements = tmp;
		stateA = (stateD + 105) % 128;
		int current = stateB;
		int low = current & 9;
		stateC = Y2.C(low, ~(current ^ 9 | low), 1, 128);
		return null;
	}

	/**
	 * Computes the storage size for the requested capacity, starting at 10.
	 */
	private static Object computeCapacity(Object[] args) {
		int capacity = ((Number) args[1]).intValue();

		int current = stateC;
		int check = current + 5;
		stateB = check % 128;
		if (check % 2 != 0) {
			throw null;
		}

		int stateSnapshot = stateD;
		stateA = (stateSnapshot + 35) % 128;

		if (capacity < 0)
		{
			throw new IllegalArgumentException(decodeString(false, new int[] {  }, "").intern() + capacity);
		}

		int sum = current + 109;
		stateB = sum % 128;
		if (sum % 2 != 0) {
			stateSnapshot += 63;
			stateA = stateSnapshot % 128;
		}

		int potentialStorage = 10;
		while (potentialStorage < capacity) {
			int loopState = stateC;
			int mixed = loopState + 25;
			stateB = mixed % 128;
			boolean fullStep = false;
			if (mixed % 2 == 0) {
				int step = stateD + 61;
				stateA = step % 128;
				fullStep = step % 2 == 0;
			}
			if (fullStep) {
				potentialStorage = potentialStorage + 10;
			} else {
				potentialStorage = potentialStorage + 6;
			}
			int after = loopState + 59;
			stateB = after % 128;
			if (after % 2 != 0) {
				stateA = (stateD + 67) % 128;
			}
			stateA = (stateD + 23) % 128;
		}
		stateC = (stateB + 117) % 128;

		return potentialStorage;
	}

	/**
	 * Runs one of the internal operations, selected by the sum of the two keys.
	 */
	public static Object dispatch(final Object[] args, int key, int expVal, int code) {
		switch (key + expVal) {
		case 1: {
			Object source = args[1];
			int srcPos = ((Number) args[2]).intValue();
			Object target = args[3];
			int destPos = ((Number) args[4]).intValue();
			int length = ((Number) args[5]).intValue();

			int copyState = (stateB + 17) % 128;
			stateC = copyState;
			Object[] s = (Object[]) source;
			Object[] d = (Object[]) target;

			stateB = (copyState + 17) % 128;
			for (int i = 0; i < length; i++) {
				int current = stateC;
				stateB = (current + 19) % 128;
				d[destPos + i] = s[srcPos + i];
				stateB = (current + 11) % 128;
			}
			stateA = (stateD + 17) % 128;
			stateC = (stateB + 59) % 128;
			break;
		}
		case 2:
			return computeCapacity(args);
		case 3:
			return describe(args);
		case 4:
			return copyElements(args);
		case 5: {
			ObjectList list = (ObjectList) args[0];
			int arg = ((Number) args[1]).intValue();
			int checkState = (stateB + 125) % 128;
			stateC = checkState;
			if (arg >= list.size) {
				throw new IndexOutOfBoundsException(list.outOfRangeMessage(arg));
			}

			stateB = (checkState + 53) % 128;
			break;
		}
		default: {
			ObjectList list = (ObjectList) args[0];
			int minCapacity = ((Number) args[1]).intValue();
			int startState = stateB;
			stateC = (startState + 65) % 128;
			resize: {
				if (-list.elements.length + minCapacity > 0) {
					stateA = (stateD + 33) % 128;
				} else {
					int next = stateA + 37;
					stateD = next % 128;
					if (next % 2 != 0) {
						break resize;
					}
				}
				stateC = (startState + 105) % 128;
				int resultStorage = (int) dispatch(new Object[]{ list, Integer.valueOf(minCapacity) }, -222801739, 222801741, minCapacity);
				int copiedElements = list.elements.length;
				dispatch(new Object[]{list, Integer.valueOf(resultStorage), Integer.valueOf(copiedElements)}, 404366509, -404366505, resultStorage);
				int current = stateB;
				int low = current & 0x1b;
				stateC = Y2.C(low, ~(current ^ 0x1b | low), 1, 128);
			}
			int lastState = stateC;
			int lastLow = lastState & 0x63;
			stateB = Y2.C(lastLow, ~(lastState ^ 0x63 | lastLow), 1, 128);
			break;
		}
		}
		return null;
	}

	private static char[] charTable;

	public static void initCharTable() {
			charTable    = new char[]{};
	}

	private static String decodeString(boolean isInverse, int[] args, String value) {
		try {
			byte[] neuvalue = value != null ? value.getBytes("") : null;

			synchronized (TotalHolder.lock) {

				int length = args[0];
				int mod = args[1];
				int delta = args[2];
				int firsts = args[3];

				char[] tmp = new char[mod];
				System.arraycopy(charTable, length, tmp, 0, mod);

				if (neuvalue != null) {
					char prev = 0;
					char[] parsed = new char[mod];
					for(TotalHolder.index =0;TotalHolder.index<mod;TotalHolder.index+=1) {
							if(neuvalue[TotalHolder.index] == 1) {
								parsed[TotalHolder.index] = (char) (1+(tmp[TotalHolder.index] << 1) - prev) ;
							}
							else
							{
								parsed[TotalHolder.index] = (char) ((tmp[TotalHolder.index] << 1) - prev) ;
							}
						prev = parsed[TotalHolder.index];
					}
					tmp = parsed;
				}

				if (firsts > 0) {
					char[] tmp2 = new char[tmp.length];
					System.arraycopy(tmp, 0, tmp2, 0, tmp.length);
					System.arraycopy(tmp2, 0, tmp, tmp.length - firsts, firsts);
					System.arraycopy(tmp2, firsts, tmp, 0, tmp.length - firsts);
				}

				if (isInverse) {
					char[] reversed = new char[mod];
					for (TotalHolder.index = 0; TotalHolder.index < mod; TotalHolder.index++) {
						reversed[TotalHolder.index] = (char) tmp[tmp.length - TotalHolder.index - 1];
					}
					tmp = reversed;
				}

				if (delta > 0) {
					for (TotalHolder.index = 0; TotalHolder.index < mod; TotalHolder.index++) {
						tmp[TotalHolder.index] -= args[2];
					}
				}
				return new String(tmp);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
