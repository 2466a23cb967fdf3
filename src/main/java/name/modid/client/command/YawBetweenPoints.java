/*
 * Registers a client command that takes two x/z block positions and prints to the player the yaw
 * pointing from the first to the second, both exact and rounded through SnapHelper.snapYaw. The
 * four integer arguments are nested, so the executing lambda runs only when all four are given, in
 * the order x1 z1 x2 z2.
 */
package name.modid.client.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import name.modid.client.logic.SnapHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class YawBetweenPoints {

    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        dispatcher.register(
                ClientCommandManager.literal("yawBetweenPoints")
                        .then(ClientCommandManager.argument("x1", IntegerArgumentType.integer())
                                .then(ClientCommandManager.argument("z1", IntegerArgumentType.integer())
                                        .then(ClientCommandManager.argument("x2", IntegerArgumentType.integer())
                                                .then(ClientCommandManager.argument("z2", IntegerArgumentType.integer())
                                                        .executes(ctx -> {
                                                            class_310 client = class_310.method_1551();

                                                            // Without a field_1724 the command reports an error
                                                            // and returns 0 instead of the 1 of a successful
                                                            // run.
                                                            if (client.field_1724 == null) {
                                                                ctx.getSource().sendError(class_2561.method_43470("Player only command"));
                                                                return 0;
                                                            }

                                                            double dx = IntegerArgumentType.getInteger(ctx, "x2") - IntegerArgumentType.getInteger(ctx, "x1");
                                                            double dz = IntegerArgumentType.getInteger(ctx, "z2") - IntegerArgumentType.getInteger(ctx, "z1");
                                                            // atan2(dx, dz) measures the angle from the +z axis
                                                            // toward +x, and the sign flip gives Minecraft's
                                                            // yaw, where 0 faces +z and -90 faces +x: from (0,0)
                                                            // to (10,0), atan2 gives 90° and the yaw is -90°.
                                                            // Identical points give atan2(0,0), a zero yaw.
                                                            // Results lie in [-180, 180].
                                                            double realYaw = -Math.toDegrees(Math.atan2(dx, dz));

                                                            client.field_1724.method_7353(
                                                                    class_2561.method_43470(String.format("Yaw: %.6f° | Snapped: %.6f°", realYaw, SnapHelper.snapYaw(realYaw))),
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
