// Stand-in for Minecraft's BlockRenderManager: records each block it is asked to draw (id, world position, light) for the console to print.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_776 {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Draws nothing; consumers and overlay are ignored, unlike Minecraft, which renders the block
     * model.
     */
    public void method_3353(class_2680 state, class_4587 matrices, class_4597 consumers, int light, int overlay) {
        class_243 camera = class_310.method_1551().field_1773.method_19418().method_71156();
        double[] t = matrices.translation();
        drawn.add(state.block().id() + " at " + Math.round(t[0] + camera.field_1352) + " "
                + Math.round(t[1] + camera.field_1351) + " " + Math.round(t[2] + camera.field_1350) + " light " + light);
    }
}
