/*
 * Marker interface without methods; TaskCompletionListener expects its instances to be
 * TransactionHolder objects.
 */
package ccm.gallavik.calypsocardmanager.back.cardprocessing.taskPerforming;

public abstract interface TaskOwner2 {
}
