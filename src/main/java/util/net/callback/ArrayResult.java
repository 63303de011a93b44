/*
 * Holds an array of l values that getResult returns; getResult also advances the static state
 * counter, and the constructor does not keep its EnrollFailedCallback argument.
 */
package util.net.callback;

public final class ArrayResult implements com.galtador.tpcsdk.model.k {

    public final com.galtador.tpcsdk.model.l[] scanItems;
    public static int state = 1;

    public ArrayResult(final EnrollFailedCallback enrollFailedCallback,
                       final com.galtador.tpcsdk.model.l[] scanItems) {
        this.scanItems = scanItems;
    }

    @Override
    public final Object getResult() {
        int s = state;
        // (s & 81) + (s | 81) equals s + 81, and the next steps add 49, so state 1 gives 82, then
        // 131, which is stored as 3.
        int i = (s & 81) + (s | 81);
        int i2 = i % 128;
        if ((i % 2) != 0) {
            throw null;
        }
        int i3 = i2 ^ 49;
        int i4 = ((i2 & 49) | i3) << 1;
        int i5 = -i3;
        int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
        state = i6 % 128;
        if ((i6 % 2) == 0) {
            throw null;
        }
        return scanItems;
    }
}
