package com.ea.client.common.pim.calendar.recurrence;

/**
 * How often an event recurs. The name is stored in the recurrence node, the int beside it.
 */
public final class Frequency {
  public static final Frequency DAILY = new Frequency("Daily", 1);
  public static final Frequency WEEKLY = new Frequency("Weekly", 2);
  public static final Frequency MONTHLY = new Frequency("Monthly", 3);
  public static final Frequency YEARLY = new Frequency("Yearly", 4);

  public static final Frequency[] ALL = { DAILY, WEEKLY, MONTHLY, YEARLY };

  public static Frequency fromString(String name) {
    // Returns null when no entry in ALL has the given name.
    Frequency frequency = null;
    for (int i = 0; i < ALL.length; i++) {
      if (ALL[i].name.equals(name)) {
        frequency = ALL[i];
        break;
      }
    }
    return frequency;
  }

  private final String name;
  private final int value;

  private Frequency(String name, int value) {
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
