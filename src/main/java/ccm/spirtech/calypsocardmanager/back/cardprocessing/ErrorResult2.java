/*
 * Empty interface with no methods, usable only as a type marker.
 */
package ccm.spirtech.calypsocardmanager.back.cardprocessing;

public interface ErrorResult2 {

}
