/*
 * Owns the single saved settings object through a YACL config handler, which writes pretty-printed
 * JSON5 named after the mod id into the Fabric config directory. The file is loaded once when the
 * class is initialized, so the first getInstance() call already returns saved values. Only
 * @SerialEntry fields are persisted.
 */
package dev.pelbebex.hsgautosprint.config;

import com.google.gson.GsonBuilder;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;
import dev.pelbebex.hsgautosprint.HSGAutoSprint;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.resources.Identifier;

public class ModConfig {
    private static final ConfigClassHandler<ModConfig> HOLDER = ConfigClassHandler.createBuilder(ModConfig.class)
        .id(Identifier.fromNamespaceAndPath(HSGAutoSprint.MOD_ID, "main"))
        .serializer(config -> GsonConfigSerializerBuilder.create(config)
            .setPath(FabricLoader.getInstance().getConfigDir().resolve(HSGAutoSprint.MOD_ID + ".json5"))
            .appendGsonBuilder(GsonBuilder::setPrettyPrinting)
            .setJson5(true)
            .build())
        .build();

    public static ModConfig getInstance() {
        return HOLDER.instance();
    }

    public static void save() {
        HOLDER.save();
    }

    static {
        // Static initializers run in source order, so HOLDER is already built when this block
        // loads the file.
        HOLDER.load();
    }

    @SerialEntry
    public CfgAutoSprint cfgAutoSprint = new CfgAutoSprint();
}
