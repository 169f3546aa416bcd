/*
 * Extends Create's redstone link frequency so that the names on an item stack become part of the
 * frequency's identity. When the constructor returns, the stack's custom name and item name are
 * turned into plain strings and stored next to the shadowed item and color. The replaced hashCode
 * and equals both use these four values. As a result, two stacks with the same item and color but
 * different names give different keys. The accessor methods let equals read these values from
 * another instance through the interface.
 */
package com.mivilio.createbetterfrequency.mixin;

import com.mivilio.createbetterfrequency.access.FrequencyKeyAccess;
import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler;

import java.util.Objects;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RedstoneLinkNetworkHandler.Frequency.class)
public abstract class RedstoneLinkFrequencyMixin implements FrequencyKeyAccess {
    @Shadow
    private Item item;

    @Shadow
    private int color;

    @Unique
    private String createbetterfrequency$customName;

    @Unique
    private String createbetterfrequency$itemName;

    // Remember the stack's custom and item names so they become part of the frequency key
    @Inject(method = "<init>", at = @At("RETURN"))
    private void createbetterfrequency$captureNames(ItemStack stack, CallbackInfo ci) {
        // A missing component is stored as null, and the null-safe Objects calls below treat two
        // missing names as equal.
        this.createbetterfrequency$customName = text(stack.get(DataComponents.CUSTOM_NAME));
        this.createbetterfrequency$itemName = text(stack.get(DataComponents.ITEM_NAME));
    }

    @Unique
    private static String text(Component component) {
        return component == null ? null : component.getString();
    }

    @Override
    public Item createbetterfrequency$item() {
        return item;
    }

    @Override
    public int createbetterfrequency$color() {
        return color;
    }

    @Override
    public String createbetterfrequency$customName() {
        return createbetterfrequency$customName;
    }

    @Override
    public String createbetterfrequency$itemName() {
        return createbetterfrequency$itemName;
    }

    @Overwrite
    public int hashCode() {
        // Folds item, color, custom name and item name with the 31 multiplier, in the same fields
        // equals checks, so equal keys also hash alike.
        int result = item.hashCode();
        result = 31 * result + color;
        result = 31 * result + Objects.hashCode(createbetterfrequency$customName);
        result = 31 * result + Objects.hashCode(createbetterfrequency$itemName);
        return result;
    }

    @Overwrite
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches any implementation of the interface. The item is compared by reference and the
        // color by value, while the names use null-safe equals.
        if (obj instanceof FrequencyKeyAccess other) {
            return other.createbetterfrequency$item() == item
                    && other.createbetterfrequency$color() == color
                    && Objects.equals(other.createbetterfrequency$customName(), createbetterfrequency$customName)
                    && Objects.equals(other.createbetterfrequency$itemName(), createbetterfrequency$itemName);
        }
        return false;
    }
}
