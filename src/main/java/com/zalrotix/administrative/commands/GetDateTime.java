/*
 * Requests the device's date and time with command 0x43 and converts the reply into a
 * java.util.Date. getExecutor sets up the executor to accept only a SCMD_SUCCESS reply carrying
 * exactly seven data bytes. getExecutionResult hands those bytes to PostFormUseCase.toDate, and
 * fromResponse, exposed through CONVERTER, rebuilds an instance from the reply.
 */
package com.zalrotix.administrative.commands;

import com.zalrotix.softpos.BaseCommand;
import com.zalrotix.softpos.CommandChannel;
import com.zalrotix.softpos.CommandExecutor;
import com.zalrotix.softpos.CommandResponse;
import com.zalrotix.softpos.ExecutableCommand;
import com.zalrotix.softpos.FetchCardTokenUseCase;
import com.zalrotix.softpos.PostFormUseCase;
import com.zalrotix.softpos.ResponseConverter;

import java.util.Date;

public class GetDateTime extends BaseCommand implements ExecutableCommand
{
    public static final int COMMAND = 0x43;

    //*****************************************************************

    /**
     * Returns the response data type
     */
    @Override
    public Date getExecutionResult() throws Exception
    {
        // Any exception from toDate reaches the caller, since the method declares throws
        // Exception.
        return PostFormUseCase.toDate(getData());
    }

    /***************************************************************/

    /**
     * Transforms a response in executable command
     */
    public static GetDateTime fromResponse(final CommandResponse response)
    {
        return new GetDateTime(response);
    }

    //*****************************************************************

    /**
     * Returns the executor of this command
     */
    public static CommandExecutor getExecutor(final CommandChannel liveCardManager, final FetchCardTokenUseCase callback)
    {
        final CommandExecutor ex = new CommandExecutor(new GetDateTime(), liveCardManager, callback);
        ex.expectedSubCommand = SCMD_SUCCESS;
        // With the minimum and maximum both set to 7, a reply of any other data length falls
        // outside the executor's bounds.
        ex.minDataLength = 7;
        ex.maxDataLength = 7;
        return ex;
    }

    /***************************************************************/

    /**
     * Constructor dedicated to immediate execution
     */
    private GetDateTime()
    {
        // The request passes null as its subcommand, unlike the commands that send SCMD_SUCCESS.
        super(COMMAND, null, new byte[0]);
    }

    /**
     * Constructor to create a command response
     */
    private GetDateTime(final CommandResponse response)
    {
        super(response);

        checkCommandValue(response, COMMAND);
    }

    /***************************************************************/

    @Override
    public String getCommandName()
    {
        return "GetDateTime";
    }

    //*****************************************************************

    public static final ResponseConverter<GetDateTime> CONVERTER = GetDateTime::fromResponse;
}
