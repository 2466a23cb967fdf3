/*
 * Builds a Cloth Config settings screen over the ModConfig instance returned by
 * ConfigManager.get(), with one "General" category holding four toggles, an integer slider and a
 * dropdown of block ids. Each entry starts from the config's current value and has a save consumer
 * that writes the edited value back into that same object. The builder's saving runnable then
 * calls ConfigManager.save to persist it. The parent screen is passed through, so leaving this
 * screen returns to it.
 */
package name.modid.client.config;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.clothconfig2.impl.builders.DropdownMenuBuilder;

import name.modid.client.logic.BlockListProvider;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ConfigScreen {
    public static class_437 create(class_437 parent) {
        // Every save lambda below captures this one instance, so edits land in the object fetched
        // here rather than in anything ConfigManager.get() might return later.
        ModConfig config = ConfigManager.get();
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43470("Config"));

        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        general.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43470("ghostLinePlaceBlocks Creative Only"),
                        config.placeBlocksCreativeOnly)
                .setSaveConsumer(val -> config.placeBlocksCreativeOnly = val).build());

        general.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43470("Render Enabled"),
                        config.renderEnabled)
                .setSaveConsumer(val -> config.renderEnabled = val).build());

        general.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43470("Render/Place blocks every other"),
                        config.everyOther)
                .setSaveConsumer(val -> config.everyOther = val).build());

        general.addEntry(entryBuilder.startBooleanToggle(
                        class_2561.method_43470("Force Snap with ghostLine when creating ghost/placing blocks (yawSnap will still work)"),
                        config.forceSnap)
                .setSaveConsumer(val -> config.forceSnap = val).build());

        // The 0–20 range matches the clamp in GhostBlockManager.fakeLightToPacked, which rescales
        // this value down to 0–15 before drawing.
        general.addEntry(entryBuilder.startIntSlider(
                        class_2561.method_43470("Light level or rendered blocks"),
                        config.ghostLightLevel, 0, 20)
                .setSaveConsumer(val -> config.ghostLightLevel = val).build());

        // The chosen string is stored unchanged, with no check that it is a real id;
        // GhostBlockManager.getConfiguredBlock parses it later and falls back to a default block
        // if parsing or lookup fails.
        general.addEntry(entryBuilder.startDropdownMenu(
                        class_2561.method_43470("Block Type"),
                        DropdownMenuBuilder.TopCellElementBuilder.of(
                                config.blockType, // current value (block id string)
                                value -> value,       // selection parser: keeps the string as is
                                value -> class_2561.method_43470(value) // entry renderer: display label for each option
                        ))
                .setSelections(BlockListProvider.getAllBlocks())
                .setSaveConsumer(val -> config.blockType = val)
                .build());
        // Runs once the entries' save consumers have written their values, so the saved config
        // includes the latest edits.
        builder.setSavingRunnable(ConfigManager::save);

        return builder.build();
    }
}
