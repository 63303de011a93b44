/*
 * Callback used by NotifyingObservable.notifyListener, which passes the observable itself.
 */
package util.context;

public interface ObservableListener {
    void onChanged(NotifyingObservable observable);
}
