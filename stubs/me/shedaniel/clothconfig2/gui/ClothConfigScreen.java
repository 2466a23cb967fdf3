// Replacement for Cloth Config's built screen: holds the entries; on save hands each value to its save consumer, then runs the saving runnable.
package me.shedaniel.clothconfig2.gui;

import java.util.List;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 {
    public final class_2561 title;
    public final List<AbstractConfigListEntry<?>> entries;
    private final Runnable savingRunnable;

    public ClothConfigScreen(class_2561 title, List<AbstractConfigListEntry<?>> entries, Runnable savingRunnable) {
        this.title = title;
        this.entries = entries;
        this.savingRunnable = savingRunnable;
    }

    public void save() {
        entries.forEach(AbstractConfigListEntry::save);
        savingRunnable.run();
    }
}
