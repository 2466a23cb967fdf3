/*
 * Keeps one static list of positions for GhostBlockRenderer to draw each frame, plus helpers that
 * pick the block state to draw and its packed light value. Each added position passes through
 * method_10062 before it is stored. getBlocks returns the live list itself, so callers see later
 * changes and can change it too. save writes the list as JSON to a fixed file, and load replaces
 * the list with that file's contents.
 */
package name.modid.client.render;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import name.modid.client.config.ConfigManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class GhostBlockManager {
    private static final List<class_2338> ghostBlocks = new ArrayList<>();

    public static void setBlocks(List<class_2338> positions) {
        ghostBlocks.clear();
        for (class_2338 pos : positions) {
            add(pos);
        }
    }

    public static void add(class_2338 pos) {
        ghostBlocks.add(pos.method_10062());
    }

    public static List<class_2338> getBlocks() {
        return ghostBlocks;
    }

    public static void clear() {
        ghostBlocks.clear();
    }

    /**
     * If the id string fails to parse (the exception is swallowed) or is not in
     * class_7923.field_41175, the result is the default state of class_2246.field_10340.
     */
    public static class_2680 getConfiguredBlock() {
        try {
            class_2960 id = class_2960.method_60654(ConfigManager.get().blockType);
            if (class_7923.field_41175.method_10250(id)) {
                return class_7923.field_41175.method_63535(id).method_9564();
            }
        } catch (Exception ignored) {}
        return class_2246.field_10340.method_9564();
    }

    /**
     * Sky light goes at bit 20 and block light at bit 4; for example, 8 and 8 give (8 << 20) | (8
     * << 4) = 8388608 | 128 = 8388736.
     */
    public static int packLight(int skyLight, int blockLight) {
        return (skyLight << 20) | (blockLight << 4);
    }

    /**
     * Example: the default level 11 becomes 11 / 20 * 15 = 8.25, truncated to 8, and is used for
     * both sky and block light. Inputs outside 0–20 are clamped first, so 20 or more gives 15.
     */
    public static int fakeLightToPacked(int level) {
        level = Math.clamp(level, 0, 20);
        // Map 0–20 to 0–15 vanilla block light
        int mcLight = (int)((level / 20.0) * 15.0);
        return packLight(mcLight, mcLight);
    }

    private static final Gson GSON = new Gson();
    /**
     * The path is resolved once, when this class is first loaded.
     */
    private static final File FILE =
            new File(class_310.method_1551().field_1697,
                    "config/Ice_Boat_Path_Generator_Saved_ghost_blocks.json");

    private static final Type LIST_TYPE =
            new TypeToken<List<class_2338>>() {}.getType();

    public static void save() {
        try {
            // Creates the config directory if it is missing; any failure is only printed.
            FILE.getParentFile().mkdirs();
            String json = GSON.toJson(ghostBlocks);
            Files.writeString(FILE.toPath(), json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void load() {
        // Because the list is cleared first, a missing file, bad JSON or a JSON null all leave the
        // list empty instead of keeping stale entries.
        ghostBlocks.clear(); // prevent duplicates

        if (!FILE.exists()) return;

        try {
            String json = Files.readString(FILE.toPath());
            // The TypeToken keeps the element type, so Gson builds class_2338 objects rather than
            // generic maps.
            List<class_2338> loaded = GSON.fromJson(json, LIST_TYPE);

            if (loaded != null) {
                ghostBlocks.addAll(loaded);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
