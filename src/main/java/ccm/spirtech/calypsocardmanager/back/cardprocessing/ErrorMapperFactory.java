/*
 * Supplies ErrorMapper instances; Transaction2 gets one from its specialization when it is
 * constructed.
 */
package ccm.spirtech.calypsocardmanager.back.cardprocessing;

public interface ErrorMapperFactory {
    ErrorMapper create();

}
