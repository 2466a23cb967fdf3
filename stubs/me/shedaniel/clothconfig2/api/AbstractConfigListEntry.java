// Replacement for Cloth Config's AbstractConfigListEntry: one entry, its value as typed, and where it goes on save.
package me.shedaniel.clothconfig2.api;

import java.util.StringJoiner;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

/**
 * This class is concrete and parses typed text here, unlike Cloth Config, where it is an abstract
 * GUI entry.
 */
public class AbstractConfigListEntry<T> {
    private final class_2561 name;
    private final Function<String, T> parser;
    private T value;
    public Function<T, class_2561> label = value -> class_2561.method_43470(String.valueOf(value));
    public Consumer<T> saveConsumer = value -> {};
    public Iterable<T> selections;

    public AbstractConfigListEntry(class_2561 name, T value, Function<String, T> parser) {
        this.name = name;
        this.value = value;
        this.parser = parser;
    }

    public void set(String text) {
        value = parser.apply(text);
    }

    public void save() {
        saveConsumer.accept(value);
    }

    @Override
    public String toString() {
        StringJoiner choices = new StringJoiner(", ", " (choices: ", ")").setEmptyValue("");
        if (selections != null) {
            selections.forEach(selection -> choices.add(label.apply(selection).toString()));
        }
        return name + ": " + label.apply(value) + choices;
    }
}
