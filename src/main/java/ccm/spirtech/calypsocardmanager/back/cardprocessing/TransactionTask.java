/*
 * Pairs a Transaction2 with the request JSON given to runTransaction, forming the TaskSource that
 * runTransaction passes to the TaskExecutor.
 */
package ccm.spirtech.calypsocardmanager.back.cardprocessing;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.taskPerforming.TaskSource;

import org.json.JSONObject;

public class TransactionTask implements TaskSource
{
    public final Transaction2 transaction;
    public final JSONObject request;

        public TransactionTask(Transaction2 transaction, JSONObject request) {
            this.transaction             = transaction;
            this.request                 = request;
        }


}
