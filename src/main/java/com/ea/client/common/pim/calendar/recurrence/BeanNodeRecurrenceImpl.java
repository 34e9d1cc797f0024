/*
 * Stores a recurrence rule as properties of one BeanNode tagged Recurrence, either newly created
 * or wrapped from an event. Most fields map to a single property. Weekdays are spread over seven
 * boolean properties named after the days, and frequency is written as both its name and its
 * numeric id. Dates are kept as longs and turned back into WrappedDate objects through the
 * application.
 */
package com.ea.client.common.pim.calendar.recurrence;

import com.ea.client.common.ServerObjectBase;
import com.ea.client.common.application.Bootstrap;
import com.ea.util.WrappedDate;
import com.ea.util.beannode.BeanNode;

public class BeanNodeRecurrenceImpl extends ServerObjectBase implements BeanNodeRecurrence {
  private static final String IS_RELATIVE_TAG = "isRelative";
  private static final String INTERVAL_TAG = "interval";
  private static final String FREQUENCY_TAG = "frequency";
  private static final String UNTIL_TAG = "until";
  private static final String MONTH_TAG = "month";
  private static final String WEEK_OF_MONTH_TAG = "week";
  private static final String DAY_OF_MONTH_TAG = "recurrenceDate";
  private static final String EXCEPTION_DATES_TAG = "exDates";

  public BeanNodeRecurrenceImpl() {
    super(new BeanNode(RECURRENCE_TAG));
  }

  public BeanNodeRecurrenceImpl(BeanNode data) {
    super(data);
  }

  @Override
  public boolean isRelative() {
    // A missing isRelative property reads as false rather than failing.
    return data.doesPropertyExist(IS_RELATIVE_TAG) ? data.getPropertyAsBoolean(IS_RELATIVE_TAG) : false;
  }

  @Override
  public Integer getInterval() {
    return data.getPropertyAsInteger(INTERVAL_TAG);
  }

  @Override
  public Frequency getFrequency() {
    return Frequency.fromString(data.getProperty(FREQUENCY_TAG));
  }

  @Override
  public WrappedDate getUntilDate() {
    return Bootstrap.getApplication().createWrappedDate(data.getPropertyAsLongObject(UNTIL_TAG));
  }

  @Override
  public Integer getDayOfWeek() {
    // Rebuilds the bitmask from the seven day properties; for example, Monday and Wednesday true
    // give 2 | 8 = 10. The result is 0, not null, when no day reads true.
    int daysMask = 0;
    DaysOfWeek[] days = DaysOfWeek.ALL;
    for (int i = 0; i < days.length; i++) {
      if (data.getPropertyAsBoolean(days[i].toString())) {
        daysMask |= days[i].getValue();
      }
    }

    return new Integer(daysMask);
  }

  @Override
  public Integer getMonth() {
    return data.getPropertyAsInteger(MONTH_TAG);
  }

  @Override
  public Weeks getWeekOfMonth() {
    Integer week = data.getPropertyAsInteger(WEEK_OF_MONTH_TAG);
    // Null when the week property is absent, and also when it holds a number Weeks does not
    // define, such as 6.
    return week != null ? Weeks.fromInt(week.intValue()) : null;
  }

  @Override
  public Integer getDayOfMonth() {
    return data.getPropertyAsInteger(DAY_OF_MONTH_TAG);
  }

  @Override
  public WrappedDate[] getExceptionDates() {
    // Each stored long is converted separately, so the result has the same length and order as the
    // stored array.
    Long[] array = data.getPropertyAsLongArray(EXCEPTION_DATES_TAG);
    WrappedDate wrappedArray[] = new WrappedDate[array.length];
    for (int i = 0; i < array.length; i++) {
      wrappedArray[i] = Bootstrap.getApplication().createWrappedDate(array[i]);
    }
    return wrappedArray;
  }

  @Override
  public void setRelative(boolean isRelative) {
    data.setProperty(IS_RELATIVE_TAG, isRelative);
  }

  @Override
  public void setInterval(Integer interval) {
    data.setProperty(INTERVAL_TAG, interval);
  }

  @Override
  public void setFrequency(Frequency type) {
    // Both the name and the numeric id are written; a null frequency throws NullPointerException.
    data.setProperty(FREQUENCY_TAG, type.toString());
    data.setProperty("frequencyId", type.getValue());
  }

  @Override
  public void setUntilDate(WrappedDate date) {
    data.setProperty(UNTIL_TAG, date);
  }

  @Override
  public void setDayOfWeek(Integer dayOfWeek) {
    DaysOfWeek[] daysOfWeek = DaysOfWeek.ALL;
    // A null mask counts as 0, and every day property is written on each call, so days outside the
    // mask are cleared; for example, 10 sets Monday and Wednesday true and the other five false.
    int daysMask = dayOfWeek == null ? 0 : dayOfWeek.intValue();
    for (int i = 0; i < daysOfWeek.length; i++) {
      int value = daysOfWeek[i].getValue();
      data.setProperty(daysOfWeek[i].toString(), (value & daysMask) == value);
    }
  }

  @Override
  public void setMonth(Integer month) {
    data.setProperty(MONTH_TAG, month);
  }

  @Override
  public void setWeekOfMonth(Weeks weekOfMonth) {
    // A null weekOfMonth throws NullPointerException.
    data.setProperty(WEEK_OF_MONTH_TAG, weekOfMonth.getValue());
  }

  @Override
  public void setDayOfMonth(Integer dayOfMonth) {
    data.setProperty(DAY_OF_MONTH_TAG, dayOfMonth);
  }

  @Override
  public void setExceptionDates(WrappedDate[] dates) {
    // Dates are stored as longs via toLong; a null array or element throws NullPointerException.
    long[] longArray = new long[dates.length];
    for (int i = 0; i < longArray.length; i++) {
      longArray[i] = dates[i].toLong();
    }
    data.setProperty(EXCEPTION_DATES_TAG, longArray);
  }
}
