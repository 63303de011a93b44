/*
 * Runnable that, when run, passes the module stored at construction to the static
 * ConfigModule.reset.
 */
package util.provisioning2;

public final class ResetTask implements Runnable {

    public final ConfigModule configModule;

    public ResetTask(ConfigModule refreshModule, int icon, String scanIdentifier) {
        this.configModule = refreshModule;
    }

    @Override
    public final void run() {
        ConfigModule.reset(configModule);
    }
}
