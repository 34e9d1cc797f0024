/*
 * Defines the seven weekdays as single-bit masks, from Sunday 1 up to Saturday 64, so any set of
 * days fits in one int through bitwise OR. The name from toString doubles as the BeanNode property
 * key in BeanNodeRecurrenceImpl.
 */
package com.ea.client.common.pim.calendar.recurrence;

public final class DaysOfWeek {
  public static final DaysOfWeek SUNDAY_MASK = new DaysOfWeek("Sunday", 1);
  public static final DaysOfWeek MONDAY_MASK = new DaysOfWeek("Monday", 2);
  public static final DaysOfWeek TUESDAY_MASK = new DaysOfWeek("Tuesday", 4);
  public static final DaysOfWeek WEDNESDAY_MASK = new DaysOfWeek("Wednesday", 8);
  public static final DaysOfWeek THURSDAY_MASK = new DaysOfWeek("Thursday", 16);
  public static final DaysOfWeek FRIDAY_MASK = new DaysOfWeek("Friday", 32);
  public static final DaysOfWeek SATURDAY_MASK = new DaysOfWeek("Saturday", 64);

  /**
   * Ordered Sunday to Saturday; the recurrence code iterates it to pack and unpack masks.
   */
  public final static DaysOfWeek[] ALL = { SUNDAY_MASK, MONDAY_MASK, TUESDAY_MASK, WEDNESDAY_MASK, THURSDAY_MASK,
      FRIDAY_MASK, SATURDAY_MASK };
  private final String name;
  private final int value;

  private DaysOfWeek(String name, int value) {
    this.name = name;
    this.value = value;
  }

  public int getValue(){
    return value;
  }

  @Override
  public String toString(){
    return name;
  }
}
