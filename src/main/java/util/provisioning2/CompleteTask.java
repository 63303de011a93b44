/*
 * Runnable that hands the controller given at construction to ConfigModule.prepare when run, so
 * preparation can run on any executor.
 */
package util.provisioning2;

public final class CompleteTask implements Runnable
{
    public final ConfigModule controller;

    public CompleteTask(ConfigModule controller,
                        String sessionToken, String appId, String param)
    {
        this.controller = controller;
    }

    @Override
    public final void run()
    {
        ConfigModule.prepare(controller);
    }
}
