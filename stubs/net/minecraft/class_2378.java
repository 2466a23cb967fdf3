// Stand-in for Minecraft's Registry: entries by id, in the order they were registered.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    void add(class_2960 id, T entry) {
        entries.put(id, entry);
    }

    public boolean method_10250(class_2960 id) {
        return entries.containsKey(id);
    }

    /**
     * An unknown id gives null here; Minecraft's block registry returns air.
     */
    public T method_63535(class_2960 id) {
        return entries.get(id);
    }

    public Set<class_2960> method_10235() {
        return entries.keySet();
    }
}
