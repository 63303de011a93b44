/*
 * Overrides the two CardSpecialization checks, d() and e(), so that both return true for any
 * status codes.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

public class PermissiveSpecialization extends CardSpecialization {

    @Override
    public final boolean d() {
        return true;
    }
    @Override
    public final boolean e(final int ... status) {
        return true;
    }
}
