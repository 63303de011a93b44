/*
 * Carries an array of i values whose getResult returns that same array; the JsonItemsCallback
 * argument is not stored.
 */
package util.net.callback;

public final class ItemArrayResult implements com.galtador.tpcsdk.model.k {

    public final com.galtador.tpcsdk.model.i[] scanItems;

    public ItemArrayResult(final JsonItemsCallback jsonItemsCallback,
                    final com.galtador.tpcsdk.model.i[] scanItems) {
        this.scanItems = scanItems;
    }

    @Override
    public final Object getResult() {
        return scanItems;
    }
}
