// Replacement for Cloth Config's DropdownMenuBuilder: a typed value, shown by its label, with choices offered.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Function;

import net.minecraft.class_2561;

public class DropdownMenuBuilder<T> extends FieldBuilder<T> {
    public DropdownMenuBuilder(class_2561 name, TopCellElementBuilder<T> topCell) {
        super(name, topCell.value(), topCell.toObject());
        // The label is fixed from the first value; Cloth's top cell follows the selection.
        entry.label = topCell.toText();
    }

    public DropdownMenuBuilder<T> setSelections(Iterable<T> selections) {
        entry.selections = selections;
        return this;
    }

    public record TopCellElementBuilder<T>(T value, Function<String, T> toObject, Function<T, class_2561> toText) {
        public static <T> TopCellElementBuilder<T> of(T value, Function<String, T> toObject, Function<T, class_2561> toText) {
            return new TopCellElementBuilder<>(value, toObject, toText);
        }
    }
}
