/*
 * Builds the 0xE3 request with an empty payload and a caller-chosen subcommand, and wraps the
 * device's reply to it. getExecutor places a request-side instance, with the channel and callback,
 * into a CommandExecutor. The reply is turned back into an instance by fromResponse, which
 * CONVERTER exposes as a ResponseConverter.
 */
package com.zalrotix.administrative.commands;

import com.zalrotix.softpos.BaseCommand;
import com.zalrotix.softpos.CommandChannel;
import com.zalrotix.softpos.CommandExecutor;
import com.zalrotix.softpos.CommandResponse;
import com.zalrotix.softpos.ExecutableCommand;
import com.zalrotix.softpos.FetchCardTokenUseCase;
import com.zalrotix.softpos.ResponseConverter;

public class CleanTorns extends BaseCommand implements ExecutableCommand
{
    public static final int COMMAND = 0xE3;

    /**
     * getExecutor's type argument becomes the request subcommand; these are the two values defined
     * for it, but any int is passed through unchecked.
     */
    public static final int SUBCOMMANDALL = 0x01;
    public static final int SUBCOMMANDEXPIRED = 0x00;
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
    public static CleanTorns fromResponse(final CommandResponse response)
    {
        return new CleanTorns(response);
    }

    //*****************************************************************

    /**
     * Returns the executor of this command
     */
    public static CommandExecutor getExecutor(final CommandChannel liveCardManager, final FetchCardTokenUseCase callback,int type)
    {
        final CommandExecutor ex = new CommandExecutor(new CleanTorns(type), liveCardManager, callback);
        // Both bounds are zero, so the reply must carry no data with a SCMD_SUCCESS subcommand;
        // that is why getExecutionResult has nothing to parse and returns null.
        ex.minDataLength = 0;
        ex.maxDataLength = 0;
        ex.expectedSubCommand = BaseCommand.SCMD_SUCCESS;
        return ex;
    }

    /***************************************************************/

    /**
     * Constructor dedicated to immediate execution
     */
    private CleanTorns(final Integer subCommand)
    {
        super(COMMAND, subCommand, new byte[0]);
    }

    /**
     * Constructor to create a command response
     */
    private CleanTorns(final CommandResponse response)
    {
        super(response);

        // The reply-side constructor hands the response and COMMAND to checkCommandValue after the
        // base class has taken the response.
        checkCommandValue(response, COMMAND);
    }

    /***************************************************************/

    @Override
    public String getCommandName()
    {
        return "CleanTorns";
    }

    //*****************************************************************

    public static final ResponseConverter<CleanTorns> CONVERTER = CleanTorns::fromResponse;
}
