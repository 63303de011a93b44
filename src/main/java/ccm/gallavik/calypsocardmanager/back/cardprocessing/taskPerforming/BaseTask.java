/*
 * Empty abstract base that task types extend; it carries no state.
 */
package ccm.gallavik.calypsocardmanager.back.cardprocessing.taskPerforming;

public abstract class BaseTask {
    public BaseTask() {
    }
}
