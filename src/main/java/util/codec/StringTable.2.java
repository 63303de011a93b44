package util.codec;

import com.bbpos.bbdevice.Y2;

public final class StringTable
{
	public static char[] charBuffer;
	public static long key;

	/**
	 * Fills the shared character table and stores the key that goes with it.
	 */
	public static void loadTable()
	{
		char[] array = new char[7656];
		Y2.y("", "ISO-8859-1", array, 0, 7656);
		StringTable.charBuffer = array;
        long k = 413093188530827167L;
		StringTable.key = k;
	}

	private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T
	{
		throw (T)t;
	}
}
