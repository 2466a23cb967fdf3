/*
 * Holds the settings as one static ModConfig, saved to and loaded from a JSON file under
 * class_310's field_1697 folder. load swaps in a new object, so fetch it again through get
 * afterwards instead of keeping an older reference.
 */
package name.modid.client.config;

import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ConfigManager {
    private static final Gson GSON = new Gson();
    /**
     * Built when the class initializes, so class_310.method_1551() must already return an instance
     * by the first use of ConfigManager.
     */
    private static final File FILE =
            new File(class_310.method_1551().field_1697,
                    "config/Ice_Boat_Path_Generator_config.json");

    private static ModConfig config = new ModConfig();

    public static ModConfig get() {
        return config;
    }

    public static void save() {
        try {
            FILE.getParentFile().mkdirs();
            Files.writeString(FILE.toPath(), GSON.toJson(config));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void load() {
        config = new ModConfig(); // a missing or unreadable file leaves the defaults

        if (!FILE.exists()) return;

        try {
            ModConfig loaded = GSON.fromJson(Files.readString(FILE.toPath()), ModConfig.class);

            // Gson gives null for an empty file, and this check keeps the defaults in that case.
            if (loaded != null) {
                config = loaded;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
