/*
 * Empty interface with no methods, serving only as a type tag.
 */
package ccm.spirtech.calypsocardmanager.back.cardprocessing;

public interface TransactionMarker {

}
