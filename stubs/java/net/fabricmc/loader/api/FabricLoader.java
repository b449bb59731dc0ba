// Stand-in for Fabric Loader: the game directory and the entrypoints named in fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class FabricLoader {
    private static FabricLoader instance;

    private final Path gameDir;
    private final JsonObject entrypoints;

    public FabricLoader(Path gameDir) {
        this.gameDir = gameDir;
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        this.entrypoints = mod.getAsJsonObject("entrypoints");
        System.out.println("loaded mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
        instance = this;
    }

    public static FabricLoader getInstance() {
        return instance;
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }

    /**
     * Only this mod's file is read and an absent key throws, unlike Fabric Loader, which gathers
     * entrypoints from every mod and gives an empty list for an unknown key.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> result = new ArrayList<>();
        for (JsonElement name : entrypoints.getAsJsonArray(key)) {
            result.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
        }
        return result;
    }
}
