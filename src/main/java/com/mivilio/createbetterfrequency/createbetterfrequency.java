/*
 * Marks the mod's entry class under its mod id and logs one line when the loader constructs it.
 */
package com.mivilio.createbetterfrequency;

import com.mojang.logging.LogUtils;

import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(createbetterfrequency.MOD_ID)
public final class createbetterfrequency {
    public static final String MOD_ID = "createbetterfrequency";
    public static final Logger LOGGER = LogUtils.getLogger();

    public createbetterfrequency() {
        LOGGER.info("createbetterfrequency loaded");
    }
}
