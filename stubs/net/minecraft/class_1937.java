// Stand-in for Minecraft's World: a block store, air where nothing was set.
package net.minecraft;

import java.util.Map;

public class class_1937 {
    private final Map<class_2338, class_2680> blocks;

    public class_1937(Map<class_2338, class_2680> blocks) {
        this.blocks = blocks;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public void method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }
}
