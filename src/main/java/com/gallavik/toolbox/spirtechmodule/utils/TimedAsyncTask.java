/*
 * Runs a transaction step in the background with a deadline. executeWithTimeout starts the task
 * and posts a TimeoutRunnable. Whichever first sets the shared finished or timedOut flag decides
 * the outcome. Either onPostExecute hands the result to the listener, or it fails the owning
 * transaction with a timeout error.
 */
package com.gallavik.toolbox.spirtechmodule.utils;

import android.os.AsyncTask;
import android.os.Handler;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.Transaction2;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.TransactionHolder;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.taskPerforming.TaskCompletionListener;

public abstract class TimedAsyncTask extends AsyncTask<Object, Object, Object> {
  public Boolean timedOut = false;
  public boolean finished = false;
  public final TaskListener listener;
  public final long timeoutMillis;
  public TimedAsyncTask(TaskListener listener, long timeoutMillis) {
    super();
    this.listener = listener;
    this.timeoutMillis = timeoutMillis;
  }

  public final void executeWithTimeout(Object... params) {
    super.execute(params);

    // new Handler() binds to the calling thread's Looper, so this must be called from a thread
    // that has one.
    new Handler().postDelayed(new TimeoutRunnable(this)
      , timeoutMillis
    );
  }

    public abstract Transaction2.Outcome runTask(Object... args);

  @Override
  public final Object doInBackground(Object... params) {
    try {
      timedOut = false;
      finished = false;
      // Exceptions from runTask are swallowed and end as a null result, which the listener then
      // receives as onTaskCompleted(null).
      return runTask(params);
    }
    catch(Exception e) {
    }
    return null;
  }

  @Override
  public final void onPostExecute(Object result) {
    synchronized (timedOut) {
      if (!timedOut) {
        finished = true;
        if ((result != null) && (listener != null)) {
          ((TaskCompletionListener) listener).onTaskCompleted(result);
        } else if (listener != null) {
          ((TaskCompletionListener) listener).onTaskCompleted(null);
        }
      } else if (listener != null) {
          // Timed out: stop the transaction and report the timeout as an error
          Transaction2 transaction = ((TransactionHolder) ((TaskCompletionListener) listener).owner).transaction;
          // Both the per-transaction and the global in-progress flags are cleared before finish
          // reports the timeout.
          transaction.inProgress = false;
          Transaction2.transactionInProgress = false;
          transaction.finish(null, new Exception("timeout for transaction " + transaction.transactionId + " "));
      }
    }
  }
}
