// Replacement for Cloth Config's FieldBuilder: builds one entry.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;
import java.util.function.Function;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;

import net.minecraft.class_2561;

/**
 * Concrete and holding a text parser, unlike Cloth's abstract FieldBuilder.
 */
public class FieldBuilder<T> {
    protected final AbstractConfigListEntry<T> entry;

    public FieldBuilder(class_2561 name, T value, Function<String, T> parser) {
        entry = new AbstractConfigListEntry<>(name, value, parser);
    }

    public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
        entry.saveConsumer = saveConsumer;
        return this;
    }

    public AbstractConfigListEntry<T> build() {
        return entry;
    }
}
