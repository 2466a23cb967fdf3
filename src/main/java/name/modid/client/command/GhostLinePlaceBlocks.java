/*
 * Adds ghostLinePlaceBlocks <length> on the dispatcher with class_2168 sources. It computes the
 * same snapped line as ghostLine from the player's position and yaw, but sets real blocks in the
 * class_3218 from method_51469 instead of filling the ghost list. Before that it needs a non-null
 * class_3222 and passes the creative-only rule from the config. everyOther chooses whether every
 * block of the line is placed or every second one.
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
public class GhostLinePlaceBlocks {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("ghostLinePlaceBlocks")
                        .then(class_2170.method_9244("length", IntegerArgumentType.integer(1))
                                .executes(ctx -> {
                                    class_3222 player = ctx.getSource().method_44023();
                                    // A source without a class_3222 ends with 0 and no message.
                                    if (player == null) return 0;
                                    // The check only applies when placeBlocksCreativeOnly is set;
                                    // then a false field_7477 on method_31549() stops the command
                                    // with "Creative only".
                                    if (ConfigManager.get().placeBlocksCreativeOnly && !player.method_31549().field_7477) {
                                        ctx.getSource().method_9213(class_2561.method_43470("Creative only"));
                                        return 0;
                                    }

                                    int length = IntegerArgumentType.getInteger(ctx, "length");
                                    class_3218 world = player.method_51469();

                                    class_2338 start = player.method_24515();
                                    int y = start.method_10264();

                                    float yaw = SnapHelper.snapYaw(player.method_36454());
                                    // As in ghostLine, forceSnap also applies the snapped yaw
                                    // through method_64578, passing method_36455() back unchanged.
                                    if (ConfigManager.get().forceSnap) {
                                        player.method_64578(yaw, false, player.method_36455(), false);
                                    }

                                    double rad = Math.toRadians(yaw);
                                    double dx = -Math.sin(rad);
                                    double dz = Math.cos(rad);

                                    int x1 = start.method_10263();
                                    int z1 = start.method_10260();
                                    // Example: x1=0, z1=0, yaw 0, length 8 gives dx*8 of about 0
                                    // and dz*8 = 8, so the line runs to (0, 8).
                                    int x2 = x1 + (int)Math.round(dx * length);
                                    int z2 = z1 + (int)Math.round(dz * length);

                                    List<class_2338> blocks = LineGenerator.generateLineBetween(x1, z1, x2, z2, y);

                                    // With step 2 only indices 0, 2, 4 and so on are set: a list
                                    // of 11 blocks places 6, first and last included, while a list
                                    // of 10 places 5 and leaves out the last.
                                    int step = ConfigManager.get().everyOther ? 2 : 1;

                                    for (int i = 0; i < blocks.size(); i += step) {
                                        class_2338 pos = blocks.get(i);
                                        // Blocks are set in list order through method_8501, and
                                        // getConfiguredBlock() is called again for each one.
                                        world.method_8501(pos, GhostBlockManager.getConfiguredBlock());
                                    }

                                    // The message is given as a supplier; length is joined in as
                                    // an int, so only yaw fills %.6f.
                                    ctx.getSource().method_9226(
                                            () -> class_2561.method_43470(String.format("Placed real block line (" + length + ")\n The snapped angle is %.6f°", yaw)),
                                            false
                                    );

                                    return 1;
                                })
                        )
        );
    }
}
