/*
 * Issues the reset command as an empty payload with the SCMD_SUCCESS sub-command, built only
 * through getExecutor. The response constructor checks the reply against COMMAND and, as in Ping,
 * getExecutionResult returns null because the reply carries nothing to decode.
 */
package com.zalrotix.administrative.commands;

import com.zalrotix.softpos.BaseCommand;
import com.zalrotix.softpos.Callback;
import com.zalrotix.softpos.CommandExecutor;
import com.zalrotix.softpos.Converter;
import com.zalrotix.softpos.Device;
import com.zalrotix.softpos.ExecutableCommand;
import com.zalrotix.softpos.Response;

public class Reset extends BaseCommand
    implements ExecutableCommand {

  public static final Converter CONVERTER = new CommandConverter(10);

  public static final int COMMAND = 0xFC;

  /**
   * Command constructor.
   */
  private Reset() {
    super(COMMAND, SCMD_SUCCESS, new byte[0]);
  }

  public static Reset fromResponse(Response response) {
    return new Reset(response);
  }
  
  public static CommandExecutor getExecutor(Device device, Callback callback) {
    CommandExecutor executor = new CommandExecutor(
        new Reset(), device, callback);
    // Executor settings match Ping: SCMD_SUCCESS sub-command, no retries and priority 0.
    executor.subCommand = SCMD_SUCCESS;
    executor.retries = 0;
    executor.priority = 0;
    return executor;
  }

  private Reset(Response response) {
    super(response);
    checkCommandValue(response, COMMAND);
  }
  
  @Override
  public Void getExecutionResult() throws Exception {
    // The result type is Void, so callers get nothing beyond completion of the executor.
    return null;
  }

  @Override
  public String getCommandName() {
    return "Reset";
  }

}
