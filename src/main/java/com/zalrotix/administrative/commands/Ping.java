/*
 * Sends a command with an empty payload and the SCMD_SUCCESS sub-command. fromResponse only wraps
 * the reply and checks its command value, and getExecutionResult yields null, so completing the
 * call is the only outcome a caller sees.
 */
package com.zalrotix.administrative.commands;

import com.zalrotix.softpos.BaseCommand;
import com.zalrotix.softpos.Callback;
import com.zalrotix.softpos.CommandExecutor;
import com.zalrotix.softpos.Converter;
import com.zalrotix.softpos.Device;
import com.zalrotix.softpos.ExecutableCommand;
import com.zalrotix.softpos.Response;

public class Ping extends BaseCommand
    implements ExecutableCommand {

  public static final Converter CONVERTER = new CommandConverter(9);
  public static final int COMMAND = 0xFD;
  
  /**
   * Command constructor.
   */
  private Ping() {
    super(COMMAND, SCMD_SUCCESS, new byte[0]);
  }

  public static Ping fromResponse(Response response) {
    return new Ping(response);
  }
  
  public static CommandExecutor getExecutor(Device device, Callback callback) {
    CommandExecutor executor = new CommandExecutor(
        new Ping(), device, callback);
    // Retries are set to zero and priority to 0, the same settings Reset uses.
    executor.subCommand = SCMD_SUCCESS;
    executor.retries = 0;
    executor.priority = 0;
    return executor;
  }

  private Ping(Response response) {
    super(response);
    // checkCommandValue is given this class's COMMAND, so the wrapped response is matched against
    // it at construction time, before any result is asked for.
    checkCommandValue(response, COMMAND);
  }
  
  @Override
  public Void getExecutionResult() throws Exception {
    return null;
  }

  @Override
  public String getCommandName() {
    return "Ping";
  }

}
