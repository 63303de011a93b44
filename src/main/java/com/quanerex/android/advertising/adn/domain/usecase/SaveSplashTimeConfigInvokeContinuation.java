/*
 * Carries the suspended state of SaveSplashTimeConfigUseCase.invoke across a suspension: label
 * marks the step reached, L$0 and L$1 keep two saved values, and result takes the value delivered
 * on resumption.
 */
package com.quanerex.android.advertising.adn.domain.usecase;

final class SaveSplashTimeConfigInvokeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    java.lang.Object L$0;
    java.lang.Object L$1;
    int label;
    java.lang.Object result;
    final /* synthetic */ com.quanerex.android.advertising.adn.domain.usecase.SaveSplashTimeConfigUseCase this$0;
    
    public SaveSplashTimeConfigInvokeContinuation(com.quanerex.android.advertising.adn.domain.usecase.SaveSplashTimeConfigUseCase $receiver, kotlin.coroutines.Continuation<? super SaveSplashTimeConfigInvokeContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = $receiver;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull()
    java.lang.Object $result) {
        this.result = $result;
        // The sign bit marks this continuation as being resumed.
        this.label |= java.lang.Integer.MIN_VALUE;
        // Re-entering invoke with this object, rather than a fresh one, lets it recognise the
        // flagged label and resume where it stopped.
        return this.this$0.invoke(null, this);
    }
}
