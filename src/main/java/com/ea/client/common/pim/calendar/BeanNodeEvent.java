/*
 * Accessors for a calendar event stored in a node. Most getters return wrapper types such as
 * Integer, Boolean and WrappedDate, which can hold null. The PimGroup label keys cover alarm,
 * attendees, dates, all-day, private, location, name, note and type.
 */
package com.ea.client.common.pim.calendar;

import com.ea.client.common.ServerObject;
import com.ea.client.common.pim.calendar.recurrence.BeanNodeRecurrence;
import com.ea.util.WrappedDate;

/**
 * A calendar event kept in a BeanNode.
 */
public interface BeanNodeEvent extends ServerObject {

    public Integer getAlarm();

    public String[] getAttendees();

    public WrappedDate getEndDate();

    public Boolean getIsAllDay();

    public Boolean getIsPrivate();

    public String getItemType();

    public String getLocation();

    public String getName();

    public String getNote();

    public BeanNodeRecurrence getRecurrence();

    public WrappedDate getStartDate();

    public Integer getType();

    public void setAlarm(Integer alarm);

    public void setAttendees(String[] attendees);

    public void setEndDate(WrappedDate endDate);

    public void setIsAllDay(Boolean isAllDay);

    public void setIsPrivate(Boolean isPrivate);

    public void setLocation(String location);

    public void setName(String name);

    public void setNote(String note);

    public void setRecurrence(BeanNodeRecurrence recurrence);

    public void setStartDate(WrappedDate startDate);

    /**
     * The int overload sits beside the Integer one, so callers with a primitive value need not box
     * it.
     */
    public void setType(int type);

    public void setType(Integer type);
}
