/*
 * Empty abstract base class with no members for subclasses to inherit.
 */
package ccm.spirtech.calypsocardmanager.back.cardprocessing;

public abstract class AnimatorEndListener {

}
