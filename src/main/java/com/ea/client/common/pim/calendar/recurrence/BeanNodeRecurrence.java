/*
 * Contract for reading and writing an event's recurrence rule as a server object, with weekdays
 * passed as a DaysOfWeek bitmask and the week of a month as a Weeks value.
 */
package com.ea.client.common.pim.calendar.recurrence;

import com.ea.client.common.ServerObject;
import com.ea.util.WrappedDate;

public interface BeanNodeRecurrence extends ServerObject {
  /**
   * Tag of the subnode an event keeps its recurrence under.
   */
  String RECURRENCE_TAG = "Recurrence";

  boolean isRelative();

  Integer getInterval();

  Frequency getFrequency();

  WrappedDate getUntilDate();

  Integer getDayOfWeek();

  Integer getMonth();

  Weeks getWeekOfMonth();

  Integer getDayOfMonth();

  WrappedDate[] getExceptionDates();

  void setRelative(boolean isRelative);

  void setInterval(Integer interval);

  void setFrequency(Frequency type);

  void setUntilDate(WrappedDate date);

  void setDayOfWeek(Integer dayOfWeek);

  void setMonth(Integer month);

  void setWeekOfMonth(Weeks weekOfMonth);

  void setDayOfMonth(Integer dayOfMonth);

  void setExceptionDates(WrappedDate[] dates);
}
