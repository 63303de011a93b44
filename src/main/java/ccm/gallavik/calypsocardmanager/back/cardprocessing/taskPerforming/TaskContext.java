/*
 * Empty class with only a no-argument constructor; it holds no state.
 */
package ccm.gallavik.calypsocardmanager.back.cardprocessing.taskPerforming;

public class TaskContext {
    public TaskContext() {
    }
}
