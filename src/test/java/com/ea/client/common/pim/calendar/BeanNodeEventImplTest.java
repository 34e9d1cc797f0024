/*
 * Checks BeanNodeEventImpl and BeanNodeRecurrenceImpl, two types backed by BeanNodes. The first
 * test fills every event field and a weekly recurrence, writes the node as XML through
 * XmlBeanNodeSerializer, reads it back and compares each field. The second test checks the
 * defaults on empty objects. It also checks that setting a value twice leaves one value and that
 * setting null removes it.
 */
package com.ea.client.common.pim.calendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ea.client.common.pim.calendar.recurrence.BeanNodeRecurrence;
import com.ea.client.common.pim.calendar.recurrence.BeanNodeRecurrenceImpl;
import com.ea.client.common.pim.calendar.recurrence.DaysOfWeek;
import com.ea.client.common.pim.calendar.recurrence.Frequency;
import com.ea.client.common.pim.calendar.recurrence.Weeks;
import com.ea.util.WrappedDate;
import com.ea.util.beannode.BeanNode;
import com.ea.util.beannode.XmlBeanNodeSerializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BeanNodeEventImplTest {

    /**
     * Serializes the node into memory and parses the same bytes again, so any field that the XML
     * form loses or alters shows up as a failed assertion.
     */
    private static BeanNode roundTrip(BeanNode node) {
        XmlBeanNodeSerializer serializer = new XmlBeanNodeSerializer();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        serializer.serialize(out, node);
        return serializer.deserialize(new ByteArrayInputStream(out.toByteArray()));
    }

    @Test
    public void eventWithRecurrenceSurvivesTheWire() {
        BeanNodeEventImpl event = new BeanNodeEventImpl("ev1");
        // The ampersand checks that the name survives XML escaping and comes back unchanged.
        event.setName("Dentist & check-up");
        event.setNote("Bring the card");
        event.setLocation("Main St.");
        event.setStartDate(new WrappedDate(1000L));
        event.setEndDate(new WrappedDate(2000L));
        event.setIsAllDay(Boolean.FALSE);
        event.setIsPrivate(Boolean.TRUE);
        event.setAlarm(15);
        event.setType(2);
        // Two attendees check that the list keeps its count and order through the round trip.
        event.setAttendees(new String[] { "a@example.com", "b@example.com" });

        BeanNodeRecurrence recurrence = new BeanNodeRecurrenceImpl();
        recurrence.setFrequency(Frequency.WEEKLY);
        recurrence.setInterval(2);
        // Days are combined as a bit mask: the Monday and Friday masks are ORed into one value,
        // which must read back as 34.
        recurrence.setDayOfWeek(DaysOfWeek.MONDAY_MASK.getValue() | DaysOfWeek.FRIDAY_MASK.getValue());
        recurrence.setWeekOfMonth(Weeks.LAST);
        recurrence.setUntilDate(new WrappedDate(9000L));
        // Two exception dates are set; after the trip the count is checked, and the second date is
        // checked by value.
        recurrence.setExceptionDates(new WrappedDate[] { new WrappedDate(3000L), new WrappedDate(4000L) });
        event.setRecurrence(recurrence);

        BeanNodeEventImpl copy = new BeanNodeEventImpl(roundTrip(event.toBeanNode()));
        assertEquals("ev1", copy.getServerId());
        assertEquals("Dentist & check-up", copy.getName());
        // The description reads back the same as the name, though only setName was called.
        assertEquals("Dentist & check-up", copy.getDescription());
        assertEquals("Bring the card", copy.getNote());
        assertEquals("Main St.", copy.getLocation());
        assertEquals(1000L, copy.getStartDate().toLong());
        assertEquals(2000L, copy.getEndDate().toLong());
        assertEquals(Boolean.FALSE, copy.getIsAllDay());
        assertEquals(Boolean.TRUE, copy.getIsPrivate());
        assertEquals(Integer.valueOf(15), copy.getAlarm());
        assertEquals(Integer.valueOf(2), copy.getType());
        // The item type "event" is never set by the test, so it comes from the class itself.
        assertEquals("event", copy.getItemType());
        assertArrayEquals(new String[] { "a@example.com", "b@example.com" }, copy.getAttendees());

        BeanNodeRecurrence rule = copy.getRecurrence();
        assertSame(Frequency.WEEKLY, rule.getFrequency());
        assertEquals(Integer.valueOf(2), rule.getInterval());
        assertEquals(Integer.valueOf(34), rule.getDayOfWeek());
        assertSame(Weeks.LAST, rule.getWeekOfMonth());
        assertEquals(9000L, rule.getUntilDate().toLong());
        // setRelative was never called on this rule, so isRelative reads false after the trip.
        assertFalse(rule.isRelative());
        WrappedDate[] exceptions = rule.getExceptionDates();
        assertEquals(2, exceptions.length);
        assertEquals(4000L, exceptions[1].toLong());
    }

    @Test
    public void missingValuesReadAsNullAndClearingRemovesThem() {
        BeanNodeEventImpl event = new BeanNodeEventImpl();
        // A new event gives null attendees, start date, recurrence and string form.
        assertNull(event.getAttendees());
        assertNull(event.getStartDate());
        assertNull(event.getRecurrence());
        assertNull(event.toString());

        event.setAttendees(new String[] { "a@example.com" });
        // The second call replaces the first list instead of adding to it, and setting null
        // afterwards removes the attendees.
        event.setAttendees(new String[] { "b@example.com" });
        assertArrayEquals(new String[] { "b@example.com" }, event.getAttendees());
        event.setAttendees(null);
        assertNull(event.getAttendees());

        event.setRecurrence(new BeanNodeRecurrenceImpl());
        // Setting a recurrence twice still leaves exactly one recurrence sub-node in the event's
        // node, and null removes it.
        event.setRecurrence(new BeanNodeRecurrenceImpl());
        assertEquals(1, event.toBeanNode().getSubNodesAsList(BeanNodeRecurrence.RECURRENCE_TAG).size());
        event.setRecurrence(null);
        assertNull(event.getRecurrence());

        BeanNodeRecurrence rule = new BeanNodeRecurrenceImpl();
        // A new rule reads day of week 0 and gives an empty exception date array, not null.
        assertEquals(Integer.valueOf(0), rule.getDayOfWeek());
        assertEquals(0, rule.getExceptionDates().length);
        rule.setRelative(true);
        rule.setDayOfWeek(127);
        // Setting day of week to null reads back as 0, not null, and leaves the relative flag set.
        rule.setDayOfWeek(null);
        assertTrue(rule.isRelative());
        assertEquals(Integer.valueOf(0), rule.getDayOfWeek());
    }
}
