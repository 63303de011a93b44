/*
 * Builds the 0xE4 request, which has no payload and a fixed subcommand, and wraps the device's
 * reply to it. getExecutor places the request in a CommandExecutor that accepts only an empty
 * SCMD_SUCCESS reply. fromResponse, exposed through CONVERTER, rebuilds an instance from that
 * reply.
 */
package com.zalrotix.administrative.commands;

import com.zalrotix.softpos.BaseCommand;
import com.zalrotix.softpos.CommandChannel;
import com.zalrotix.softpos.CommandExecutor;
import com.zalrotix.softpos.CommandResponse;
import com.zalrotix.softpos.ExecutableCommand;
import com.zalrotix.softpos.FetchCardTokenUseCase;
import com.zalrotix.softpos.ResponseConverter;

public class DeferredAuthorizationLogs extends BaseCommand implements ExecutableCommand
{
    public static final int COMMAND = 0xE4;

    //*****************************************************************

    /**
     * Returns the response data type
     */
    @Override
    public Void getExecutionResult()
    {
        return null;
    }

    /***************************************************************/

    /**
     * Transforms a response in executable command
     */
    public static DeferredAuthorizationLogs fromResponse(final CommandResponse response)
    {
        return new DeferredAuthorizationLogs(response);
    }

    //*****************************************************************

    /**
     * Returns the executor of this command
     */
    public static CommandExecutor getExecutor(final CommandChannel liveCardManager, final FetchCardTokenUseCase callback)
    {
        final CommandExecutor ex = new CommandExecutor(new DeferredAuthorizationLogs(), liveCardManager, callback);
        // Minimum and maximum are both zero, so only a reply without data is expected;
        // getExecutionResult therefore returns null.
        ex.minDataLength = 0;
        ex.maxDataLength = 0;
        ex.expectedSubCommand = BaseCommand.SCMD_SUCCESS;
        return ex;
    }

    /***************************************************************/

    /**
     * Constructor dedicated to immediate execution
     */
    private DeferredAuthorizationLogs()
    {
        // Unlike CleanTorns, the caller cannot choose the subcommand: the request always carries
        // SCMD_SUCCESS.
        super(COMMAND, BaseCommand.SCMD_SUCCESS, new byte[0]);
    }

    /**
     * Constructor to create a command response
     */
    private DeferredAuthorizationLogs(final CommandResponse response)
    {
        super(response);

        // The reply constructor passes the response and COMMAND to checkCommandValue once the base
        // class holds the response.
        checkCommandValue(response, COMMAND);
    }

    /***************************************************************/

    @Override
    public String getCommandName()
    {
        return "DeferredAuthorizationLogs";
    }

    //*****************************************************************

    public static final ResponseConverter<DeferredAuthorizationLogs> CONVERTER = DeferredAuthorizationLogs::fromResponse;
}
