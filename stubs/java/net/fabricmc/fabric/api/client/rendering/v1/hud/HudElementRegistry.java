// Stand-in for Fabric API's HUD element registry: the elements in the order they are drawn.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class HudElementRegistry {
    public static final Map<Identifier, HudElement> ELEMENTS = new LinkedHashMap<>();

    public static void attachElementAfter(Identifier after, Identifier id, HudElement element) {
        ELEMENTS.put(id, element);
    }
}
