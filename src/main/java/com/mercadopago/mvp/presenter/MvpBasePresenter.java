package com.mercadopago.mvp.presenter;

import com.mercadopago.mvp.view.MvpBaseView;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.Subject;

/**
 * This class exposes base functionality for standard android flows, the attachView detachView is standard
 * functionality for pausing flows in an activity when it goes to background and async iterators can behave
 * properly
 *
 * @param <V> view implementation
 */
public class MvpBasePresenter<V extends MvpBaseView> {

    /**
     * This is the view reference that remains attached to the presenter between attachView and detachView
     */
    protected WeakReference<V> mvpView;
    /**
     * Subject that receives every view attachment, and null on detachment.
     */
    private Subject<WeakReference<V>, WeakReference<V>> viewSubject = rx.subjects.a_2.a();

    /**
     * This method attaches a view to the mvp view and resume the flows
     *
     * @param view    the view reference to bound
     * @param viewTag tag of the attached view
     */
    public void attachView(V view, String viewTag) {

        // de-reference the new view using a weak reference, and send the signal through the observable to
        // trigger any onNext callback on the pending flow
        mvpView = new WeakReference<>(view);
        // Each attach publishes a new reference object, so any pairing with the subject sees the
        // newly bound view instead of a previous one.
        viewSubject.onNext(mvpView);
    }

    /**
     * Whether it should be said that there's an active reference of the view or no.
     *
     * @return true if a view is bound and still reachable
     */
    public boolean isViewAttached() {
        // A non-null reference can still hold a collected view, so both checks are needed.
        return mvpView != null && mvpView.get() != null;
    }

    /**
     * Get the current view bound to the presenter
     *
     * @return bound view, null if there's no view bound
     */
    public V getView() {
        return mvpView == null ? null : mvpView.get();
    }


    /**
     * This method detaches the current view from the presenter and notifies the internal observable
     * with a null view.
     *
     * @param viewTag              tag of the detached view
     * @param isOrientationChanged whether the current view is detached due to orientation changes or no
     */
    public void detachView(String viewTag, boolean isOrientationChanged) {
        // assigning all references to null so the mvp holds no references to the view
        if (mvpView != null) {
            // clear() also empties the same reference object already pushed through the subject,
            // so pairs still holding it report the view as gone.
            mvpView.clear();
            mvpView = null;
        }

        // null is published even when no view was attached, so a repeated detach emits null again.
        viewSubject.onNext(null);
    }

    /**
     * Await for the current view and then chain the observable operation. This method pairs the view
     * reference with each event payload of the flow; a missing or cleared reference means the view was
     * detached.
     *
     * @param flow flow that should wait for the view to be resumed
     * @param <T>  type of the result that flow would receive
     * @return a flow that is bound to the view attachment state
     */
    public <T> Observable<T> awaitForView(Observable<T> flow) {

        return Observable
                .a(viewSubject, flow, new Func2<WeakReference<V>, T, ViewValuePair<WeakReference<V>, T>>() {
                    @Override
                    public ViewValuePair<WeakReference<V>, T> call(WeakReference<V> view, T value) {
                        return new ViewValuePair<>(view, value);
                    }
                })
                .m(new Func1<ViewValuePair<WeakReference<V>, T>, Boolean>() {
                    @Override
                    public Boolean call(ViewValuePair<WeakReference<V>, T> viewValuePair) {
                        // True when the pair carries the detach signal (null) or a reference whose
                        // view has been collected.
                        return viewValuePair.reference == null || viewValuePair.reference.get() == null;
                    }
                })
                .g(new Func1<ViewValuePair<WeakReference<V>, T>, T>() {
                    @Override
                    public T call(ViewValuePair<WeakReference<V>, T> viewValuePair) {
                        // Only the flow value is returned, so callers get a plain T and never see
                        // the view reference.
                        return viewValuePair.value;
                    }
                })
                .n();
    }

    /**
     * This pair is used to assign together a view reference and a value emitted by the flow; if the
     * reference is cleared the view is gone.
     *
     * @param <F> type of the view
     * @param <S> type of the data that has been attached/detached
     */
    private static class ViewValuePair<F, S> {

        /**
         * May be null, because detachView publishes null instead of a reference.
         */
        public F reference;
        public S value;

        ViewValuePair(F reference, S value) {
            this.reference = reference;
            this.value = value;
        }

    }
}
