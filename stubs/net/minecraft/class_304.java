// Stand-in for Minecraft's KeyBinding: the key bindings by translation key, and the presses not yet handled.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_304 {
    private static final Map<String, class_304> ALL = new LinkedHashMap<>();
    private final int keyCode;
    private int presses;

    /**
     * The category is ignored here, unlike Minecraft, which keeps it with the binding.
     */
    public class_304(String translationKey, int keyCode, class_11900 category) {
        this.keyCode = keyCode;
        ALL.put(translationKey, this);
    }

    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }

    public static void press(int keyCode) {
        ALL.values().stream().filter(key -> key.keyCode == keyCode).forEach(key -> key.presses++);
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
