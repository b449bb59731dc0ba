// Stand-in for Minecraft's main class, with Fabric Loader's and Mod Menu's part: creates the client,
// runs the mod's entrypoints, then reads typed commands, one a line.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.Window;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;

public class Main {
    /**
     * Unlike Minecraft's real main, which starts the game window and loop, this stub fixes an
     * 854×480 window at GUI scale 2 and drives the client from typed commands.
     */
    public static void main(String[] args) throws Exception {
        FabricLoader loader = new FabricLoader(Path.of(args.length > 0 ? args[0] : "run"));
        Window window = new Window(854, 480, 2);
        Minecraft minecraft = new Minecraft(window);
        System.out.printf("window %dx%d, gui scale %d%n", window.getWidth(), window.getHeight(), window.getGuiScale());
        for (ClientModInitializer entrypoint : loader.getEntrypoints("client", ClientModInitializer.class)) {
            entrypoint.onInitializeClient();
        }
        ModMenuApi modMenu = loader.getEntrypoints("modmenu", ModMenuApi.class).get(0);
        System.out.println("keys: " + KeyMappingHelper.KEY_MAPPINGS.stream().map(KeyMapping::getName).toList());
        System.out.println("tick handlers: " + ClientTickEvents.END_CLIENT_TICK.listeners.size());
        System.out.println("hud elements: " + HudElementRegistry.ELEMENTS.keySet());

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] command = line.trim().split("\\s+");
            Screen screen = minecraft.gui.screen();
            System.out.println("> " + line.trim());
            try {
                switch (command[0]) {
                    case "press" -> KeyMappingHelper.KEY_MAPPINGS.stream()
                            .filter(key -> key.getName().equals(command[1]))
                            .findFirst()
                            .orElseThrow()
                            .click();
                    case "tick" -> {
                        for (int i = command.length > 1 ? Integer.parseInt(command[1]) : 1; i > 0; i--) {
                            ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(minecraft));
                        }
                        System.out.println("sprint key held: " + minecraft.options.keySprint.isDown());
                    }
                    case "hud" -> HudElementRegistry.ELEMENTS.values().forEach(element -> element.extractRenderState(new GuiGraphicsExtractor(), null));
                    case "config" -> minecraft.setScreen(modMenu.getModConfigScreenFactory().create(screen));
                    case "draw" -> screen.extractRenderState(new GuiGraphicsExtractor(), 0, 0, 0);
                    case "click" -> screen.mouseClicked(Double.parseDouble(command[1]), Double.parseDouble(command[2]));
                    case "back" -> screen.onClose();
                    case "quit" -> {
                        minecraft.close();
                        return;
                    }
                    default -> System.out.println("commands: press <key>, tick [n], hud, config, draw, click <x> <y>, back, quit");
                }
            } catch (RuntimeException e) {
                System.out.println("cannot do that: " + e);
            }
            if (minecraft.gui.screen() != screen) {
                System.out.println("screen: " + (minecraft.gui.screen() == null ? "none" : minecraft.gui.screen().getClass().getName()));
            }
        }
    }
}
