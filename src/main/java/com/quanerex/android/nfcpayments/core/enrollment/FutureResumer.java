package com.quanerex.android.nfcpayments.core.enrollment;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes the continuation with the future's result; cancels it if the future was cancelled,
 * otherwise resumes it with the failure.
 */

public final class FutureResumer implements Runnable {
  public final ListenableFuture future;
  public final CancellableContinuation continuation;

  @Override
  public final void run() {
    CancellableContinuation cont = this.continuation;

    try {
      Result.Companion companion = Result.Companion;
      cont.resumeWith(this.future.get());
    } catch (Throwable error) {
      // Future.get wraps failures in ExecutionException; unwrap to the real cause, else keep the
      // error itself.
      Throwable cause = error.getCause();
      if (cause == null) {
        cause = error;
      }

      // A cancelled future goes to cancel instead of resuming with a failure result.
      if (error instanceof CancellationException) {
        cont.cancel(cause);
      } else {
        Result.Companion companion = Result.Companion;
        cont.resumeWith(ResultKt.createFailure(cause));
      }
    }
  }

  public FutureResumer(CancellableContinuation continuation, ListenableFuture future) {
    this.continuation = continuation;
    this.future = future;
  }
}
