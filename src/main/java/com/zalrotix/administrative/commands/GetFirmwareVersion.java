/*
 * Requests the firmware version with command 0xF6 and returns the reply data as a string.
 * getExecutor wraps the request in a CommandExecutor that expects a SCMD_SUCCESS reply with at
 * least one data byte. fromResponse, exposed through CONVERTER, rebuilds an instance from that
 * reply so that getExecutionResult can read its data.
 */
package com.zalrotix.administrative.commands;

import com.zalrotix.softpos.BaseCommand;
import com.zalrotix.softpos.CommandChannel;
import com.zalrotix.softpos.CommandExecutor;
import com.zalrotix.softpos.CommandResponse;
import com.zalrotix.softpos.ExecutableCommand;
import com.zalrotix.softpos.FetchCardTokenUseCase;
import com.zalrotix.softpos.ResponseConverter;

@Deprecated
public class GetFirmwareVersion extends BaseCommand implements ExecutableCommand
{
    public static final int COMMAND = 0xF6;    //*****************************************************************

    /**
     * Returns the response data type
     */
    @Override
    public String getExecutionResult() throws Exception
    {
        // The string comes from the base class's getDataString over the reply bytes.
        return getDataString();
    }

    /***************************************************************/

    /**
     * Transforms a response in executable command
     */
    public static GetFirmwareVersion fromResponse(final CommandResponse response)
    {
        return new GetFirmwareVersion(response);
    }

    //*****************************************************************

    /**
     * Returns the executor of this command
     */
    public static CommandExecutor getExecutor(final CommandChannel liveCardManager, final FetchCardTokenUseCase callback)
    {
        final CommandExecutor ex = new CommandExecutor(new GetFirmwareVersion(), liveCardManager, callback);
        ex.expectedSubCommand = SCMD_SUCCESS;
        // A minimum of 1 rejects an empty reply; the maximum is set to -1 rather than to a fixed
        // size, as GetDateTime's 7 is.
        ex.minDataLength = 1;
        ex.maxDataLength = -1;
        return ex;
    }

    /***************************************************************/

    /**
     * Constructor dedicated to immediate execution
     */
    private GetFirmwareVersion()
    {
        // As in GetDateTime, the request has no payload and passes null as its subcommand.
        super(COMMAND, null, new byte[0]);
    }

    /**
     * Constructor to create a command response
     */
    private GetFirmwareVersion(final CommandResponse response)
    {
        super(response);

        checkCommandValue(response, COMMAND);
    }

    /***************************************************************/

    @Override
    public String getCommandName()
    {
        return "GetFirmwareVersion";
    }

    //*****************************************************************

    public static final ResponseConverter<GetFirmwareVersion> CONVERTER = GetFirmwareVersion::fromResponse;
}
