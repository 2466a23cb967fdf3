/*
 * Adds ghostLinePlaceBlocksBetween x1 z1 x2 z2 on the dispatcher with class_2168 sources. Like
 * ghostLineBetween, it snaps the yaw from the first point toward the second and builds a line of
 * the same length along the snapped yaw at the player's y. The difference is that it sets real
 * blocks in the class_3218 from method_51469. Placement needs a non-null class_3222 and passes the
 * creative-only rule, and everyOther can thin the line to every second block. This command never
 * applies forceSnap.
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
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

@Environment(EnvType.CLIENT)
public class GhostLinePlaceBlocksBetween {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("ghostLinePlaceBlocksBetween")
                        .then(class_2170.method_9244("x1", IntegerArgumentType.integer())
                                .then(class_2170.method_9244("z1", IntegerArgumentType.integer())
                                        .then(class_2170.method_9244("x2", IntegerArgumentType.integer())
                                                .then(class_2170.method_9244("z2", IntegerArgumentType.integer())
                                                        .executes(ctx -> {
                                                            class_3222 player = ctx.getSource().method_44023();
                                                            // Without a class_3222 there is no world or height
                                                            // to use, so it ends with 0 and no message.
                                                            if (player == null) return 0;

                                                            // The creative check runs before any argument is
                                                            // read, so a refused call changes nothing.
                                                            if (ConfigManager.get().placeBlocksCreativeOnly && !player.method_31549().field_7477) {
                                                                ctx.getSource().method_9213(class_2561.method_43470("Creative only"));
                                                                return 0;
                                                            }

                                                            class_3218 world = player.method_51469();

                                                            int x1 = IntegerArgumentType.getInteger(ctx, "x1");
                                                            int z1 = IntegerArgumentType.getInteger(ctx, "z1");
                                                            int x2 = IntegerArgumentType.getInteger(ctx, "x2");
                                                            int z2 = IntegerArgumentType.getInteger(ctx, "z2");

                                                            // Only x and z come from the arguments; the height
                                                            // is the y of the player's block position.
                                                            int y = player.method_24515().method_10264();

                                                            // Desired direction
                                                            double dx = x2 - x1;
                                                            double dz = z2 - z1;
                                                            // Example: (5,5) to (5,-5) gives dx 0 and dz -10, so
                                                            // atan2(0, -10) = 180° and realYaw is -180; the
                                                            // projection below gives -sin(-180°), about 0, and
                                                            // cos = -1, so the line heads toward -z.
                                                            double realYaw = -Math.toDegrees(Math.atan2(dx, dz));

                                                            // Snap yaw
                                                            double snappedYaw = SnapHelper.snapYaw(realYaw);

                                                            // Projected endpoint
                                                            double length = Math.sqrt(dx * dx + dz * dz);
                                                            double rad = Math.toRadians(snappedYaw);

                                                            // Each axis is rounded to a whole block separately,
                                                            // so the end sits on the nearest block to the exact
                                                            // snapped point.
                                                            int snappedX2 = x1 + (int) Math.round(-Math.sin(rad) * length);
                                                            int snappedZ2 = z1 + (int) Math.round(Math.cos(rad) * length);

                                                            List<class_2338> blocks = LineGenerator.generateLineBetween(x1, z1, snappedX2, snappedZ2, y);

                                                            // Example: 9 line blocks with everyOther set gives
                                                            // indices 0, 2, 4, 6 and 8, which is 5 placements.
                                                            int step = ConfigManager.get().everyOther ? 2 : 1;

                                                            for (int i = 0; i < blocks.size(); i += step) {
                                                                class_2338 pos = blocks.get(i);
                                                                // Every chosen position is set through method_8501
                                                                // in list order, whatever block was there before.
                                                                world.method_8501(pos, GhostBlockManager.getConfiguredBlock());
                                                            }

                                                            // The supplier is passed to method_9226 together
                                                            // with false; snappedYaw fills the single %.6f.
                                                            ctx.getSource().method_9226(
                                                                    () -> class_2561.method_43470(String.format("Placed blocks between points\n The snapped angle is %.6f°", snappedYaw)),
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
