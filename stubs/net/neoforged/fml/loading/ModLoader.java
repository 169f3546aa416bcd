// Stand-in for NeoForge's mod loader: applies mixin configs, then constructs the mod.
package net.neoforged.fml.loading;

import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.lenni0451.classtransform.TransformerManager;
import net.lenni0451.classtransform.mixinstranslator.MixinsTranslator;
import net.lenni0451.classtransform.utils.tree.BasicClassProvider;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ModLoader {
    // Call once per JVM: each call hooks another transformer.
    public static Object load(String modClass) throws Exception {
        TransformerManager manager = new TransformerManager(new BasicClassProvider());
        manager.addTransformerPreprocessor(new MixinsTranslator());
        // Finds config entries with a regex over the raw text rather than a TOML parser as
        // NeoForge uses, so any line of this form counts.
        Matcher configs = Pattern.compile("config = \"(.+)\"").matcher(read("META-INF/neoforge.mods.toml"));
        while (configs.find()) {
            String[] config = read(configs.group(1)).split("\"mixins\"");
            String mixinPackage = config[0].replaceAll("(?s).*\"package\": \"(.+?)\".*", "$1");
            for (String name : config[1].replaceAll("[^\\w,]", "").split(",")) {
                manager.addTransformer(mixinPackage + "." + name);
            }
        }
        manager.hookInstrumentation(ByteBuddyAgent.install());
        // Calls only the public no-argument constructor, while NeoForge can also pass constructor
        // arguments such as the mod event bus.
        return Class.forName(modClass).getConstructor().newInstance();
    }

    private static String read(String resource) throws Exception {
        return new String(ModLoader.class.getClassLoader().getResourceAsStream(resource).readAllBytes());
    }

    // Groups the names as Create's link network keys them: by Frequency.
    public static Collection<List<String>> links(String... names) {
        Item iron = new Item();
        Map<Object, List<String>> network = new LinkedHashMap<>();
        for (String name : names) {
            ItemStack stack = new ItemStack(iron);
            stack.set(DataComponents.CUSTOM_NAME, Component.literal(name));
            network.computeIfAbsent(new RedstoneLinkNetworkHandler.Frequency(stack), key -> new ArrayList<>()).add(name);
        }
        return network.values();
    }

    public static void main(String[] args) throws Exception {
        load(args[0]);
        System.out.println(links(Arrays.copyOfRange(args, 1, args.length)));
    }
}
