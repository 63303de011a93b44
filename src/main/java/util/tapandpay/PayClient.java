/*
 * Client contract for pay operations: the three launch methods take a requestCode and return
 * nothing, while six others return a Task, including adding and removing DataChangeListener
 * instances.
 */
package util.tapandpay;

import android.app.Activity;

import com.google.android.gms.common.api.k;
import com.google.android.gms.tasks.Task;

import util.pushprovision.EnrollmentCallback;

public interface PayClient extends k
{
	void startEnrollment(Activity activity, EnrollmentCallback callback, int requestCode);

	void launchCardForResult(Activity activity, String tokenServiceProvider, int flags, String title, int color, int requestCode);

	void launchForResult(Activity activity, int requestCode);

	Task fetchStatus();

	Task getEnrollmentData();

	Task fetchCardToken(int i, String s);

	Task registerDataChangeListener(DataChangeListener dataChangeListener);

	Task fetchState();

	Task removeDataChangeListener(DataChangeListener dataChangeListener);

	/**
	 * Redeclared from k with the return type b.
	 */
	@Override
	com.google.android.gms.common.api.internal.b getApiKey();
}
