/*
 * Wraps a Transaction2 as a TaskOwner2 so runTransaction can give it to the
 * TaskCompletionListener.
 */
package ccm.spirtech.calypsocardmanager.back.cardprocessing;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.taskPerforming.TaskOwner2;

public class TransactionHolder implements TaskOwner2 {

    public final Transaction2 transaction;

    public TransactionHolder(Transaction2 transaction)
    {
        this.transaction = transaction;
    }
}
