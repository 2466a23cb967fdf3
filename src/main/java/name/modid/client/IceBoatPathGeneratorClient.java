/*
 * Sets up the client side: it loads saved settings and ghost blocks, hooks up rendering and key
 * bindings, and then registers the commands. On every client tick it drains two key bindings that
 * flip the renderEnabled and everyOther settings, reports each new state in chat and saves the
 * config. The two block-placing commands go on the dispatcher given by
 * CommandRegistrationCallback, whose source type is class_2168. The six others go on the client
 * command dispatcher, whose source is FabricClientCommandSource. Ghost blocks are written again
 * through GhostBlockManager.save when the client is stopping.
 */
package name.modid.client;

import com.mojang.brigadier.CommandDispatcher;

import name.modid.client.command.GhostBlocksClear;
import name.modid.client.command.GhostLine;
import name.modid.client.command.GhostLineBetween;
import name.modid.client.command.GhostLinePlaceBlocks;
import name.modid.client.command.GhostLinePlaceBlocksBetween;
import name.modid.client.command.YawBetweenPoints;
import name.modid.client.command.YawLook;
import name.modid.client.command.YawSnap;
import name.modid.client.config.ConfigManager;
import name.modid.client.config.Keybinds;
import name.modid.client.render.GhostBlockManager;
import name.modid.client.render.GhostBlockRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_7157;

@Environment(EnvType.CLIENT)
public class IceBoatPathGeneratorClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Config is loaded before the tick handler and the commands that read ConfigManager.get()
        // are registered.
        ConfigManager.load();
        GhostBlockManager.load();
        GhostBlockRenderer.register();
        Keybinds.register();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each true result from method_1436 flips renderEnabled once, so two true results in
            // the same tick leave it as it was.
            while (Keybinds.toggleRender.method_1436()) {
                ConfigManager.get().renderEnabled = !ConfigManager.get().renderEnabled;
                class_310 c = class_310.method_1551();
                // The chat message needs field_1724; when it is null the loop ends here, before
                // both the message and the save.
                if (c.field_1724 == null) {
                    break;
                }
                c.field_1724.method_7353(class_2561.method_43470(
                        "Ghost rendering " + (ConfigManager.get().renderEnabled ? "enabled" : "disabled")
                ), false);
                // Saving inside the loop writes the config once for every flip rather than once
                // per tick.
                ConfigManager.save();
            }

            // Same pattern for everyOther, which the two block-placing commands read to choose
            // between placing every block and every second block.
            while (Keybinds.toggleEveryOther.method_1436()) {
                ConfigManager.get().everyOther = !ConfigManager.get().everyOther;
                class_310 c = class_310.method_1551();
                if (c.field_1724 == null) {
                    break;
                }
                c.field_1724.method_7353(class_2561.method_43470(
                        "Blocks will be rendered/placed every other block " + (ConfigManager.get().everyOther ? "enabled" : "disabled")
                ), false);
                ConfigManager.save();
            }
        });

        // Block placing needs class_3222 and class_3218 from a class_2168 source, so these two
        // commands use this dispatcher and not the client one.
        CommandRegistrationCallback.EVENT.register(
                (
                        CommandDispatcher<class_2168> dispatcher,
                        class_7157 registryAccess,
                        class_2170.class_5364 environment
                ) -> {
                    GhostLinePlaceBlocks.register(dispatcher);
                    GhostLinePlaceBlocksBetween.register(dispatcher);
                }
        );

        // These commands only read and turn the yaw of field_1724 or change the ghost list, so the
        // client dispatcher is enough for them.
        ClientCommandRegistrationCallback.EVENT.register(
                (
                        CommandDispatcher<FabricClientCommandSource> dispatcher,
                        class_7157 registryAccess
                ) -> {
                    YawBetweenPoints.register(dispatcher);
                    YawLook.register(dispatcher);
                    YawSnap.register(dispatcher);
                    GhostLine.register(dispatcher);
                    GhostLineBetween.register(dispatcher);
                    GhostBlocksClear.register(dispatcher);
                }
        );

        // This save happens even if no command saved the ghost list during the session.
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> {
            GhostBlockManager.save();
        });
    }
}
