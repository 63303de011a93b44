/*
 * Builds the 0xED request, sent with the SCMD_SUCCESS subcommand and no payload, and reads its
 * reply as a run of one-byte tags, each followed by a string. getExecutor wires the request into a
 * CommandExecutor that waits for the SCMD_DATA reply subcommand. getExecutionResult walks the
 * reply with one ByteBuffer and creates a ConfEntry for each tag/string pair, in order.
 */
package com.zalrotix.administrative.commands;

import com.zalrotix.softpos.BaseCommand;
import com.zalrotix.softpos.CommandChannel;
import com.zalrotix.softpos.CommandExecutor;
import com.zalrotix.softpos.CommandResponse;
import com.zalrotix.softpos.ExecutableCommand;
import com.zalrotix.softpos.FetchCardTokenUseCase;
import com.zalrotix.softpos.ResponseConverter;
import com.zalrotix.utils.common.HexConverter;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;

@Deprecated
public class GetConfList extends BaseCommand implements ExecutableCommand
{
    public static final int COMMAND = 0xED;

    /**
     * This is the subcommand expected on the reply, which differs from the SCMD_SUCCESS value
     * carried by the request.
     */
    public static final int SCMD_DATA = 0x01;

    /**
     * Configuration entry
     */
    public static class ConfEntry
    {
        public ConfEntry(final byte tag, final String value)
        {
        }
    }

    /**
     * Transforms a response in executable command
     */
    public static GetConfList fromResponse(final CommandResponse response)
    {
        return new GetConfList(response);
    }

    //*****************************************************************


    /**
     * Returns the executor of this command
     */
    public static CommandExecutor getExecutor(final CommandChannel liveCardManager, final FetchCardTokenUseCase callback)
    {
        final CommandExecutor ex = new CommandExecutor(new GetConfList(), liveCardManager, callback);
        // Only the reply subcommand is constrained; unlike GetDateTime, no data length bounds are
        // set.
        ex.expectedSubCommand = SCMD_DATA;
        return ex;
    }

    /***************************************************************/

    /**
     * Constructor dedicated to immediate execution
     */
    private GetConfList()
    {
        super(COMMAND, SCMD_SUCCESS, new byte[0]);
    }

    /**
     * Constructor to create a command response
     */
    private GetConfList(final CommandResponse response)
    {
        super(response);

        checkCommandValue(response, COMMAND);
    }


    /**
     * Returns the response data
     */
    @Override
    public List<ConfEntry> getExecutionResult()
    {
        final List<ConfEntry> entries = new LinkedList<>();
        final ByteBuffer bb = ByteBuffer.wrap(getData());

        while (bb.hasRemaining())
        {
            // hasRemaining guarantees that this tag byte exists; only the string read after it can
            // run past the end.
            final byte tag = bb.get();

            try
            {
                entries.add(new ConfEntry(tag, HexConverter.readString(bb)));
            }
            catch (final BufferUnderflowException ignored)
            {
                break;
            }
        }
        return entries;
    }

    /***************************************************************/

    @Override
    public String getCommandName()
    {
        return "GetConfList";
    }

    //*****************************************************************

    public static final ResponseConverter<GetConfList> CONVERTER = GetConfList::fromResponse;
}
