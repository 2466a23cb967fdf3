/*
 * Adds the client command yawLook, which prints the yaw of field_1724 in four forms and changes
 * nothing. It shows the yaw through normalizeYaw, the result of snapYaw twice, as Snapped and as
 * Lower, and the result of snapCeil as Upper.
 */
package name.modid.client.command;

import com.mojang.brigadier.CommandDispatcher;

import name.modid.client.logic.SnapHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class YawLook {

    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        dispatcher.register(
                ClientCommandManager.literal("yawLook").executes(ctx -> {
                    class_310 client = class_310.method_1551();

                    // Without field_1724 there is no yaw to read, so it reports an error and
                    // returns 0.
                    if (client.field_1724 == null) {
                        ctx.getSource().sendError(class_2561.method_43470("Player only command"));
                        return 0;
                    }

                    double yaw = client.field_1724.method_36454();
                    double snapped = SnapHelper.snapYaw(yaw);
                    // Lower uses the same snapYaw call as snapped, so those two figures always
                    // print the same value.
                    double lower = SnapHelper.snapYaw(yaw);
                    double upper = SnapHelper.snapCeil(yaw);

                    client.field_1724.method_7353(
                            class_2561.method_43470(String.format(
                                    "Current: %.6f° | Snapped: %.6f° | Lower: %.6f° | Upper: %.6f°",
                                    SnapHelper.normalizeYaw(yaw), snapped, lower, upper)),
                            false
                    );

                    return 1;
                })
        );
    }
}
