/*
 * Keys for the field labels of PIM items, each pairing a number with the constant's own name as
 * text. The numbers run from 0 to 9 without gaps, in declaration order, and no two keys here share
 * a number.
 */
package com.ea.client.common.application.resource.groups;

import com.ea.client.common.application.resource.ResourceKey;

/**
 * Resource keys for the labels of PIM item fields.
 */
public interface PimGroup {
    /**
     * The first argument is the key's number and the second repeats the constant's name exactly.
     */
    public static final ResourceKey ALARM_LABEL = new ResourceKey(0x0, "ALARM_LABEL");
    public static final ResourceKey ATTENDEES_LABEL = new ResourceKey(0x1, "ATTENDEES_LABEL");
    public static final ResourceKey END_DATE_LABEL = new ResourceKey(0x2, "END_DATE_LABEL");
    public static final ResourceKey ALL_DAY_LABEL = new ResourceKey(0x3, "ALL_DAY_LABEL");
    public static final ResourceKey PRIVATE_LABEL = new ResourceKey(0x4, "PRIVATE_LABEL");
    public static final ResourceKey LOCATION_LABEL = new ResourceKey(0x5, "LOCATION_LABEL");
    public static final ResourceKey NAME_LABEL = new ResourceKey(0x6, "NAME_LABEL");
    public static final ResourceKey NOTE_LABEL = new ResourceKey(0x7, "NOTE_LABEL");
    public static final ResourceKey START_DATE_LABEL = new ResourceKey(0x8, "START_DATE_LABEL");
    public static final ResourceKey TYPE_LABEL = new ResourceKey(0x9, "TYPE_LABEL");
}
