// Stand-in for YACL's Gson serializer, which is also its own builder: saves and loads each
// @SerialEntry field of the config with Gson, always reading leniently, as JSON5 needs.
package dev.isxander.yacl3.config.v2.api.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.UnaryOperator;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;

public class GsonConfigSerializerBuilder<T> {
    private Path path;
    private GsonBuilder gsonBuilder = new GsonBuilder();

    public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> config) {
        return new GsonConfigSerializerBuilder<>();
    }

    public GsonConfigSerializerBuilder<T> setPath(Path path) {
        this.path = path;
        return this;
    }

    public GsonConfigSerializerBuilder<T> appendGsonBuilder(UnaryOperator<GsonBuilder> step) {
        gsonBuilder = step.apply(gsonBuilder);
        return this;
    }

    /**
     * The flag is ignored in this stub, and files are always written as plain JSON, whereas YACL
     * writes JSON5 when it is true.
     */
    public GsonConfigSerializerBuilder<T> setJson5(boolean json5) {
        return this;
    }

    public GsonConfigSerializerBuilder<T> build() {
        return this;
    }

    public void save(T instance) {
        Gson gson = gsonBuilder.create();
        JsonObject json = new JsonObject();
        try {
            for (Field field : instance.getClass().getFields()) {
                if (field.isAnnotationPresent(SerialEntry.class)) {
                    json.add(field.getName(), gson.toJsonTree(field.get(instance)));
                }
            }
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(json));
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Could not save " + path, e);
        }
    }

    public void load(T instance) {
        if (!Files.exists(path)) {
            return;
        }
        Gson gson = gsonBuilder.create();
        try (Reader file = Files.newBufferedReader(path)) {
            JsonObject json = JsonParser.parseReader(file).getAsJsonObject();
            for (Field field : instance.getClass().getFields()) {
                if (field.isAnnotationPresent(SerialEntry.class) && json.has(field.getName())) {
                    field.set(instance, gson.fromJson(json.get(field.getName()), field.getGenericType()));
                }
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Could not load " + path, e);
        }
    }
}
