/*
 * Runs one transaction request with a timeout passed to TimedAsyncTask and records the result in
 * the shared result cache. runTask marks the transaction busy, resets its pending APDU list, calls
 * onEnd, processes the request and then calls onStart. It returns an Outcome holding either the
 * JSON result or the exception. Every run, success or failure, stores a cache entry keyed by
 * request type.
 */
package ccm.gallavik.calypsocardmanager.back.cardprocessing.taskPerforming;

import ccm.gallavik.calypsocardemanager.CommandException;
import ccm.gallavik.calypsocardemanager.ResultCache;
import ccm.gallavik.calypsocardmanager.back.cardprocessing.Transaction2;
import ccm.gallavik.calypsocardmanager.back.cardprocessing.TransactionTask;

import com.gallavik.toolbox.spirtechmodule.utils.TaskListener;
import com.gallavik.toolbox.spirtechmodule.utils.TimedAsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskExecutor extends TimedAsyncTask<Integer, Integer, Transaction2.Outcome> {
    public final TaskSource source;

    @Override
    public final Transaction2.Outcome runTask(Integer[] params) {
        TransactionTask taskSource = (TransactionTask) this.source;
        Transaction2 parent = taskSource.transaction;
        parent.busyProcessing = true;
        JSONObject requestBackup = parent.requestJson;
        // A fresh array each run, so APDUs from an earlier run never reach this run's warnings or
        // error details.
        parent.pendingApdus = new JSONArray();
        JSONObject json = null;
        Exception error = null;
        try {
            parent.onEnd();
            // Read before processing; the cache key is read again afterwards, so if processRequest
            // changes requestType the entry is stored under the new value.
            int requestType = parent.requestType;
            // Type 990 drops the cached 993 entry before processing; type 986 drops 993 and 973
            // only after processing succeeds.
            if (requestType == 990) {
                Transaction2.sharedConfig.results.remove(993);
            }
            json = parent.processRequest(taskSource.request);
            ResultCache cache = Transaction2.sharedConfig;
            int currentType = parent.requestType;
            cache.results.put(currentType, cache.new Entry(currentType, taskSource.request, null, json, requestBackup));
            if (requestType == 986) {
                Transaction2.sharedConfig.results.remove(993);
                Transaction2.sharedConfig.results.remove(973);
            }
        } catch (Exception e) {
            error = e;
        }
        // Runs on both paths, including when onEnd or processRequest threw.
        parent.onStart();
        if (error == null) {
            return parent.new Outcome(json);
        }
        // A CommandException gets the APDUs gathered so far attached as details, only when that
        // list is non-empty.
        if (error instanceof CommandException && parent.pendingApdus != null && parent.pendingApdus.length() != 0) {
            ((CommandException) error).setDetails(parent.pendingApdus);
        }
        ResultCache cache = Transaction2.sharedConfig;
        int requestType = parent.requestType;
        // The failure entry holds the exception where the success entry holds the result JSON.
        cache.results.put(requestType, cache.new Entry(requestType, taskSource.request, error, null, requestBackup));
        return parent.new Outcome(error);
    }

    public TaskExecutor(SimpleTask task, TaskListener listener, long timeout, TaskSource source) {
        super(listener, timeout);
        this.source = source;
    }
}
