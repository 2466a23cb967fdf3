/*
 * Registers a callback on Fabric's AFTER_ENTITIES world render event that draws the configured
 * block at each stored ghost position every frame. It returns early when class_310's world or
 * player field is null, or when renderEnabled is off. Otherwise it walks GhostBlockManager's list,
 * stepping by two when everyOther is set, and draws only where the world state at that position
 * passes method_26215. Each block is translated by its offset from the camera and drawn with the
 * configured light level.
 */
package name.modid.client.render;

import java.util.List;

import name.modid.client.config.ConfigManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_776;

@Environment(EnvType.CLIENT)
public class GhostBlockRenderer {

    public static void register() {
        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            class_310 client = class_310.method_1551();
            if (client.field_1687 == null || client.field_1724 == null) {
                return;
            }
            class_4587 matrices = context.matrices();
            class_243 cameraPos = client.field_1773.method_19418().method_71156();
            class_776 blockRenderManager = client.method_1541();
            class_4597 consumers = context.consumers();
            class_2680 state = GhostBlockManager.getConfiguredBlock();
            List<class_2338> blocks = GhostBlockManager.getBlocks();
            int size = blocks.size();
            // With everyOther set, indices 0, 2, 4… are drawn, so a list of 5 positions draws 3;
            // because stepping always starts at index 0, which blocks show depends on list order.
            int step = ConfigManager.get().everyOther ? 2 : 1;
            if (!ConfigManager.get().renderEnabled) return;
            for (int i = 0; i < size; i += step) {
                class_2338 pos = blocks.get(i);
                // Only draw where the world has air
                if (client.field_1687.method_8320(pos).method_26215()) {
                    // The push and pop around each block keep each translation local; without the
                    // pop, offsets would build up across the loop.
                    matrices.method_22903();
                    // The offset is the block corner minus the camera position; for example, a
                    // block at x=10 with the camera at x=7.5 shifts by 2.5.
                    matrices.method_22904(
                            pos.method_10263() - cameraPos.field_1352,
                            pos.method_10264() - cameraPos.field_1351,
                            pos.method_10260() - cameraPos.field_1350
                    );
                    blockRenderManager.method_3353(
                            state,
                            matrices,
                            consumers,
                            GhostBlockManager.fakeLightToPacked(ConfigManager.get().ghostLightLevel),
                            class_4608.field_21444
                    );
                    matrices.method_22909();
                }
            }
        });
    }
}
