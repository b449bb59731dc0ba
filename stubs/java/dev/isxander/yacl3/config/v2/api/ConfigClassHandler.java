// Stand-in for YACL's ConfigClassHandler, which is also its own builder: holds one instance of
// the config class and loads and saves it through its serializer.
package dev.isxander.yacl3.config.v2.api;

import java.util.function.Function;

import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;

import net.minecraft.resources.Identifier;

public class ConfigClassHandler<T> {
    private final T instance;
    private GsonConfigSerializerBuilder<T> serializer;

    private ConfigClassHandler(T instance) {
        this.instance = instance;
    }

    public static <T> ConfigClassHandler<T> createBuilder(Class<T> configClass) {
        try {
            return new ConfigClassHandler<>(configClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The id is ignored in this stub; YACL's builder keeps it.
     */
    public ConfigClassHandler<T> id(Identifier id) {
        return this;
    }

    public ConfigClassHandler<T> serializer(Function<ConfigClassHandler<T>, GsonConfigSerializerBuilder<T>> serializer) {
        this.serializer = serializer.apply(this);
        return this;
    }

    public ConfigClassHandler<T> build() {
        return this;
    }

    public T instance() {
        return instance;
    }

    public void load() {
        serializer.load(instance);
    }

    public void save() {
        serializer.save(instance);
    }
}
