/*
 * Adds the client command ghostBlocksClear, which empties the ghost block list, saves it at once
 * and confirms in chat.
 */
package name.modid.client.command;

import com.mojang.brigadier.CommandDispatcher;

import name.modid.client.render.GhostBlockManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class GhostBlocksClear {

    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        dispatcher.register(
                ClientCommandManager.literal("ghostBlocksClear").executes(ctx -> {
                    class_310 client = class_310.method_1551();
                    // Without field_1724 there is nowhere to send the confirmation, so it returns
                    // 0 before the list is touched.
                    if (client.field_1724 == null) return 0;

                    GhostBlockManager.clear();
                    // Saving right after the clear writes the empty list now, instead of waiting
                    // for the save made when the client stops.
                    GhostBlockManager.save();
                    client.field_1724.method_7353(class_2561.method_43470("Ghost Blocks have been cleared."), false);

                    return 1;
                })
        );
    }
}
