/*
 * Adds the client command ghostLineBetween x1 z1 x2 z2. It does not join the two points directly.
 * It takes the yaw from the first point toward the second, snaps it, and sets a new end at the
 * same distance along the snapped yaw, so the second point only gives direction and distance. The
 * line is built at the player's y and passed to GhostBlockManager.setBlocks, and the snapped angle
 * is reported. Unlike ghostLine, it never applies forceSnap.
 */
package name.modid.client.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.List;

import name.modid.client.logic.LineGenerator;
import name.modid.client.logic.SnapHelper;
import name.modid.client.render.GhostBlockManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class GhostLineBetween {

    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        dispatcher.register(
                ClientCommandManager.literal("ghostLineBetween")
                        .then(ClientCommandManager.argument("x1", IntegerArgumentType.integer())
                                .then(ClientCommandManager.argument("z1", IntegerArgumentType.integer())
                                        .then(ClientCommandManager.argument("x2", IntegerArgumentType.integer())
                                                .then(ClientCommandManager.argument("z2", IntegerArgumentType.integer())
                                                        .executes(ctx -> {
                                                            class_310 client = class_310.method_1551();

                                                            if (client.field_1724 == null) {
                                                                ctx.getSource().sendError(class_2561.method_43470("Player only command"));
                                                                return 0;
                                                            }

                                                            int x1 = IntegerArgumentType.getInteger(ctx, "x1");
                                                            int z1 = IntegerArgumentType.getInteger(ctx, "z1");
                                                            int x2 = IntegerArgumentType.getInteger(ctx, "x2");
                                                            int z2 = IntegerArgumentType.getInteger(ctx, "z2");

                                                            // Only x and z come from the arguments; the height
                                                            // is the y of the block position of field_1724.
                                                            int y = client.field_1724.method_24515().method_10264();

                                                            // Desired yaw based on points
                                                            double dx = x2 - x1;
                                                            double dz = z2 - z1;
                                                            // This undoes the -sin/cos mapping used below.
                                                            // Example: (0,0) to (10,0) gives atan2(10, 0) = 90°,
                                                            // so realYaw is -90, and -sin(-90°) = 1 with cos
                                                            // about 0 leads back to +x. Equal points give
                                                            // atan2(0, 0) = 0, so realYaw is -0.0.
                                                            double realYaw = -Math.toDegrees(Math.atan2(dx, dz));

                                                            // Snap the yaw
                                                            double snappedYaw = SnapHelper.snapYaw(realYaw);

                                                            // Project to snapped yaw using original distance
                                                            double length = Math.sqrt(dx * dx + dz * dz);
                                                            // Example: (0,0) to (3,4) has length 5, so the end
                                                            // lands 5 blocks out along the snapped yaw; if
                                                            // snapping left the yaw as it was, rounding brings
                                                            // it back to (3,4). Equal points give length 0, so
                                                            // the end is the start.
                                                            double rad = Math.toRadians(snappedYaw);

                                                            // Each axis is rounded to a whole block separately,
                                                            // so the snapped end may be up to half a block off
                                                            // the exact snapped ray on each axis.
                                                            int snappedX2 = x1 + (int)Math.round(-Math.sin(rad) * length);
                                                            int snappedZ2 = z1 + (int)Math.round(Math.cos(rad) * length);

                                                            List<class_2338> blocks = LineGenerator.generateLineBetween(
                                                                    x1, z1,
                                                                    snappedX2, snappedZ2,
                                                                    y
                                                            );

                                                            GhostBlockManager.setBlocks(blocks);

                                                            client.field_1724.method_7353(
                                                                    class_2561.method_43470(String.format("Generated line between points\n The snapped angle is %.6f°", snappedYaw)),
                                                                    false
                                                            );

                                                            return 1;
                                                        })
                                                )
                                        )
                                )
                        )
        );
    }
}
