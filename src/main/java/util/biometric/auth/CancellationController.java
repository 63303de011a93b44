/*
 * Holds a platform CancellationSignal and an androidx compat signal. On cancel() it logs, resets
 * the card session held by PaymentConfig2.instance, and then cancels whichever signal matches the
 * running API level. getCancellationSignal hands out the platform signal. The static counters
 * cancelPhase and cancelState are stepped on each call.
 */
package util.biometric.auth;

import android.os.Build;
import android.os.CancellationSignal;

import util.payment.PaymentConfig2;
import util.codec.StringTable;

public class CancellationController implements com.welrotec.mfs.mwsdk.cdcvm.a {
	public static int cancelPhase = 33 % 128;
	public static int cancelState = 0;

	public final CancellationSignal cancellationSignal = new CancellationSignal();
	public final androidx.core.os.CancellationSignal compatCancellation = new androidx.core.os.CancellationSignal();

	static {
		if (33 % 2 == 0) {
			throw null;
		}
	}

	public final CancellationSignal getCancellationSignal() {
		cancelPhase = ((cancelState ^ 0xb) + ((cancelState & 0xb) << 1)) % 128;
		int next = ((cancelPhase | 0x39) << 1) - (cancelPhase ^ 0x39);
		cancelState = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return cancellationSignal;
	}

	@Override
	public void cancel() {
		String logMsg = StringTable.message;
		com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.prefix), StringTable.tag, logMsg);

		PaymentConfig2.instance.getCardSession().reset();
		// On API 29 and above only the platform signal is cancelled. Below that, only the compat
		// signal is cancelled.
		if (Build.VERSION.SDK_INT >= 29) {
			int step = (cancelPhase & 0x71) + (cancelPhase | 0x71);
			cancelState = step % 128;
			if (step % 2 != 0) {
				cancellationSignal.isCanceled();
				throw null;
			}
			// A signal that is already cancelled is not cancelled again, so repeated cancel()
			// calls still reset the card session and log each time.
			if (cancellationSignal.isCanceled()) {
				cancelPhase = (cancelState + 9) % 128;
			} else {
				cancellationSignal.cancel();
				cancelPhase = (cancelState + 75) % 128;
			}
		} else {
			boolean canceled = compatCancellation.isCanceled();
			if (!canceled) {
				compatCancellation.cancel();
				cancelState = ((cancelPhase & 0x4b) + (cancelPhase | 0x4b)) % 128;
			}
		}
		cancelState = (((cancelPhase | 0x59) << 1) - (cancelPhase ^ 0x59)) % 128;
	}
}
