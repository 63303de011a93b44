/*
 * Hands every caller of getInstance the same DefaultSessionProvider, created when the class is
 * initialized.
 */
package util.h.xy.session2;

import util.vault.store.defaults.DefaultSessionProvider;
import util.vault.store.spi.SessionProvider;

public abstract class SessionFactory
{

    public static SessionProvider getInstance()
    {
        return holder;
    }

    public static final DefaultSessionProvider holder = new DefaultSessionProvider();

}
