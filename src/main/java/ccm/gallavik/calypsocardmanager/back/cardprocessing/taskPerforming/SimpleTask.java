/*
 * Concrete task type that adds no members to BaseTask.
 */
package ccm.gallavik.calypsocardmanager.back.cardprocessing.taskPerforming;

public class SimpleTask extends BaseTask {
}
