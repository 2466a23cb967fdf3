/*
 * Adds the client command ghostLine <length>, which shows a ghost line starting at the block
 * position of field_1724 and following its snapped yaw. The yaw goes through SnapHelper.snapYaw
 * and becomes a unit direction, which is scaled by length and rounded to an end block.
 * LineGenerator fills in the blocks between start and end at the start's y, and the list goes to
 * GhostBlockManager.setBlocks. The argument type rejects any length below 1.
 */
package name.modid.client.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.List;

import name.modid.client.config.ConfigManager;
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
public class GhostLine {

    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        dispatcher.register(
                ClientCommandManager.literal("ghostLine")
                        .then(ClientCommandManager.argument("length", IntegerArgumentType.integer(1))
                                .executes(ctx -> {
                                    class_310 client = class_310.method_1551();

                                    if (client.field_1724 == null) {
                                        ctx.getSource().sendError(class_2561.method_43470("Player only command"));
                                        return 0;
                                    }

                                    int length = IntegerArgumentType.getInteger(ctx, "length");

                                    class_2338 start = client.field_1724.method_24515();
                                    int y = start.method_10264();

                                    // The line is always built from the snapped yaw; forceSnap
                                    // only decides whether that yaw is also applied through
                                    // method_64578, with method_36455() passed back unchanged.
                                    float yaw = SnapHelper.snapYaw(client.field_1724.method_36454());
                                    if (ConfigManager.get().forceSnap) {
                                        client.field_1724.method_64578(yaw, false, client.field_1724.method_36455(), false);
                                    }

                                    double rad = Math.toRadians(yaw);
                                    // Yaw 0 gives the direction (0, 1), which is +z; yaw 90 gives
                                    // (-1, about 0), which is -x.
                                    double dx = -Math.sin(rad);
                                    double dz = Math.cos(rad);

                                    // Example: start x=100, z=50, yaw 90, length 10 gives dx*10 =
                                    // -10 and dz*10 of about 6e-16, which rounds to 0, so the end
                                    // is (90, 50). Each axis is rounded on its own, so on
                                    // diagonals the straight distance to the end can differ
                                    // slightly from length.
                                    int endX = start.method_10263() + (int)Math.round(dx * length);
                                    int endZ = start.method_10260() + (int)Math.round(dz * length);

                                    List<class_2338> blocks = LineGenerator.generateLineBetween(
                                            start.method_10263(), start.method_10260(),
                                            endX, endZ,
                                            y
                                    );

                                    GhostBlockManager.setBlocks(blocks);
                                    // length is joined into the format string before String.format
                                    // runs; as an int it adds no % specifier, so only yaw fills
                                    // %.6f.
                                    client.field_1724.method_7353(
                                            class_2561.method_43470(String.format("Generated ghost line with length of: " + length + "\n The snapped angle is %.6f°", yaw)),
                                            false
                                    );

                                    return 1;
                                })
                        )
        );
    }
}
