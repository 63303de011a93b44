/*
 * Connects the client to the bound UMPS open service. On first connection it stores the service
 * interface on the client and links the client's death recipient to the service binder. It then
 * calls initiate with an InitiateCallback. A RemoteException leads either to a UI-thread task or
 * to a TPC_HPAY_DEVICE_INFO_ERROR for the listener. decrypt builds strings from decodeTable under
 * CountHolder.lock.
 */
package util.googlepay;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.IBinder;
import android.os.RemoteException;
import android.telephony.cdma.CdmaCellLocation;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.mercadopago.android.px.internal.features.one_tap.s;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import util.crypto.core.CountHolder;
import util.nfc.ipc.IUMPSOpenService;
import util.nfc.ipc.IUMPSOpenServiceStub;

public final class SdkServiceConnection implements ServiceConnection {
    public static int counter;
    public static int offset = 1;
    public static final char[] decodeTable = {};
    public final ClabeErrorValue sdkClient;

    public SdkServiceConnection(ClabeErrorValue clabeErrorValue) {
        this.sdkClient = clabeErrorValue;
    }

    // Decodes a string from decodeTable by XOR with the key and the position.
    public static String decrypt(char key, int length, int start) {
        synchronized (CountHolder.lock) {
            char[] chars = new char[length];
            for (CountHolder.index = 0; CountHolder.index < length; CountHolder.index++) {
                int position = CountHolder.index;
                // The cast to char keeps only the low 16 bits of the XOR, so each position
                // contributes a fixed 16-bit mask alongside key.
                chars[position] = (char) (key ^ (decodeTable[start + position] ^ (position * 8542992895917843507L)));
            }
            return new String(chars);
        }
    }

    @Override // android.content.ServiceConnection
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int next = offset + 35;
        counter = next % 128;
        ClabeErrorValue client = this.sdkClient;
        try {
            // An odd offset+35 calls getService and then throws, before any service is stored or
            // initiate is called.
            if (next % 2 != 0) {
                ClabeErrorValue.getService(client);
                throw null;
            }
            // Only a client without a service wraps the binder. An already stored service is
            // reused and just gets a new initiate call.
            if (ClabeErrorValue.getService(client) == null) {
                IUMPSOpenService service = IUMPSOpenServiceStub.asInterface(iBinder);
                int state = ClabeErrorValue.counter + 67;
                ClabeErrorValue.offset = state % 128;
                if (state % 2 == 0) {
                    // The service is stored before either throw, so later calls see it.
                    // linkToDeath and initiate can raise RemoteException, which is handled below.
                    client.service = service;
                    throw null;
                }
                client.service = service;
                IBinder serviceBinder = ClabeErrorValue.getService(client).asBinder();
                int clientOffset = ClabeErrorValue.offset;
                IBinder.DeathRecipient deathRecipient = client.deathRecipient;
                ClabeErrorValue.counter = (clientOffset + 51) % 128;
                serviceBinder.linkToDeath(deathRecipient, 0);
                offset = (counter + 103) % 128;
            }
            ClabeErrorValue.getService(client).initiate(new InitiateCallback(this));
        } catch (RemoteException e) {
            if (ClabeErrorValue.getListener(client) != null) {
                // Color.rgb(0,0,0) is 0xFF000000, so adding 16777216 gives key 0.
                // combineMeasuredStates(0,0) gives length 7, and getAbsoluteGravity(0,0) gives
                // start 0.
                String expected = decrypt((char) (Color.rgb(0, 0, 0) + 16777216), 7 - View.combineMeasuredStates(0, 0),
                        Gravity.getAbsoluteGravity(0, 0)).intern();
                char key = (char) KeyEvent.getDeadChar(0, 0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // Length is 5 minus the sign of convertQuartSecToDecDegrees(0), which is 0.0, so
                // 5. Start is 7 plus the key repeat timeout shifted right by 16, which stays 7
                // while that timeout is below 65536 ms.
                if (!expected.equals(decrypt(key, 5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        7 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    ClabeErrorValue.getActivity(client).runOnUiThread(new s(this, 21));
                } else {
                    ClabeErrorValue.getListener(client).c(new TPCSDKException(TPCSDKExceptionType.TPC_HPAY_DEVICE_INFO_ERROR));
                }
            }
        }
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
        // Reports the same device-info error used when setup fails, whenever the service
        // disconnects.
        ClabeErrorValue.getListener(this.sdkClient).c(new TPCSDKException(TPCSDKExceptionType.TPC_HPAY_DEVICE_INFO_ERROR));
        offset = (counter + 57) % 128;
    }
}
