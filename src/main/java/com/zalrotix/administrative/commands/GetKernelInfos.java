/*
 * Asks the device for its kernel information and turns the reply into one entry per kernel.
 * getExecutor builds a request with an empty payload. fromResponse wraps the reply and checks its
 * command value. getExecutionResult then walks the payload as consecutive records: a kernel byte
 * followed by three strings for the kernel checksum, the version text and the config checksum.
 * Each record becomes a KernelInfos that holds the kernel and its two checksums as named values.
 */
package com.zalrotix.administrative.commands;

import com.zalrotix.administrative.Kernel;
import com.zalrotix.softpos.BaseCommand;
import com.zalrotix.softpos.Callback;
import com.zalrotix.softpos.CommandExecutor;
import com.zalrotix.softpos.Converter;
import com.zalrotix.softpos.Device;
import com.zalrotix.softpos.ExecutableCommand;
import com.zalrotix.softpos.NamedValue;
import com.zalrotix.softpos.Response;
import com.zalrotix.utils.common.HexConverter;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class GetKernelInfos extends BaseCommand
        implements ExecutableCommand {
  
  public static final Converter CONVERTER = new CommandConverter(7);
  public static final int COMMAND = 0xEF;
  
  // subcommands
  public static final int SCMD_DATA = 0x01;
  
  /**
   * Command constructor.
   */
  private GetKernelInfos() {
    super(COMMAND, SCMD_SUCCESS, new byte[0]);
  }

  public static GetKernelInfos fromResponse(Response response) {
    return new GetKernelInfos(response);
  }
  
  public static CommandExecutor getExecutor(Device device, Callback callback) {
    CommandExecutor executor = new CommandExecutor(
        new GetKernelInfos(), device, callback);
    // The executor's sub-command is SCMD_DATA while the request itself carries SCMD_SUCCESS;
    // retries and priority keep the executor's defaults.
    executor.subCommand = SCMD_DATA;
    return executor;
  }

  private GetKernelInfos(Response response) {
    super(response);
    checkCommandValue(response, COMMAND);
  }
  
  @Override
  public List<KernelInfos> getExecutionResult() throws Exception {
    List<KernelInfos> result = new ArrayList<>();
    
    ByteBuffer bb = ByteBuffer.wrap(getData());
    // A do-while reads at least one record, so an empty payload makes the first get underflow and
    // comes out as the exception below rather than as an empty list.
    do {
      try {
        int kernelByte = bb.get();
        KernelInfos kernelInfos = new KernelInfos();
        // The top bit is masked off before lookup, so a byte of 0x82 (read as -126) and a byte of
        // 0x02 both map to kernel id 2.
        kernelInfos.kernel = Kernel.forId(
            (byte) (kernelByte & 0b0111_1111));
        
        String checksums = HexConverter.readString(bb);
        kernelInfos.entries.add(
            new NamedValue("Kernel Checksum", checksums));
        
        // Versions are parsed but not reported.
        String[] verConfVer = HexConverter.readString(bb).split("#");
        String kernelVersion =
            verConfVer[0];
        // Version text such as "A#B" splits into kernel version A and config version B; without a
        // '#' the config version is null.
        String configVersion =
            verConfVer.length > 1 ? verConfVer[1] : null;
        
        String checksumConfig = HexConverter.readString(bb);
        kernelInfos.entries.add(
            new NamedValue("Config Checksum", checksumConfig));
        
        result.add(kernelInfos);
      } catch (BufferUnderflowException e) {
        // Any underflow while reading a record is rethrown as a checked Exception with the
        // original as its cause.
        throw new Exception("Not enought data in GetKernelInfo response.", e);
      }
    } while (bb.remaining() > 0);
    
    return result;
  }

  
  @Override
  public String getCommandName() {
    return "GetKernelInfos";
  }
  
  public static class KernelInfos {
    public Kernel kernel;
    /**
     * Filled with NamedValue items for the kernel checksum and then the config checksum, in that
     * order.
     */
    public final ArrayList entries = new ArrayList<>();
    
    @Override
    public String toString() {
      // Relies on kernel being set; a null kernel makes this throw a NullPointerException.
      return kernel.getName();
    }
  }
}
