/*
 * Carries the suspended state of GetSplashTimeConfigUseCase.invoke: label records the step to
 * resume at, L$0 keeps one saved value across the suspension, and result receives the value the
 * coroutine resumes with.
 */
package com.quanerex.android.advertising.adn.domain.usecase;

final class GetSplashTimeConfigInvokeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    java.lang.Object L$0;
    int label;
    java.lang.Object result;
    final /* synthetic */ com.quanerex.android.advertising.adn.domain.usecase.GetSplashTimeConfigUseCase this$0;
    
    public GetSplashTimeConfigInvokeContinuation(com.quanerex.android.advertising.adn.domain.usecase.GetSplashTimeConfigUseCase $receiver, kotlin.coroutines.Continuation<? super GetSplashTimeConfigInvokeContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = $receiver;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull()
    java.lang.Object $result) {
        this.result = $result;
        // The sign bit marks this continuation as being resumed.
        this.label |= java.lang.Integer.MIN_VALUE;
        // invoke gets this same object back, finds the flagged label and continues from the
        // recorded step rather than starting over.
        return this.this$0.invoke(this);
    }
}
