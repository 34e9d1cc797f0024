/*
 * Exposes a calendar event stored as a BeanNode tree through typed getters and setters. Scalar
 * fields are plain properties of the node, attendees live as "attendee" children under an
 * "attendees" subnode, and a recurrence is a single "Recurrence" subnode wrapped by
 * BeanNodeRecurrenceImpl. The static fieldsToNames table is shared by every instance and handed to
 * the base class; it pairs each property key with its PimGroup label. The constructor that takes a
 * node then records each field's current value under those same keys.
 */
package com.ea.client.common.pim.calendar;

import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.application.resource.groups.PimGroup;
import com.ea.client.common.pim.BeanNodePimItemBase;
import com.ea.client.common.pim.PimListManager;
import com.ea.client.common.pim.calendar.recurrence.BeanNodeRecurrence;
import com.ea.client.common.pim.calendar.recurrence.BeanNodeRecurrenceImpl;
import com.ea.util.WrappedDate;
import com.ea.util.beannode.BeanNode;

import java.util.Hashtable;
import java.util.Vector;

public class BeanNodeEventImpl extends BeanNodePimItemBase implements BeanNodeEvent {
  /**
   * Keys are the BeanNode property names the getters and setters below use; "subject" and
   * "description" back getName and getNote.
   */
  private static Hashtable fieldsToNames = new Hashtable();

  static {
    fieldsToNames.put("alarm", PimGroup.ALARM_LABEL);
    fieldsToNames.put("attendees", PimGroup.ATTENDEES_LABEL);
    fieldsToNames.put("endDate", PimGroup.END_DATE_LABEL);
    fieldsToNames.put("isAllDay", PimGroup.ALL_DAY_LABEL);
    fieldsToNames.put("isPrivate", PimGroup.PRIVATE_LABEL);
    fieldsToNames.put("location", PimGroup.LOCATION_LABEL);
    fieldsToNames.put("subject", PimGroup.NAME_LABEL);
    fieldsToNames.put("description", PimGroup.NOTE_LABEL);
    fieldsToNames.put("startDate", PimGroup.START_DATE_LABEL);
    fieldsToNames.put("type", PimGroup.TYPE_LABEL);
  }


  public BeanNodeEventImpl() {
    super("Activity", fieldsToNames);
  }

  /**
   * Wraps an existing node and seeds the base class's field-to-value mapping from it, reading each
   * value back through its getter so the mapping starts in step with the node.
   */
  public BeanNodeEventImpl(BeanNode data) {
    super(data, fieldsToNames);
    addFieldToValueMapping("alarm", getAlarm());
    addFieldToValueMapping("attendees", getAttendees());
    addFieldToValueMapping("endDate", getEndDate());
    addFieldToValueMapping("isAllDay", getIsAllDay());
    addFieldToValueMapping("isPrivate", getIsPrivate());
    addFieldToValueMapping("location", getLocation());
    addFieldToValueMapping("subject", getName());
    addFieldToValueMapping("description", getNote());
    addFieldToValueMapping("startDate", getStartDate());
    addFieldToValueMapping("type", getType());
  }

  public BeanNodeEventImpl(String serverId) {
    super("Activity", serverId, fieldsToNames);
  }

  @Override
  public Integer getAlarm() {
    return data.getPropertyAsInteger("alarm");
  }

  @Override
  public String[] getAttendees() {
    // Returns null when there is no attendees subnode; otherwise it holds one email address per
    // attendee child, in the order the list gives them.
    BeanNode attendeesNode = data.getSubNode("attendees");

    String[] attendees = null;
    if(attendeesNode != null) {
      Vector attendeeList = attendeesNode.getSubNodesAsList("attendee");
      attendees = new String[attendeeList.size()];

      for (int i = 0; i < attendeeList.size(); i++) {
        attendees[i] = ((BeanNode)attendeeList.elementAt(i)).getProperty("emailAddress");
      }
    }

    return attendees;
  }

  /**
   * Reads the subject, the same value as getName, not the description property.
   */
  public String getDescription() {
    return getName();
  }

  @Override
  public WrappedDate getEndDate() {
    // The end time is stored as a long and turned into a WrappedDate by the application object.
    return Bootstrap.getApplication().createWrappedDate(data.getPropertyAsLongObject("endDate"));
  }

  @Override
  public Boolean getIsAllDay() {
    return data.getPropertyAsBooleanObject("isAllDay");
  }

  @Override
  public Boolean getIsPrivate() {
    return data.getPropertyAsBooleanObject("isPrivate");
  }

  @Override
  public String getItemType() {
    return "event";
  }

  @Override
  public String getLocation() {
    return data.getProperty("location");
  }

  @Override
  public String getName() {
    return data.getProperty("subject");
  }

  @Override
  public String getNote() {
    return data.getProperty("description");
  }

  @Override
  public BeanNodeRecurrence getRecurrence() {
    // Builds a new wrapper around the existing Recurrence subnode on each call, and returns null
    // when the event has none.
    BeanNode recurrence = data.getSubNode(BeanNodeRecurrence.RECURRENCE_TAG);
    return recurrence == null ? null : new BeanNodeRecurrenceImpl(recurrence);
  }

  @Override
  public WrappedDate getStartDate() {
    return Bootstrap.getApplication().createWrappedDate(data.getPropertyAsLongObject("startDate"));
  }

  @Override
  public Integer getType() {
    return data.getPropertyAsInteger("type");
  }

  @Override
  public void setAlarm(Integer alarm) {
    setField("alarm", alarm);
  }

  @Override
  public void setAttendees(String[] attendees) {
    // The mapping is updated before the node, with the same array, including when that array is
    // null or empty.
    addFieldToValueMapping("attendees", attendees);

    // Null or empty input removes the attendees node. Otherwise the new attendee entries replace
    // any already under the node.
    if (attendees != null && attendees.length > 0) {
      data.removeSubNodes("attendees");
      // If no attendees node remains after the removal, a fresh one is created and attached to
      // data.
      BeanNode attendeesNode = data.getSubNode("attendees");
      if(attendeesNode == null) {
        attendeesNode = new BeanNode("attendees");
        data.addSubNode(attendeesNode);
      }

      for(int i = 0; i < attendees.length; i++) {
        BeanNode attendeeNode = new BeanNode("attendee");
        attendeeNode.setProperty("emailAddress", attendees[i]);
        attendeesNode.addSubNode(attendeeNode);
      }
    } else {
      data.removeSubNodes("attendees");
    }
  }

  @Override
  public void setEndDate(WrappedDate endDate) {
    setField("endDate", endDate);
  }

  @Override
  public void setIsAllDay(Boolean isAllDay) {
    setField("isAllDay", isAllDay);
  }

  @Override
  public void setIsPrivate(Boolean isPrivate) {
    setField("isPrivate", isPrivate);
  }

  @Override
  public void setLocation(String location) {
    setField("location", location);
  }

  @Override
  public void setName(String name) {
    setField("subject", name);
  }

  @Override
  public void setNote(String note) {
    setField("description", note);
  }

  @Override
  public void setRecurrence(BeanNodeRecurrence recurrence) {
    // Existing Recurrence subnodes are removed first, so null clears the recurrence and a non-null
    // value replaces it rather than adding a second one.
    data.removeSubNodes(BeanNodeRecurrence.RECURRENCE_TAG);
    if (recurrence != null) {
      data.addSubNode(recurrence.toBeanNode());
    }
  }

  @Override
  public void setStartDate(WrappedDate startDate) {
    setField("startDate", startDate);
  }

  @Override
  public void setType(int type) {
    // Boxes the primitive and delegates, so both overloads store the type the same way.
    setType(new Integer(type));
  }

  @Override
  public void setType(Integer type) {
    setField("type", type) ;
  }

  @Override
  public String toString() {
    return getName();
  }

  @Override
  protected PimListManager getManager() {
    // Looks up the calendar module by name on each call; the cast requires that module to be a
    // PimListManager.
    return (PimListManager)Bootstrap.getApplication().getModule("CalendarManager");
  }
}
