/*
 * Produces the CardProcessor that Transaction2.getSession asks for, and a default code of -1;
 * createServerSpec2 raises a checked Exception without declaring it.
 */
package ccm.spirtech.calypsocardmanager.back.cardprocessing;

import com.gallavik.ccmmexicanspecialization.CardProcessor;

public class ServerSpecFactory
{
    public CardProcessor createServerSpec2()
    {
        throw sneakyThrow(new Exception("STUB: you need a valid SVD_RLHSMServerSpecialization object to create a RLHSMServer. override Transaction.Factory's createServerSpec() method"));
    }

    public int getDefaultCode()
    {
        return -1;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the throwable
        // propagates with its original type.
        throw (T) thrown;
    }
}
