/*
 * Marker interface without methods; TaskExecutor expects its instances to be TransactionTask
 * objects.
 */
package ccm.gallavik.calypsocardmanager.back.cardprocessing.taskPerforming;

public abstract interface TaskSource {
}
