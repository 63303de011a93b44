/*
 * Client entry point for the tap-and-pay API, built on GoogleApi. Every method except the two
 * listener methods builds a TaskApiCall: it assigns builder.a a RemoteCall object that captures
 * the method's arguments, sets a numeric constant on builder.d, and submits it with doRead. That
 * RemoteCall is later given the TapAndPayGmsClient and a TaskCompletionSource and issues the
 * matching TapAndPayServiceProxy transaction. The listener methods instead go through
 * registerListener, doRegisterEventListener and doUnregisterEventListener, using one shared tag
 * string.
 */
package util.tapandpay.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.O0;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

import util.tapandpay.DataChangeListener;
import util.tapandpay.client.ITapAndPayClient;
import util.tapandpay.client.TapAndPayApi;
import util.tapandpay.client.TapAndPayFeatures;
import util.tapandpay.pushprovision.EnrollRequest;

public final class TapAndPayClient extends GoogleApi implements ITapAndPayClient {
    public static final int VERSION = 0;

    public TapAndPayClient(Activity paramActivity) {
        // The Activity and Context constructors pass the same three remaining arguments; they
        // differ only in what GoogleApi is bound to.
        super(paramActivity, TapAndPayApi.API, com.google.android.gms.common.api.d.E0, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public TapAndPayClient(Context paramContext) {
        super(paramContext, TapAndPayApi.API, com.google.android.gms.common.api.d.E0, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task requestToken(int paramInt, String paramString) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.a = new TokenRequestRunnable(this, paramInt, paramString);
        builder.d = 2102;
        return doRead(builder.build());
    }

    @Override
    public final Task getAccountToTransfer() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.a = new GetAccountToTransferUseCase(this);
        builder.d = 2109;
        return doRead(builder.build());
    }

    @Override
    public final Task getStatus() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.a = new GetStatusOperation(this);
        builder.d = 2103;
        return doRead(builder.build());
    }

    @Override
    public final Task unregisterDataChangeListener(DataChangeListener listener) {
        // The key is made from the listener and the tag tapAndPayDataChangedListener, the same tag
        // addDataChangeListener registers with. A different tag would build a key that matches no
        // registration.
        return doUnregisterEventListener(ListenerHolders.createListenerKey(listener, "tapAndPayDataChangedListener"), 2152).j(new O0());
    }


    @Override
    public final Task enrollCard() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        // Sends ReadyOperation, so this issues the proxy's ready transaction (code 74), and
        // assigns a Feature array holding ENROLL_CARD to builder.c.
        builder.a = new ReadyOperation(this);
        builder.c = new Feature[] {TapAndPayFeatures.ENROLL_CARD};
        builder.d = 2163;
        return doRead(builder.build());
    }

    @Override
    public final void startActivity(Activity paramActivity, String paramString1, int paramInt1, String paramString2, int paramInt2, int paramInt3) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        // Maps arguments into StartActivityOperation's order: paramInt1 is type, paramString1
        // packageName, paramString2 action, paramInt2 flags, paramActivity the activity and
        // paramInt3 requestCode.
        builder.a = new StartActivityOperation(paramInt1, paramString1, paramString2, paramInt2, paramActivity, paramInt3);
        builder.d = 2101;
        // The Task from doRead is dropped and the method returns void, so callers get no
        // completion or error through this call.
        doRead(builder.build());
    }

    @Override
    public final void enroll(Activity paramActivity, EnrollRequest paramRequest, int paramInt) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.a = new EnrollRunnable(paramRequest, paramActivity, paramInt);
        builder.d = 2106;
        doRead(builder.build());
    }

    @Override
    public final Task addDataChangeListener(DataChangeListener dataChangeListener) {
        ListenerHolder paramListenerHolder = registerListener(dataChangeListener, "tapAndPayDataChangedListener");
        RegistrationMethods.Builder builder = new RegistrationMethods.Builder(null);

        // The same ListenerHolder goes to builder.d and into ServiceCallRunner, so both refer to
        // one registered listener.
        builder.d = paramListenerHolder;
        builder.a = new ServiceCallRunner(paramListenerHolder);
        builder.b = NoOpCallback.INSTANCE;
        builder.f = 2155;
        return doRegisterEventListener(builder.build());
    }


    @Override
    public final void startResolution(Activity paramActivity, int paramInt) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.a = new ResolutionRunner(paramActivity, paramInt);
        builder.d = 2112;
        doRead(builder.build());
    }

}
