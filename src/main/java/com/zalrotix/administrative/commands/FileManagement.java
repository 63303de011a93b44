/*
 * Builds the 0xFE file-management requests and decodes the file list returned for the get-files
 * subcommand. Each static builder produces a request whose subcommand selects listing, starting a
 * transfer, reading, writing a chunk, ending or aborting. initRead and initWrite send an SCMD_INIT
 * request whose first payload byte names the direction (SCMD_READ or SCMD_WRITE), followed by the
 * FileId. getExecutionResult accepts either TLV items tagged DF DF 0F or a flat list of (type,
 * number) byte pairs, and maps each entry through FileId.fromTypeAndNumber.
 */
package com.zalrotix.administrative.commands;

import com.zalrotix.administrative.FileId;
import com.zalrotix.softpos.BaseCommand;
import com.zalrotix.softpos.CommandChannel;
import com.zalrotix.softpos.CommandExecutor;
import com.zalrotix.softpos.CommandResponse;
import com.zalrotix.softpos.Configurable2;
import com.zalrotix.softpos.ExecutableCommand;
import com.zalrotix.softpos.FetchCardTokenUseCase;
import com.zalrotix.softpos.ResponseConverter;
import com.zalrotix.utils.tlv.TlvItem;
import com.zalrotix.utils.tlv.TlvParser;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class FileManagement extends BaseCommand implements ExecutableCommand
{
    public static final int COMMAND = 0xFE;

    public static final int SCMD_GET_FILES = 0x00;
    public static final int SCMD_INIT = 0x01;
    public static final int SCMD_READ = 0x02;
    public static final int SCMD_WRITE = 0x03;
    public static final int SCMD_END = 0x04;
    public static final int SCMD_ABORT = 0x05;

    /**
     * Tag to detect the file id
     */
    public static final byte[] FILE_ID_TAG = new byte[] { (byte) 0xDF, (byte) 0xDF, (byte) 0x0F };

    /**
     * Commands
     */
    public static FileManagement getFiles()
    {
        return new FileManagement(SCMD_GET_FILES, new byte[0]);
    }

    /**
     * Returns the executor of the get files command
     */
    public static CommandExecutor getGetFilesExecutor(final CommandChannel liveCardManager, final FetchCardTokenUseCase callback)
    {
        final CommandExecutor ex = new CommandExecutor(new FileManagement(SCMD_GET_FILES, new byte[0]), liveCardManager, callback);
        // Only the reply subcommand is constrained; no data length bounds are set here.
        ex.expectedSubCommand = BaseCommand.SCMD_SUCCESS;
        return ex;
    }

    public static FileManagement initRead(final FileId fileId)
    {
        // Three bytes: SCMD_READ, the type, and the number cast to a byte, which keeps only its
        // low 8 bits, so 0x141 would be sent as 41.
        final ByteBuffer bb = ByteBuffer.allocate(3);

        bb.put ((byte) SCMD_READ)
        .put (new byte[] { fileId.type, (byte) fileId.number });

        return new FileManagement(SCMD_INIT, bb.array());
    }

    public static FileManagement read()
    {
        return new FileManagement(SCMD_READ, new byte[0]);
    }

    public static FileManagement initWrite(final int maxChunkSize, final FileId fileId, final int fileSize)
    {
        // For the TLV form the number is first encoded minimally; 0x30 gives {30}, and 0x80 gives
        // {00,80}, which the loop trims to {80}.
        byte[] tempArray = BigInteger.valueOf(fileId.number).toByteArray();
        // Strip the leading zero bytes produced by BigInteger
        for (int i = 0; i < tempArray.length; i++)
        {
            if (tempArray[i] != 0)
            {
                tempArray = Arrays.copyOfRange(tempArray, i, tempArray.length);
                break;
            }
        }
        final byte[] array = new byte[Math.max(tempArray.length, 3)];
        System.arraycopy(tempArray, 0, array, array.length - tempArray.length, tempArray.length);

        // TLV form: DF DF 0F, the length 0x04 (type plus three number bytes), the type, then the
        // number. For ENC_PAY_IPEK this is DF DF 0F 04 03 00 00 30, eight bytes.
        byte[] fileIdArray = ByteBuffer.allocate(5 + array.length)
        .put(FileId.FILE_ID_TAG)
        .put((byte) 0x04)
        .put(fileId.type)
        .put(array)
        .array();

        // Small chunk sizes use the two-byte file id (type, number) instead of the TLV form
        if (maxChunkSize  <= 0x7850)
        {
            // The short form keeps only the number's low byte, as initRead does.
            fileIdArray = new byte[] { fileId.type, (byte) fileId.number };
        }

        // Payload is SCMD_WRITE, the file id in either form, then fileSize as a four-byte
        // big-endian int (ByteBuffer's default order). That is 7 bytes with the short form and 13
        // with the TLV form and a three-byte number.
        final ByteBuffer bb = ByteBuffer.allocate(5 + fileIdArray.length);

        bb.put((byte) SCMD_WRITE)
        .put(fileIdArray)
        .putInt(fileSize);

        return new FileManagement(SCMD_INIT, bb.array());
    }

    public static FileManagement write(final byte[] chunk)
    {
        return new FileManagement(SCMD_WRITE, chunk);
    }

    public static FileManagement end()
    {
        return new FileManagement(SCMD_END, new byte[0]);
    }

    public static FileManagement abort()
    {
        return new FileManagement(SCMD_ABORT, new byte[0]);
    }

    /**
     * Transforms a response in executable command
     */
    public static FileManagement fromResponse(final CommandResponse response)
    {
        return new FileManagement(response);
    }

    /***************************************************************/

    /**
     * Constructor
     */
    private FileManagement(final int subCommand, final byte[] data)
    {
        super(COMMAND, subCommand, data);
    }

    /**
     * Constructor to create a command response
     */
    private FileManagement(final CommandResponse response)
    {
        super(response);

        checkCommandValue(response, COMMAND);
    }

    /**
     * Returns the files list
     */
    @Override
    public List<FileId> getExecutionResult() throws Exception
    {
        final List<FileId> rfiles = new LinkedList<>();
        // Odd lengths are rejected before either format is tried, which also guarantees that the
        // pair loop below never reads half a pair.
        if ((getData().length % 2) != 0)
        {
            throw new IOException("The size of buffer received not pair : " + getData().length);
        }

        // The TLV parse is tried first; the data are read as raw pairs only when it yields no
        // items.
        List<TlvItem> tlvList = TlvParser.parse(0, getData());
        if (!tlvList.isEmpty())
        {
            for (final TlvItem item : tlvList)
            {
                // Items with other tags are skipped. In a matching item, value byte 0 is the type,
                // and the remaining bytes, passed to Configurable2.bytesToInt, form the number.
                if (Arrays.equals(item.getTag().getBytes(), FILE_ID_TAG))
                {
                    final byte[] raw = Arrays.copyOfRange(item.getValue(), 1, item.getValue().length);
                    rfiles.add(FileId.fromTypeAndNumber(item.getValue()[0], Configurable2.bytesToInt(raw)));
                }
            }
        }
        else
        {
            final ByteBuffer bb = ByteBuffer.wrap(getData());

            while (bb.hasRemaining())
            {
                final byte type = bb.get();
                final byte id = bb.get();

                try
                {
                    // The id byte is sign-extended when widened to int, so 0x85 arrives as number
                    // -123.
                    rfiles.add(FileId.fromTypeAndNumber(type, id));
                }
                catch (final BufferUnderflowException ignored)
                {
                    break;
                }
            }
        }

        return rfiles;
    }

    /***************************************************************/

    @Override
    public String getCommandName()
    {
        return "File Management";
    }

    /***************************************************************/

    public static final ResponseConverter<FileManagement> CONVERTER = FileManagement::fromResponse;
}
