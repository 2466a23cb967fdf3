// Stand-in for Minecraft's start: a console that does the host's part (Fabric Loader's entrypoints, a single-player world, chat, keys, frames, the Mod Menu screen) and no more.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_7157;
import net.minecraft.class_746;

public class Main {
    public static PrintStream out = System.out;

    /**
     * This ignores args and drives the game from console lines on standard input, unlike
     * Minecraft's Main, which parses launch options and opens the game window.
     */
    public static void main(String[] args) throws Exception {
        run(new File("."), new BufferedReader(new InputStreamReader(System.in)));
    }

    public static void run(File runDirectory, BufferedReader in) throws Exception {
        Event.clearAll();
        class_2246.field_10124.method_9564(); // bootstrap: the blocks register themselves
        class_310 client = new class_310(runDirectory);
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
                Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        for (Object main : entrypoints(entrypoints, "main")) {
            ((ModInitializer) main).onInitialize();
        }
        for (Object main : entrypoints(entrypoints, "client")) {
            ((ClientModInitializer) main).onInitializeClient();
        }

        // Join a single-player world: one block store behind the client's and the integrated server's world.
        Map<class_2338, class_2680> blocks = new HashMap<>();
        client.field_1687 = new class_638(blocks);
        class_746 player = client.field_1724 = new class_746();
        player.y = 64;
        player.method_31549().field_7477 = true;
        class_2168 serverSource = new class_2168(new class_3222(player, new class_3218(blocks)));
        CommandDispatcher<FabricClientCommandSource> clientCommands = new CommandDispatcher<>();
        CommandDispatcher<class_2168> serverCommands = new CommandDispatcher<>();
        class_7157 registryAccess = new class_7157() {};
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(clientCommands, registryAccess));
        CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(serverCommands, registryAccess, class_2170.class_5364.field_25421));

        ClothConfigScreen screen = null;
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] words = line.trim().split(" +");
            try {
                switch (words[0]) {
                    case "tp" -> {
                        player.x = Double.parseDouble(words[1]);
                        player.y = Double.parseDouble(words[2]);
                        player.z = Double.parseDouble(words[3]);
                    }
                    case "look" -> player.method_64578(Float.parseFloat(words[1]), false, player.method_36455(), false);
                    case "gamemode" -> player.method_31549().field_7477 = words[1].equals("creative");
                    case "key" -> {
                        class_304.press(Integer.parseInt(words[1]));
                        // Each key line fires END_CLIENT_TICK once, unlike Minecraft, which fires
                        // it on every client tick, twenty times a second.
                        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
                    }
                    case "render" -> {
                        WorldRenderEvents.WorldRenderContext context = new WorldRenderEvents.WorldRenderContext(new class_4587(), new class_4597() {});
                        // AFTER_ENTITIES runs only on a render line, whereas Fabric API raises it
                        // in every rendered frame.
                        WorldRenderEvents.AFTER_ENTITIES.listeners.forEach(listener -> listener.afterEntities(context));
                        List<String> drawn = client.method_1541().drawn;
                        out.println("Frame: " + drawn.size() + " blocks drawn");
                        drawn.forEach(block -> out.println("  " + block));
                        drawn.clear();
                    }
                    case "config" -> {
                        ModMenuApi modMenu = (ModMenuApi) entrypoints(entrypoints, "modmenu").get(0);
                        screen = (ClothConfigScreen) modMenu.getModConfigScreenFactory().create(null);
                        out.println(screen.title);
                        for (int i = 0; i < screen.entries.size(); i++) {
                            out.println((i + 1) + ". " + screen.entries.get(i));
                        }
                    }
                    case "set" -> {
                        AbstractConfigListEntry<?> entry = screen.entries.get(Integer.parseInt(words[1]) - 1);
                        entry.set(words[2]);
                        out.println(words[1] + ". " + entry);
                    }
                    case "save" -> {
                        screen.save();
                        out.println("Saved");
                    }
                    default -> {
                        if (!line.startsWith("/")) {
                            out.println("Lines: /<command>, tp <x> <y> <z>, look <yaw>, gamemode creative|survival, key <code>, render, config, set <n> <value>, save, quit");
                        } else if (clientCommands.knows(words[0].substring(1))) {
                            clientCommands.execute(line.substring(1), new FabricClientCommandSource());
                        } else {
                            serverCommands.execute(line.substring(1), serverSource);
                        }
                    }
                }
            } catch (CommandSyntaxException | RuntimeException e) {
                out.println(e.getMessage());
            }
        }
        ClientLifecycleEvents.CLIENT_STOPPING.listeners.forEach(listener -> listener.onClientStopping(client));
    }

    private static List<Object> entrypoints(JsonObject entrypoints, String name) throws ReflectiveOperationException {
        List<Object> instances = new ArrayList<>();
        for (JsonElement className : entrypoints.getAsJsonArray(name)) {
            // Only plain class names with a public no-argument constructor work here, while Fabric
            // Loader also accepts Class::member references.
            instances.add(Class.forName(className.getAsString()).getConstructor().newInstance());
        }
        return instances;
    }
}
