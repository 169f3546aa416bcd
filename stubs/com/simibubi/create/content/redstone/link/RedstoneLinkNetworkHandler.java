// Stand-in for Create's RedstoneLinkNetworkHandler and its Frequency.
package com.simibubi.create.content.redstone.link;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class RedstoneLinkNetworkHandler {
    public static class Frequency {
        private Item item;
        private int color;

        public Frequency(ItemStack stack) {
            // Leaves color at 0 for every stack, unlike Create, which derives it from the stack.
            this.item = stack.getItem();
        }

        @Override
        public int hashCode() {
            return 31 * item.hashCode() + color;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Frequency other && other.item == item && other.color == color;
        }
    }
}
