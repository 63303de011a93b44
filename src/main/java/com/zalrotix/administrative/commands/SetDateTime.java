/*
 * Sends a date and time to the device as six encoded number fields: year, month, day, hour, minute
 * and second. The private Date constructor fills the payload, and getExecutor wraps it with no
 * retries and priority 0. On the response side the code only checks the command value and returns
 * null.
 */
package com.zalrotix.administrative.commands;

import com.zalrotix.softpos.BaseCommand;
import com.zalrotix.softpos.Callback;
import com.zalrotix.softpos.CommandExecutor;
import com.zalrotix.softpos.Converter;
import com.zalrotix.softpos.Device;
import com.zalrotix.softpos.ExecutableCommand;
import com.zalrotix.softpos.PostFormUseCase;
import com.zalrotix.softpos.Response;
import com.google.common.primitives.Bytes;

import java.util.Calendar;
import java.util.Date;

public class SetDateTime extends BaseCommand
        implements ExecutableCommand {

  public static final Converter CONVERTER = new CommandConverter(13);
  public static final int COMMAND = 0x44;
  
  /**
   * Command constructor.
   */
  private SetDateTime(Response response) {
    super(response);
    checkCommandValue(response, COMMAND);
  }
  
  public static SetDateTime fromResponse(Response response) {
    return new SetDateTime(response);
  }
  
  public static CommandExecutor getExecutor(Device device, Callback callback,
      Date date) {
    CommandExecutor executor = new CommandExecutor(
        new SetDateTime(date), device, callback);
    executor.retries = 0;
    executor.priority = 0;
    executor.subCommand = SCMD_SUCCESS;
    return executor;
  }

  /**
   * Constructor (used from executor is the date)
   */
  private SetDateTime(Date date) {
    // The sub-command and data start as null; the data is filled below once the date has been
    // split into fields.
    super(COMMAND, null, null);
    
    // Calendar.getInstance uses the JVM's default time zone, so the fields sent are wall-clock
    // values in that zone, not UTC.
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    
    // Fields are concatenated in order with width arguments 4, 2, 2, 2, 2 and 2. MONTH is
    // zero-based in Calendar, so March, held as 2, is sent as 3.
    setData(Bytes.concat(
        PostFormUseCase.encodeNumber(c.get(Calendar.YEAR), 4),
        PostFormUseCase.encodeNumber(c.get(Calendar.MONTH) + 1, 2),
        PostFormUseCase.encodeNumber(c.get(Calendar.DAY_OF_MONTH), 2),
        PostFormUseCase.encodeNumber(c.get(Calendar.HOUR_OF_DAY), 2),
        PostFormUseCase.encodeNumber(c.get(Calendar.MINUTE), 2),
        PostFormUseCase.encodeNumber(c.get(Calendar.SECOND), 2)));
  }

  @Override
  public Void getExecutionResult() throws Exception {
  	// Truly void command. No return data.
  	return null;
  }
  
  @Override
  public String getCommandName() {
    return "SetDateTime";
  }
}
