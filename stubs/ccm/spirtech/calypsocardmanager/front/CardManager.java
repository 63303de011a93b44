/*
 * Stand-in for the Calypso card manager's entry point (ccm.spirtech.calypsocardmanager, a vendor card
 * SDK only partly in the tree, served by no registry): the singleton that holds the card session.
 */
package ccm.spirtech.calypsocardmanager.front;

public class CardManager {

    private static CardManager instance;

    private CardSession session;

    private CardManager() {
    }

    /** Created on the first call; every caller shares it and its session. */
    public static CardManager getInstance() {
        if (instance == null) {
            instance = new CardManager();
        }
        return instance;
    }

    public final CardSession getSession() {
        if (session == null) {
            session = new CardSession();
        }
        return session;
    }
}
