/*
 * Exposes a frequency key's item, color and captured names so keys can be compared field by field.
 */
package com.mivilio.createbetterfrequency.access;

import net.minecraft.world.item.Item;

public interface FrequencyKeyAccess {
    Item createbetterfrequency$item();

    int createbetterfrequency$color();

    String createbetterfrequency$customName();

    String createbetterfrequency$itemName();
}
