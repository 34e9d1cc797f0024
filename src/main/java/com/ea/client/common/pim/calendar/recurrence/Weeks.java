/*
 * Names the week of a month that a recurrence falls in, with First through Fourth as 1 to 4 and
 * Last as 5, and maps stored numbers back to these constants.
 */
package com.ea.client.common.pim.calendar.recurrence;

public final class Weeks {
  public static final Weeks FIRST = new Weeks("First", 1);
  public static final Weeks SECOND = new Weeks("Second", 2);
  public static final Weeks THIRD = new Weeks("Third", 3);
  public static final Weeks FOURTH = new Weeks("Fourth", 4);
  public static final Weeks LAST = new Weeks("Last", 5);

  public static Weeks[] ALL = { FIRST, SECOND, THIRD, FOURTH, LAST};

  /**
   * Searches ALL in order and returns null for any value without a matching constant, such as 0.
   */
  public static Weeks fromInt(int value){
    Weeks week = null;
    for (int i = 0; i < ALL.length; i++) {
      if(ALL[i].value == value) {
        week = ALL[i];
        break;
      }
    }
    return week;
  }

  private final String name;
  private final int value;

  private Weeks(String name, int value) {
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
