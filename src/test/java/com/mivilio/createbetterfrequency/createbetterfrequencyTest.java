/*
 * Loads the mod once through the stub loader, then checks the class it built and how named stacks
 * group into link frequencies.
 */
package com.mivilio.createbetterfrequency;

import static org.junit.Assert.assertEquals;

import net.neoforged.fml.loading.ModLoader;

import org.junit.BeforeClass;
import org.junit.Test;

public class createbetterfrequencyTest {
    private static Object mod;

    @BeforeClass
    public static void load() throws Exception {
        mod = ModLoader.load(createbetterfrequency.class.getName());
    }

    @Test
    public void loaderConstructsMod() {
        assertEquals(createbetterfrequency.class, mod.getClass());
    }

    @Test
    public void namesSplitFrequencies() {
        // All three stacks share one item, so this split needs Frequency, once transformed, to
        // tell custom names apart.
        assertEquals("[[Alpha, Alpha], [Beta]]", ModLoader.links("Alpha", "Beta", "Alpha").toString());
    }
}
