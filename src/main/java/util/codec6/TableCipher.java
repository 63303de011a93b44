package util.codec6;

public class TableCipher {
    public int first;
    public int second;
    public int third;

    public static void reverse(final int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            final int temp = values[i];
            values[i] = values[values.length - i - 1];
            values[values.length - i - 1] = temp;
        }
    }


    public static int roundFunction(int input) {
        final int[][] t = RoundTables.instance.tables;
        return (((t[0][(input >>> 24) & 0xff] + t[1][(input >>> 16) & 0xff]) ^ t[2][(input >>> 8) & 0xff]) + t[3][input & 0xff]);
    }
}
