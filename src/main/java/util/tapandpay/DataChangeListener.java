/*
 * Callback contract with a single method, run when data changes.
 */
package util.tapandpay;

public interface DataChangeListener
{
	void onDataChanged();
}
