/*
 * Wraps yaws into [-180, 180) and rounds them down or up to a multiple of STEP.
 */
package name.modid.client.logic;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SnapHelper {
    // Minecraft keeps an entity's yaw in one byte: 256 directions
    private static final double STEP = 360.0 / 256.0;

    public static double normalizeYaw(double yaw) {
        double wrapped = (yaw + 180.0) % 360.0;
        return (wrapped < 0 ? wrapped + 360.0 : wrapped) - 180.0;
    }

    public static float snapYaw(double yaw) {
        // For 10°, 10 / 1.40625 ≈ 7.11 floors to 7, giving 9.84375°, while snapCeil gives 11.25°.
        return (float) normalizeYaw(Math.floor(normalizeYaw(yaw) / STEP) * STEP);
    }

    public static float snapCeil(double yaw) {
        // 179.9° rounds up to 180°, which the outer normalizeYaw turns into -180°.
        return (float) normalizeYaw(Math.ceil(normalizeYaw(yaw) / STEP) * STEP);
    }
}
