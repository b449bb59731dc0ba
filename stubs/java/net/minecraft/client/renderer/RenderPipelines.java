// Stand-in for Minecraft's render pipelines, named only.
package net.minecraft.client.renderer;

public class RenderPipelines {
    public static final String GUI_TEXTURED = "minecraft:pipeline/gui_textured";
}
