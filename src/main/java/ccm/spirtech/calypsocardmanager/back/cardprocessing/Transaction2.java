/*
 * Runs one card transaction that subclasses define through onStart, processRequest and onEnd.
 * runTransaction refuses to start while busy is set, prepares a Looper and hands a TransactionTask
 * to a TaskExecutor with the timeout value 40000. The data model, error mapper and server spec
 * factory all come from the CardSpecialization during construction. Server traffic goes through
 * one lazily created ServerSession, which abortWithError and handleServerError use to report
 * failures. Results reach the ResultCallback through onTransactionOver, with the ErrorMapper
 * converting errors.
 */
package ccm.spirtech.calypsocardmanager.back.cardprocessing;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import ccm.spirtech.calypsocardemanager.Bootstrap;
import ccm.spirtech.calypsocardemanager.ResultCache;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.datamodels.CardDataModel;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.exceptions.NetworkException;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.taskPerforming.SimpleTask;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.taskPerforming.TaskCompletionListener;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.taskPerforming.TaskContext;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.taskPerforming.TaskExecutor;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

import com.gallavik.ccmmexicanspecialization.CardProcessor;
import com.gallavik.ccmmexicanspecialization.ServerSession;
import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class Transaction2
{
    /**
     * Static; the first constructor that finds it null creates it, and every later instance reuses
     * it.
     */
    public static ResultCache sharedConfig = null;
    /**
     * Static flag shared by all transactions, set to true by every runTransaction call that passes
     * the busy check.
     */
    public static boolean running = false;

    // constants
    public final int requestType;

    /**
     * Carries either an error or a JSON result, or neither in the no-argument form; as an inner
     * class each instance holds a reference to its Transaction2.
     */
    public class Outcome
    {
        public final Exception      error;
        public final JSONObject     json;

        public Outcome(Exception error)
        {
            this.error = error;
            this.json  = null;
        }
        public Outcome(String error)
        {
            this.error = new Exception(error);
            this.json  = null;
        }
        public Outcome(JSONObject json)
        {
            this.error = null;
            this.json  = json;
        }
        public Outcome()
        {
            this.error = null;
            this.json  = null;
        }
    }

    /**
     * Created by the first getSession call and then reused, so every session request in this
     * transaction shares one ServerSession.
     */
    public ServerSession server;

    public final CardSpecialization      specialization;
    public final BaseConfiguration    configuration;
    public final JSONObject              requestJson;
    public final SimpleTask              taskPerformer;
    public final NfcDiscoveryWatcherBase nfcWatchers;
    public final ServerSpecFactory        specFactory;
    public final CardDataModel     dataModel;
    public final ResultCallback          listener;
    public ErrorMapper errorMapper;

    /**
     * While true, runTransaction refuses a new run and sends a BUSY error to the listener instead.
     */
    public boolean              busy;


    public JSONArray               pendingApdus;



    //--------------------------------------------------

    public abstract void onStart();
    public abstract JSONObject processRequest(JSONObject requestJson) throws NetworkException, UnsupportedEncodingException, JSONException;

    public abstract void onEnd();

    //--------------------------------------------------

    public static String decodeBase64(String toDecode) throws UnsupportedEncodingException {
        // Decodes the same way as RequestBase.decodeBase64, but it names the charset as a string,
        // which is why it declares UnsupportedEncodingException.
        byte[] decodedBytes = Base64.decode(toDecode, Base64.NO_WRAP);
        return new String(decodedBytes, "UTF-8");
    }

    /**
     * specialization and configuration must be non-null, because the constructor calls the
     * specialization's factory getters and passes configuration.getContext() to the data model
     * factory.
     */
    public Transaction2(int requestType, BaseConfiguration configuration, CardSpecialization specialization,
                           ResultCallback listener, NfcDiscoveryWatcherBase nfcDiscoveryWatchers, Object... args)
    {
        this.requestType      = requestType;
        this.configuration    = configuration;
        this.specialization   = specialization;
        this.listener         = listener;

        this.busy             = false;
        this.requestJson      = new JSONObject();
        // created and discarded right away
        new TaskContext();
        this.taskPerformer    = new SimpleTask();
        this.nfcWatchers      = nfcDiscoveryWatchers;
        this.dataModel        = specialization.getDataModelFactory().create(configuration.getContext());
        this.errorMapper      = specialization.getErrorMapperFactory().create();
        this.pendingApdus     = new JSONArray();
        this.specFactory      = specialization.getTransactionFactory().getSpecFactory();

        // Only the first instance enters this block: it constructs a Bootstrap without keeping it,
        // then sets sharedConfig so later constructors skip it.
        if (sharedConfig == null)
        {
            new Bootstrap();
            sharedConfig = new ResultCache();
        }
    }

    public final void runTransaction(JSONObject request)
    {
        // A busy transaction reports the rejection only through the callback and does not throw;
        // unlike onTransactionOver, this path calls listener without a null check.
        if(busy)
        {
            final String message        = "BUSY transaction is busy ";
            final Exception exception   = new Exception(message)   ;
            listener.onResult(requestType, null, errorMapper.toJson(exception));
            return;
        }

        ErrorLogger.appendSpaces(6);
        try
        {
            // Looper.prepare throws a RuntimeException when the thread already has a Looper, so
            // the empty catch lets a thread that already has one carry on.
            Looper.prepare();
        }catch(Exception e)
        {}

        running = true;
        // The task pairs this transaction with the request, the holder exposes it to the
        // completion listener, and that listener shares the taskPerformer given to the executor.
        final TransactionTask transactionTask = new TransactionTask(this, request);
        final TransactionHolder taskOwner       = new TransactionHolder(this);
        final TaskCompletionListener listener = new TaskCompletionListener(taskPerformer, taskOwner);

        new TaskExecutor(taskPerformer, listener, 40000L, transactionTask).executeWithTimeout(new Integer[0]);
    }

    /**
     * On the first call it creates the ServerSession with session id 1 and the configuration's URL
     * and context, and later calls return that same instance. The CardProcessor is only
     * null-checked through getClass, and if createServerSpec2 throws, server stays null.
     */
    public final SessionRequest getSession()
    {
        if (server == null) {
            ServerSpecFactory specFactory = this.specFactory;
            CardProcessor cardProcessor = specFactory.createServerSpec2();
            String url = this.configuration.getUrl();
            Context context = this.configuration.getContext();
            Integer sessionId = 1;
            Object[] args = new Object[0];
            cardProcessor.getClass();
            server = new ServerSession(url, context, 1, sessionId, args);
        }
        return server;
    }

    public final ContextRequest createServer()
    {
        ServerSpecFactory specFactory = this.specFactory;
        specFactory.getClass();
        throw sneakyThrow(new Exception("STUB: you need a valid SVD_RLHSMServerSpecialization object to create a SVDServer. override Transaction.Factory's createServerSpec() method"));
    }


    /**
     * toJson is called even when error is null, and the mapped error goes to the listener under
     * this transaction's request type; with no listener the outcome is only logged.
     */
    public void onTransactionOver(JSONObject result, Exception error)
    {
        if(listener != null)
        {
            final int            code    = requestType;
            ErrorLogger.appendSpaces(6);
            final ErrorMapper    mapper  = errorMapper;
            final JSONObject        error1  = mapper.toJson(error);
            listener.onResult(code, result, error1);
        }
        else
            ErrorLogger.logError( "onTransactionOver", getClass(), new Exception("no listener for transaction " + this + " "), "" );
    }

    /**
     * Before rethrowing, it tells the server about the failure with a flow-299 request that
     * carries fromFunc, the value 4 and errorMsg. If getSession or execute throws first, that
     * exception replaces errorException.
     */
    public final void abortWithError(Exception errorException, String fromFunc, String errorMsg) throws Exception
    {
        final SessionRequest session = getSession();
        final JSONObject request  =  session.createBasicRequest(299)
                .put(RequestBase.decodeBase64(""), fromFunc)
                .put(RequestBase.decodeBase64(""), 4)
                .put(RequestBase.decodeBase64(""), errorMsg);
        session.execute(request);
        throw errorException;
    }

    /**
     * getInt makes the error id mandatory and throws JSONException if it is absent. The message
     * falls back to "server error" plus the whole result. Each cleanup APDU in the optional array
     * is sent in order over the NFC connection, and the method then always throws a SERVER_ERROR
     * NetworkException with errorId and that message.
     */
    public final void handleServerError(String abortingTag, JSONObject result)
    {
        try
        {
            // the session is created before each response key is read
            getSession();
            final int errorId = result.getInt(RequestBase.decodeBase64(""));
            getSession();
            String serverErrorMsg = result.optString(RequestBase.decodeBase64(""), "server error " + result);
            getSession();
            final JSONArray apdusToClean = result.optJSONArray(RequestBase.decodeBase64(""));
            if (apdusToClean != null)
                for (int i = 0; i < apdusToClean.length(); i++)
                {
                    String toClean = apdusToClean.getString(i);
                    // A failed cleanup transmit is logged. With a non-null abortingTag,
                    // abortWithError rethrows the failure, which skips the remaining APDUs and the
                    // NetworkException. With a null tag the loop goes on to the next APDU.
                    try
                    {
                        nfcWatchers.connection.transmit(toClean);
                    }catch(Exception nestedEx)
                    {
                        final String debug      = "error in the aborting apdu conversation";
                        final String tag      = "onExecute";
                        final Class<?> clazz  = getClass();
                        ErrorLogger.logError(tag, clazz, nestedEx, debug);
                        if(abortingTag != null) {
                            abortWithError(nestedEx, abortingTag, "error in the aborting apdu conversation " + nestedEx.getMessage());

                        }
                    }
                }
            final String errMsg = serverErrorMsg;
            throw new NetworkException(NetworkException.ErrorType.SERVER_ERROR, errorId, errMsg);
        }
        catch (Throwable thrown)
        {
            // Catching Throwable also catches the NetworkException thrown above, so it leaves
            // unchanged through sneakyThrow, as do JSONException and anything abortWithError
            // throws.
            throw sneakyThrow(thrown);
        }

    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // No check happens at runtime, so the caught throwable leaves with its original type even
        // though the method declares none.
        throw (T) thrown;
    }


}
