// Stand-in for Minecraft's DeltaTracker, which the HUD elements are handed.
package net.minecraft.client;

public interface DeltaTracker {
}
