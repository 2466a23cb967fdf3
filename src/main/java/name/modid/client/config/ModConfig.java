/*
 * Mutable settings object whose field initializers are the defaults; ConfigScreen writes these
 * fields directly, and GhostBlockManager and GhostBlockRenderer read them through
 * ConfigManager.get().
 */
package name.modid.client.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModConfig {
    public boolean placeBlocksCreativeOnly = true;
    public boolean renderEnabled = true;
    public boolean everyOther = false;
    public boolean forceSnap = true;
    public int ghostLightLevel = 11;
    public String blockType = "minecraft:packed_ice";
}
