/*
 * RxJava 1 transformer that turns a finite source into a poll. After each completion the source is
 * subscribed again once intervalSeconds have passed, and after each error it is retried after the
 * same delay. The stream therefore keeps cycling until it is unsubscribed.
 */
package com.mercadopago.sdk.rx.transformers;

import com.google.android.gms.common.annotation.KeepName;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * Transform observables in a polling observable
 * <p>
 * It basically repeats the subscription when a complete() is called as well as
 * retrying if onError() it's called
 */
@KeepName
public class PollingTransformer<T> implements Observable.Transformer<T, T> {

    /**
     * Read each time a delay starts rather than captured once, so setIntervalSeconds changes the
     * wait from the next cycle on.
     */
    int intervalSeconds;

    public PollingTransformer(int intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
    }

    public Observable<T> poll(Observable<T> source) {
        final Func1<Observable<? extends Void>, Observable<?>> delayRepeat = new Func1<Observable<? extends Void>, Observable<?>>() {
            @Override
            public Observable<?> call(Observable<? extends Void> notification) {
                return notification.compose(delayTransformer());
            }
        };

        final Func1<Observable<? extends Throwable>, Observable<?>> delayRetry = new Func1<Observable<? extends Throwable>, Observable<?>>() {
            @Override
            public Observable<?> call(Observable<? extends Throwable> notification) {
                return notification.compose(delayTransformer());
            }
        };

        // Repeat wraps the source first, so an error in any cycle reaches retryWhen, which then
        // subscribes again to the whole repeating chain.
        return source.repeatWhen(delayRepeat).retryWhen(delayRetry);
    }

    /**
     * Modify the polling each seconds
     */
    public void setIntervalSeconds(int intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
    }

    <O> Observable.Transformer<O, Long> delayTransformer() {
        // Maps each completion or error notification to a timer of intervalSeconds; the timer's
        // emission triggers the next subscription. For example, an interval of 5 puts five seconds
        // between cycles.
        return new Observable.Transformer<O, Long>() {

            @Override
            public Observable<Long> call(Observable<O> oObservable) {
                return flatMapTimer(oObservable);
            }

            public Observable<Long> flatMapTimer(Observable<O> oObservable) {
                return oObservable.flatMap(new Func1<O, Observable<? extends Long>>() {
                    @Override
                    public Observable<? extends Long> call(O o) {
                        return Observable.timer(intervalSeconds, TimeUnit.SECONDS);
                    }
                });
            }
        };
    }

    @Override
    public Observable<T> call(Observable<T> observable) {
        return poll(observable);
    }
}
