/*
 * Receives the outcome of a finished transaction task and passes it to the owning Transaction2. On
 * success, APDUs gathered during processing are attached to the result as warnings. On both paths
 * the transaction's busy flag and the shared in-progress flag are cleared before
 * onTransactionFinished gets either the result or the exception.
 */
package ccm.gallavik.calypsocardmanager.back.cardprocessing.taskPerforming;

import ccm.gallavik.calypsocardmanager.back.cardprocessing.Transaction2;
import ccm.gallavik.calypsocardmanager.back.cardprocessing.TransactionHolder;

import com.gallavik.toolbox.spirtechmodule.utils.TaskListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskCompletionListener implements TaskListener {
    public final TaskOwner2 owner;

    public TaskCompletionListener(SimpleTask task, TaskOwner2 owner) {
        this.owner = owner;
    }

    /**
     * The owner must be a TransactionHolder and the value a Transaction2.Outcome. These casts sit
     * outside the try, so a mismatch throws to the caller, while anything thrown inside the try,
     * including from onTransactionFinished, is dropped.
     */
    public final void onResult(Object value) {
        TransactionHolder holder = (TransactionHolder)this.owner;
        Transaction2.Outcome outcome = (Transaction2.Outcome)value;
        Exception exception = outcome.exception;
        Transaction2 transaction = holder.transaction;
        try {
            if (exception == null) {
                JSONObject result = outcome.result;
                JSONArray warnings = transaction.pendingApdus;
                // warnings is added only for a non-empty list and a non-null result, so a null
                // result reaches the callback unchanged.
                if (warnings != null && warnings.length() != 0 && result != null) {
                    result.put("warnings", transaction.pendingApdus);
                }
                // Flags are cleared before the callback so code it runs sees no transaction in
                // progress; transactionInProgress is static and shared by all instances.
                transaction.busyProcessing = false;
                Transaction2.transactionInProgress = false;
                transaction.onTransactionFinished(result, null);
            } else {
                transaction.busyProcessing = false;
                Transaction2.transactionInProgress = false;
                transaction.onTransactionFinished(null, exception);
            }
        } catch (Exception ignored) {
        }
    }
}
