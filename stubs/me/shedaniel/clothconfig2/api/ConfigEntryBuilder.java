// Replacement for Cloth Config's ConfigEntryBuilder: a toggle, a slider kept within its bounds, a dropdown.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.DropdownMenuBuilder;
import me.shedaniel.clothconfig2.impl.builders.FieldBuilder;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public FieldBuilder<Boolean> startBooleanToggle(class_2561 name, boolean value) {
        return new FieldBuilder<>(name, value, Boolean::parseBoolean);
    }

    public FieldBuilder<Integer> startIntSlider(class_2561 name, int value, int min, int max) {
        // Typed numbers are clamped into min to max; Cloth's slider cannot leave them.
        return new FieldBuilder<>(name, value, text -> Math.clamp(Integer.parseInt(text), min, max));
    }

    public <T> DropdownMenuBuilder<T> startDropdownMenu(class_2561 name, DropdownMenuBuilder.TopCellElementBuilder<T> topCell) {
        return new DropdownMenuBuilder<>(name, topCell);
    }
}
